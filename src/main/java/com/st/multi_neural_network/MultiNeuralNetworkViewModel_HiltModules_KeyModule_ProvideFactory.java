/*
 * Wraps KeyModule's constant true result in a Dagger Factory<Boolean>. create hands back one
 * shared instance, and get returns the boxed flag on every call.
 */
package com.st.multi_neural_network;

import dagger.internal.Factory;

public final class MultiNeuralNetworkViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MultiNeuralNetworkViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MultiNeuralNetworkViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder class makes initialization of the single instance lazy and thread-safe under
   * JVM class-loading rules.
   */
  private static final class InstanceHolder {
    private static final MultiNeuralNetworkViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MultiNeuralNetworkViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
