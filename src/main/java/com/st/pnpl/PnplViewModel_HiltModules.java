/*
 * Registers PnplViewModel under one lazy class key in two Dagger maps: KeyModule puts a true
 * marker for the class, and BindsModule puts the injected PnplViewModel, seen as a ViewModel,
 * under that same key.
 */
package com.st.pnpl;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PnplViewModel_HiltModules {
  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PnplViewModel.class)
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
    @LazyClassKey(PnplViewModel.class)
    public abstract ViewModel binds(PnplViewModel viewModel);
  }

  private PnplViewModel_HiltModules() {
  }
}
