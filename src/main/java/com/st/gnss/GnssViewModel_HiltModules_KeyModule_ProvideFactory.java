/*
 * Exposes KeyModule's flag as a Dagger Factory, where get() boxes the value that provide()
 * forwards, which is always true.
 */
package com.st.gnss;

import dagger.internal.Factory;

public final class GnssViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static GnssViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return GnssViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder delays creating the shared instance until create() first runs, and the JVM creates
   * it only once.
   */
  private static final class InstanceHolder {
    private static final GnssViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GnssViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
