/*
 * Wraps KeyModule's constant true in a Dagger Factory and shares one stateless instance of it
 * through a holder class.
 */
package com.st.electric_charge_variation;

import dagger.internal.Factory;

public final class ElectricChargeVariationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ElectricChargeVariationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ElectricChargeVariationViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder is initialised when INSTANCE is first read, so the single instance is built on the
   * first create call, and JVM class initialisation prevents duplicate construction.
   */
  private static final class InstanceHolder {
    private static final ElectricChargeVariationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ElectricChargeVariationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
