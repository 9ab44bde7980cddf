/*
 * Registers PredictedMaintenanceViewModel under one lazy class key in two Dagger map bindings.
 * KeyModule adds a true entry that marks the class as present. BindsModule adds the injected
 * PredictedMaintenanceViewModel, exposed as a plain ViewModel, under that same key.
 */
package com.st.predicted_maintenance;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PredictedMaintenanceViewModel_HiltModules {
  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PredictedMaintenanceViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PredictedMaintenanceViewModel.class)
    public abstract ViewModel binds(PredictedMaintenanceViewModel viewModel);
  }

  private PredictedMaintenanceViewModel_HiltModules() {
  }
}
