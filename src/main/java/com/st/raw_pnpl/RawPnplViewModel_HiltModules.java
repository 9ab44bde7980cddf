/*
 * Adds RawPnplViewModel to Hilt's view model maps. BindsModule binds the view model under its
 * LazyClassKey, and KeyModule stores true under the same key. Private constructors stop anyone
 * from instantiating these holder classes.
 */
package com.st.raw_pnpl;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class RawPnplViewModel_HiltModules {
  private RawPnplViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(RawPnplViewModel.class)
    public abstract ViewModel binds(RawPnplViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(RawPnplViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
