/*
 * Wraps LevelViewModel_HiltModules.KeyModule.provide(), which returns true, as a Dagger Factory of
 * Boolean. create() returns one shared instance, built only when the holder class is first used,
 * and get() boxes the delegated value.
 */
package com.st.level;

import dagger.internal.Factory;

public final class LevelViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LevelViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LevelViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final LevelViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LevelViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
