/*
 * Builds LegacyDemoViewModel objects for Dagger. Each get() asks the stored Context provider for a
 * Context and passes it to the constructor, so no instance is cached here.
 */
package com.st.legacy_demo;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LegacyDemoViewModel_Factory implements Factory<LegacyDemoViewModel> {
  private final Provider<Context> contextProvider;

  public LegacyDemoViewModel_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LegacyDemoViewModel get() {
    return newInstance(contextProvider.get());
  }

  public static LegacyDemoViewModel_Factory create(Provider<Context> contextProvider) {
    return new LegacyDemoViewModel_Factory(contextProvider);
  }

  /**
   * Static path that skips the provider, for callers already holding a Context.
   */
  public static LegacyDemoViewModel newInstance(Context context) {
    return new LegacyDemoViewModel(context);
  }
}
