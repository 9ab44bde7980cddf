/*
 * Exposes the ExtConfigViewModel key flag as a Dagger Factory<Boolean>. Both get and the static
 * provide delegate to KeyModule.provide, so each call yields true.
 */
package com.st.ext_config.ui.ext_config;

import dagger.internal.Factory;

public final class ExtConfigViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ExtConfigViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ExtConfigViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * This holder delays creating the shared factory until create first runs, and JVM class
   * initialization creates it once.
   */
  private static final class InstanceHolder {
    private static final ExtConfigViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ExtConfigViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
