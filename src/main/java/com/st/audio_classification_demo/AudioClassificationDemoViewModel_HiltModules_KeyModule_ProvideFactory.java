/*
 * Wraps KeyModule.provide() as a Dagger Factory of Boolean: get() and the static provide() both
 * delegate to the module, so every call returns true, and create() always hands back one shared
 * instance.
 */
package com.st.audio_classification_demo;

import dagger.internal.Factory;

public final class AudioClassificationDemoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AudioClassificationDemoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AudioClassificationDemoViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is built once, when create() first reads it.
   */
  private static final class InstanceHolder {
    private static final AudioClassificationDemoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AudioClassificationDemoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
