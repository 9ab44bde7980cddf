/*
 * Hands KeyModule's Boolean entry to Dagger through the Factory interface, with each get call
 * delegating to KeyModule.provide.
 */
package com.st.source_localization;

import dagger.internal.Factory;

public final class SourceLocalizationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Every call returns the same instance, since the factory holds no state.
   */
  public static SourceLocalizationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SourceLocalizationViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder defers building the shared instance until create first runs, and JVM class
   * initialization runs that step only once.
   */
  private static final class InstanceHolder {
    private static final SourceLocalizationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SourceLocalizationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
