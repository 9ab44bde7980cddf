/*
 * Registers HeartRateDemoViewModel in Dagger map multibindings keyed by its class. BindsModule
 * maps that key to the view model typed as ViewModel, and KeyModule maps the same key to a
 * boolean.
 */
package com.st.heart_rate_demo;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Module for binding {@link HeartRateDemoViewModel}.
 */
public final class HeartRateDemoViewModel_HiltModules {
  private HeartRateDemoViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(HeartRateDemoViewModel.class)
    public abstract ViewModel binds(HeartRateDemoViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always returns true, so this entry only marks that the class key is present.
     */
    @Provides
    @IntoMap
    @LazyClassKey(HeartRateDemoViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
