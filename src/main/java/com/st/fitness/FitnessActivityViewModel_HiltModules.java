/*
 * Registers FitnessActivityViewModel in two Dagger map multibindings keyed by its class.
 * BindsModule maps the view model to its ViewModel supertype, and KeyModule adds a Boolean true
 * entry under the same class key.
 */
package com.st.fitness;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class FitnessActivityViewModel_HiltModules {
  /**
   * The private constructor keeps this holder of the nested modules from being created outside it.
   */
  private FitnessActivityViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(FitnessActivityViewModel.class)
    public abstract ViewModel binds(FitnessActivityViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(FitnessActivityViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
