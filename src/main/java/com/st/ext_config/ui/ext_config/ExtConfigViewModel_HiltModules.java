/*
 * Registers ExtConfigViewModel in two Dagger map multibindings keyed by its class. BindsModule
 * maps the view model to its ViewModel supertype, and KeyModule adds a Boolean true entry under
 * the same class key.
 */
package com.st.ext_config.ui.ext_config;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ExtConfigViewModel_HiltModules {
  /**
   * The private constructor keeps this holder of the nested modules from being created outside it.
   */
  private ExtConfigViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ExtConfigViewModel.class)
    public abstract ViewModel binds(ExtConfigViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ExtConfigViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
