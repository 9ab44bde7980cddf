/*
 * Exposes KeyModule's constant true flag as a Dagger Factory<Boolean>. get boxes the value, and
 * create returns one shared stateless instance.
 */
package com.st.motion_intensity;

import dagger.internal.Factory;

public final class MotionIntensityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MotionIntensityViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MotionIntensityViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder defers building the shared instance until create first reads it, using the JVM's
   * lazy class initialization.
   */
  private static final class InstanceHolder {
    private static final MotionIntensityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MotionIntensityViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
