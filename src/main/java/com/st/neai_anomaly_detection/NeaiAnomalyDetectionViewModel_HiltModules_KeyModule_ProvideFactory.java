/*
 * Adapts KeyModule's constant true flag to Dagger's Factory<Boolean>. get delegates to the static
 * provide, and create returns a single lazily built instance.
 */
package com.st.neai_anomaly_detection;

import dagger.internal.Factory;

public final class NeaiAnomalyDetectionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static NeaiAnomalyDetectionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return NeaiAnomalyDetectionViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is initialized only when create first accesses INSTANCE, so the factory
   * object is built once on demand.
   */
  private static final class InstanceHolder {
    private static final NeaiAnomalyDetectionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NeaiAnomalyDetectionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
