/*
 * Registers the view model with Hilt under its class key in two maps. BindsModule puts the view
 * model into a map of ViewModel, and KeyModule puts a true flag under the same class key. Neither
 * module can be instantiated, so Dagger uses only their annotated members.
 */
package com.st.electric_charge_variation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ElectricChargeVariationViewModel_HiltModules {
  private ElectricChargeVariationViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ElectricChargeVariationViewModel.class)
    public abstract ViewModel binds(
        ElectricChargeVariationViewModel electricChargeVariationViewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ElectricChargeVariationViewModel.class)
    public static boolean provide() {
       // Always true, so the entry carries no information beyond its key.
       return true;
    }
  }
}
