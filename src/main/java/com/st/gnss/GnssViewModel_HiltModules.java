/*
 * Registers GnssViewModel in Dagger map multibindings keyed by its class. BindsModule maps that
 * key to the view model typed as ViewModel, and KeyModule maps the same key to a boolean.
 */
package com.st.gnss;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Module for binding {@link GnssViewModel}.
 */
public final class GnssViewModel_HiltModules {
  private GnssViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(GnssViewModel.class)
    public abstract ViewModel binds(GnssViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always returns true, so this entry only marks that the key is present.
     */
    @Provides
    @IntoMap
    @LazyClassKey(GnssViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
