/*
 * Registers BinaryContentViewModel with Dagger under one class key in two maps: BindsModule adds
 * the view model to a ViewModel map, and KeyModule adds true to a Boolean map.
 */
package com.st.binary_content;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class BinaryContentViewModel_HiltModules {
  private BinaryContentViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(BinaryContentViewModel.class)
    public abstract ViewModel binds(BinaryContentViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Static, so Dagger can call it without an instance of the module.
     */
    @Provides
    @IntoMap
    @LazyClassKey(BinaryContentViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
