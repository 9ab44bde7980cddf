/*
 * Wraps KeyModule.provide() as a Dagger Factory of Boolean: get() and the static provide() both
 * return true, and create() always returns one shared instance.
 */
package com.st.binary_content;

import dagger.internal.Factory;

public final class BinaryContentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BinaryContentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BinaryContentViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is built once, when create() first reads it.
   */
  private static final class InstanceHolder {
    private static final BinaryContentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BinaryContentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
