package com.st.sensor_fusion;

import dagger.internal.Factory;

/**
 * Wraps SensorFusionViewModel_HiltModules.KeyModule.provide as a Factory<Boolean> for Dagger. Each
 * get call forwards to the static provide and boxes the resulting true. create hands out a single
 * instance.
 */
public final class SensorFusionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SensorFusionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SensorFusionViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The factory is stateless, so one instance created on first use is enough.
   */
  private static final class InstanceHolder {
    private static final SensorFusionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SensorFusionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
