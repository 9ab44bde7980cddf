/*
 * Exposes KeyModule.provide() for LogSettingsViewModel as a Factory of Boolean. create() always
 * returns the one shared instance held in InstanceHolder, and get() boxes the constant true.
 */
package com.st.demo_showcase.ui.log_settings;

import dagger.internal.Factory;

public final class LogSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LogSettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LogSettingsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final LogSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LogSettingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
