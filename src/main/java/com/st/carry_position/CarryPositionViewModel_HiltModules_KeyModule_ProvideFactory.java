/*
 * Exposes the true returned by CarryPositionViewModel_HiltModules.KeyModule.provide() as a
 * Factory<Boolean>; get() boxes that value, and create() always returns the one instance that the
 * JVM builds on first access to InstanceHolder.
 */
package com.st.carry_position;

import dagger.internal.Factory;

public final class CarryPositionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CarryPositionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CarryPositionViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final CarryPositionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CarryPositionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
