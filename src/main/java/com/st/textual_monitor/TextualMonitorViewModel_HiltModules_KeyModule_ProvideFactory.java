/*
 * Exposes KeyModule's Boolean entry through Dagger's Factory interface. get and the static provide
 * both end in KeyModule.provide.
 */
package com.st.textual_monitor;

import dagger.internal.Factory;

public final class TextualMonitorViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Returns one shared instance, since the factory holds no state.
   */
  public static TextualMonitorViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TextualMonitorViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder creates the instance when create first runs, and class initialization runs that
   * step only once.
   */
  private static final class InstanceHolder {
    private static final TextualMonitorViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TextualMonitorViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
