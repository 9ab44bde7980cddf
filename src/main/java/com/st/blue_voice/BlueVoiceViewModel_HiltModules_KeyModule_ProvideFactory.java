/*
 * Exposes KeyModule's true value as a Dagger Factory. create returns one shared instance, and
 * every get returns true.
 */
package com.st.blue_voice;

import dagger.internal.Factory;

public final class BlueVoiceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BlueVoiceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BlueVoiceViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class loads only on the first create, so the single shared factory is built at that
   * point.
   */
  private static final class InstanceHolder {
    private static final BlueVoiceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BlueVoiceViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
