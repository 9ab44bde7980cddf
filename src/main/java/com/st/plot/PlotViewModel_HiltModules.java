/*
 * Registers PlotViewModel in two Dagger map bindings under a lazy class key: KeyModule contributes
 * a true flag for the class, and BindsModule contributes the injected PlotViewModel, typed as a
 * ViewModel, under that same key.
 */
package com.st.plot;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PlotViewModel_HiltModules {
  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PlotViewModel.class)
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
    @LazyClassKey(PlotViewModel.class)
    public abstract ViewModel binds(PlotViewModel viewModel);
  }

  private PlotViewModel_HiltModules() {
  }
}
