/*
 * Adapts KeyModule's provide method into a Dagger Factory of Boolean; get just forwards to it, and
 * create returns a single instance held in a nested class initialized on first use.
 */
package com.st.plot;

import dagger.internal.Factory;

public final class PlotViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PlotViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PlotViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final PlotViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PlotViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
