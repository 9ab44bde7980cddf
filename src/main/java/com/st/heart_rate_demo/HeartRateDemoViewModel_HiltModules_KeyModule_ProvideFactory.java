/*
 * Exposes KeyModule's flag as a Dagger Factory, where get() boxes the value that provide()
 * forwards, which is always true.
 */
package com.st.heart_rate_demo;

import dagger.internal.Factory;

public final class HeartRateDemoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static HeartRateDemoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return HeartRateDemoViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder delays creating the shared instance until create() first runs, and JVM class
   * initialization creates it only once.
   */
  private static final class InstanceHolder {
    private static final HeartRateDemoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HeartRateDemoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
