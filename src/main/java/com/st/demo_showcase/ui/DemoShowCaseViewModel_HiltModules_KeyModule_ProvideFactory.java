/*
 * Exposes KeyModule.provide() as a Factory of Boolean. create() always returns the one shared
 * instance held in InstanceHolder, created on first access, and get() boxes the constant true.
 */
package com.st.demo_showcase.ui;

import dagger.internal.Factory;

public final class DemoShowCaseViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DemoShowCaseViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DemoShowCaseViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final DemoShowCaseViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DemoShowCaseViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
