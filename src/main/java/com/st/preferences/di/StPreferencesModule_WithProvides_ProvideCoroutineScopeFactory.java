/*
 * Hands Dagger the CoroutineScope built by StPreferencesModule.WithProvides. Both get and
 * provideCoroutineScope call the module's singleton INSTANCE on every request, so the factory
 * never stores a scope of its own.
 */
package com.st.preferences.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineScope;

public final class StPreferencesModule_WithProvides_ProvideCoroutineScopeFactory implements Factory<CoroutineScope> {
  @Override
  public CoroutineScope get() {
    return provideCoroutineScope();
  }

  public static StPreferencesModule_WithProvides_ProvideCoroutineScopeFactory create() {
    // The factory holds no state, so one lazily created instance from InstanceHolder serves every
    // caller.
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineScope provideCoroutineScope() {
    // checkNotNullFromProvides throws if the module returns null, so a null scope never reaches an
    // injection site.
    return Preconditions.checkNotNullFromProvides(StPreferencesModule.WithProvides.INSTANCE.provideCoroutineScope());
  }

  private static final class InstanceHolder {
    private static final StPreferencesModule_WithProvides_ProvideCoroutineScopeFactory INSTANCE = new StPreferencesModule_WithProvides_ProvideCoroutineScopeFactory();
  }
}
