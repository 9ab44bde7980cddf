package com.st.pnpl;

import dagger.internal.Factory;

/**
 * Turns KeyModule's provide method into a Dagger Factory of Boolean; get forwards to provide, and
 * create always returns the one instance that the nested holder class creates on first access.
 */
public final class PnplViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PnplViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PnplViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final PnplViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PnplViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
