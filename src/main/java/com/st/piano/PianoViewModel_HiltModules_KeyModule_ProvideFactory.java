/*
 * Exposes KeyModule's provide method as a Dagger Factory of Boolean whose get simply delegates,
 * while create hands back one shared instance built lazily by the nested holder class.
 */
package com.st.piano;

import dagger.internal.Factory;

public final class PianoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PianoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PianoViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final PianoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PianoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
