/*
 * Exposes RegistersDemoViewModel_HiltModules.KeyModule's map entry to Dagger as a
 * Factory<Boolean>. get boxes the value from the static provide, which is always true. create
 * returns one shared instance held in InstanceHolder.
 */
package com.st.registers_demo;

import dagger.internal.Factory;

public final class RegistersDemoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RegistersDemoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RegistersDemoViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is only loaded when create first reads it, so INSTANCE is built lazily.
   */
  private static final class InstanceHolder {
    private static final RegistersDemoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RegistersDemoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
