/*
 * Exposes the KeyModule's constant true as a Dagger Factory of Boolean. Both get() and the static
 * provide() delegate to LegacyDemoViewModel_HiltModules.KeyModule.provide(), and create() always
 * returns one shared instance.
 */
package com.st.legacy_demo;

import dagger.internal.Factory;

public final class LegacyDemoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LegacyDemoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LegacyDemoViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final LegacyDemoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LegacyDemoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
