/*
 * Creates DebugConsoleViewModel instances from a single BlueManager provider. get() resolves that
 * provider on every call and passes the result to newInstance(), which calls the constructor.
 * create() only wraps a provider in a new factory, so nothing is resolved until get() runs.
 */
package com.st.demo_showcase.ui.debug_console;

import com.st.blue_sdk.BlueManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DebugConsoleViewModel_Factory implements Factory<DebugConsoleViewModel> {
  private final Provider<BlueManager> blueManagerProvider;

  public DebugConsoleViewModel_Factory(Provider<BlueManager> blueManagerProvider) {
    this.blueManagerProvider = blueManagerProvider;
  }

  @Override
  public DebugConsoleViewModel get() {
    return newInstance(blueManagerProvider.get());
  }

  public static DebugConsoleViewModel_Factory create(Provider<BlueManager> blueManagerProvider) {
    return new DebugConsoleViewModel_Factory(blueManagerProvider);
  }

  public static DebugConsoleViewModel newInstance(BlueManager blueManager) {
    return new DebugConsoleViewModel(blueManager);
  }
}
