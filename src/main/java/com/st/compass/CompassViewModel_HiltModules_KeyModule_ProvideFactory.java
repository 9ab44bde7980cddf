/*
 * Exposes CompassViewModel_HiltModules.KeyModule's constant true as a Dagger Factory of Boolean,
 * where get delegates to the static provide.
 */
package com.st.compass;

import dagger.internal.Factory;

public final class CompassViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CompassViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CompassViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class builds the shared factory on its first use, once, so every create call
   * returns the same object.
   */
  private static final class InstanceHolder {
    private static final CompassViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CompassViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
