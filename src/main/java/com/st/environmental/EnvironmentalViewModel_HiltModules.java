/*
 * Registers the environmental view model with Hilt under its class key. BindsModule maps the class
 * to the instance typed as ViewModel, and KeyModule maps the same class to a true flag. Private
 * constructors stop either module from being created.
 */
package com.st.environmental;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class EnvironmentalViewModel_HiltModules {
  private EnvironmentalViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(EnvironmentalViewModel.class)
    public abstract ViewModel binds(EnvironmentalViewModel environmentalViewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(EnvironmentalViewModel.class)
    public static boolean provide() {
       // Constant true; only the presence of this key in the map varies.
       return true;
    }
  }
}
