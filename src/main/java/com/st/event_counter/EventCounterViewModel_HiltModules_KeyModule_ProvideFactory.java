/*
 * Exposes KeyModule's fixed true value as a Dagger Factory through one shared stateless instance.
 */
package com.st.event_counter;

import dagger.internal.Factory;

public final class EventCounterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static EventCounterViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return EventCounterViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder delays building INSTANCE until create first reads it, and JVM class initialisation
   * ensures only one is made.
   */
  private static final class InstanceHolder {
    private static final EventCounterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EventCounterViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
