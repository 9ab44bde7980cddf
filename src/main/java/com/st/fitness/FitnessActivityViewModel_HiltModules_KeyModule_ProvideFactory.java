/*
 * Exposes the FitnessActivityViewModel key flag as a Dagger Factory<Boolean>. Both get and the
 * static provide delegate to KeyModule.provide, so each call yields true.
 */
package com.st.fitness;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FitnessActivityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FitnessActivityViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FitnessActivityViewModel_HiltModules.KeyModule.provide();
  }

  // This holder delays creating the one shared factory until create first runs, and JVM class
  // initialization guarantees that creation happens only once, even across threads.
  private static final class InstanceHolder {
    private static final FitnessActivityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FitnessActivityViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
