package com.st.legacy_demo;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * A module that binds: {@link LegacyDemoViewModel} into the map of {@link ViewModel}.
 */
public final class LegacyDemoViewModel_HiltModules {
  private LegacyDemoViewModel_HiltModules() {
  }

  /**
   * This module binds: {@link LegacyDemoViewModel} into the map of {@link ViewModel}.
   */
  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the view model under its class key so the Hilt view model factory can build it on
     * request.
     */
    @Binds
    @IntoMap
    @LazyClassKey(LegacyDemoViewModel.class)
    public abstract ViewModel binds(LegacyDemoViewModel vm);
  }

  /**
   * The true value only marks the class key as present in the key set; it carries no other data.
   */
  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(LegacyDemoViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
