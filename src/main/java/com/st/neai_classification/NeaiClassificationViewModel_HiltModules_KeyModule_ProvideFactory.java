/*
 * Exposes KeyModule's constant true as a Dagger Factory. Both get and the static provide delegate
 * to KeyModule.provide, so the two always return the same value.
 */
package com.st.neai_classification;

import dagger.internal.Factory;

public final class NeaiClassificationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static NeaiClassificationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return NeaiClassificationViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM creates the single shared instance once, when this holder class is first initialized
   * on the first create call.
   */
  private static final class InstanceHolder {
    private static final NeaiClassificationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NeaiClassificationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
