/*
 * Registers SensorFusionViewModel with Hilt through a pair of Dagger modules keyed by the same
 * LazyClassKey. BindsModule maps the key to the view model. KeyModule maps the key to true.
 */
package com.st.sensor_fusion;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SensorFusionViewModel_HiltModules {
  private SensorFusionViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Dagger implements this abstract binding, so no SensorFusionViewModel instance is created
     * here.
     */
    @Binds
    @IntoMap
    @LazyClassKey(SensorFusionViewModel.class)
    public abstract ViewModel binds(SensorFusionViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SensorFusionViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
