/*
 * Exposes KeyModule's flag as a Dagger Factory, where get() boxes the value that provide()
 * forwards, which is always true.
 */
package com.st.hight_speed_data_log;

import dagger.internal.Factory;

public final class HighSpeedDataLogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static HighSpeedDataLogViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return HighSpeedDataLogViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder delays creating the shared instance until create() first runs, and JVM class
   * initialization makes sure it is created only once.
   */
  private static final class InstanceHolder {
    private static final HighSpeedDataLogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HighSpeedDataLogViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
