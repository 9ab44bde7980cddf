/*
 * Exposes ColorAmbientLightViewModel_HiltModules.KeyModule's constant true as a Dagger Factory of
 * Boolean, with get routing through the static provide.
 */
package com.st.color_ambient_light;

import dagger.internal.Factory;

public final class ColorAmbientLightViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ColorAmbientLightViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ColorAmbientLightViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The lazily loaded holder class creates the one factory instance that every create call
   * returns, on first access and only once.
   */
  private static final class InstanceHolder {
    private static final ColorAmbientLightViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ColorAmbientLightViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
