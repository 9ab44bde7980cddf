/*
 * Dagger modules that register ActivityRecognitionViewModel with Hilt's ViewModel lookup.
 * BindsModule binds the injected instance into a ViewModel map under its LazyClassKey, and
 * KeyModule puts true under the same key. The private constructors stop these holders from being
 * instantiated.
 */
package com.st.activity_recognition;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ActivityRecognitionViewModel_HiltModules {
  private ActivityRecognitionViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ActivityRecognitionViewModel.class)
    public abstract ViewModel binds(ActivityRecognitionViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ActivityRecognitionViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
