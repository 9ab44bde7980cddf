/*
 * Registers GestureNavigationViewModel in Dagger map multibindings keyed by its class. BindsModule
 * maps that key to the view model typed as ViewModel, and KeyModule maps the same key to a
 * boolean.
 */
package com.st.gesture_navigation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Module for binding {@link GestureNavigationViewModel}.
 */
public final class GestureNavigationViewModel_HiltModules {
  private GestureNavigationViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(GestureNavigationViewModel.class)
    public abstract ViewModel binds(GestureNavigationViewModel vm);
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
    @LazyClassKey(GestureNavigationViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
