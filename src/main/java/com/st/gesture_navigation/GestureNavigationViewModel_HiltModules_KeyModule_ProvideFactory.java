/*
 * Exposes KeyModule's flag as a Dagger Factory, where get() boxes the value that provide()
 * forwards, which is always true.
 */
package com.st.gesture_navigation;

import dagger.internal.Factory;

public final class GestureNavigationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static GestureNavigationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return GestureNavigationViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class delays creating the shared instance until create() first runs, and JVM class
   * initialization makes sure it is created only once.
   */
  private static final class InstanceHolder {
    private static final GestureNavigationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GestureNavigationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
