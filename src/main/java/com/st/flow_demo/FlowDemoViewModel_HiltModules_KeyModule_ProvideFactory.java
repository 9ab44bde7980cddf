/*
 * Exposes the FlowDemoViewModel key flag as a Dagger Factory<Boolean>. Both get and the static
 * provide delegate to KeyModule.provide, so each call yields true.
 */
package com.st.flow_demo;

import dagger.internal.Factory;

public final class FlowDemoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FlowDemoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FlowDemoViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * This holder delays creating the shared factory until create first runs, and JVM class
   * initialization creates it once.
   */
  private static final class InstanceHolder {
    private static final FlowDemoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FlowDemoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
