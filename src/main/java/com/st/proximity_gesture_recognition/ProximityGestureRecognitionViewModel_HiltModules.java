/*
 * Registers ProximityGestureRecognitionViewModel with Hilt through two Dagger modules that share
 * one LazyClassKey. BindsModule puts the view model itself into a ViewModel map under that key.
 * KeyModule puts true under the same key in a separate Boolean map.
 */
package com.st.proximity_gesture_recognition;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ProximityGestureRecognitionViewModel_HiltModules {
  private ProximityGestureRecognitionViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ProximityGestureRecognitionViewModel.class)
    public abstract ViewModel binds(ProximityGestureRecognitionViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ProximityGestureRecognitionViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
