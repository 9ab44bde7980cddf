/*
 * Registers HighSpeedDataLogViewModel in Dagger map multibindings keyed by its class. BindsModule
 * maps that key to the view model typed as ViewModel, and KeyModule maps the same key to a
 * boolean.
 */
package com.st.hight_speed_data_log;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Module for binding {@link HighSpeedDataLogViewModel}.
 */
public final class HighSpeedDataLogViewModel_HiltModules {
  private HighSpeedDataLogViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(HighSpeedDataLogViewModel.class)
    public abstract ViewModel binds(HighSpeedDataLogViewModel vm);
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
    @LazyClassKey(HighSpeedDataLogViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
