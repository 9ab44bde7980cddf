/*
 * Exposes KeyModule.provide() for SerialConsoleViewModel as a Factory of Boolean. create() always
 * returns the one shared instance held in InstanceHolder, created on first access, and get() boxes
 * the constant true.
 */
package com.st.demo_showcase.ui.serial_console;

import dagger.internal.Factory;

public final class SerialConsoleViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SerialConsoleViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SerialConsoleViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final SerialConsoleViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SerialConsoleViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
