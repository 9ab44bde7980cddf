/*
 * Registers AudioClassificationDemoViewModel with Dagger through two modules that share the same
 * class key: BindsModule puts the view model into a ViewModel map, and KeyModule puts true into a
 * Boolean map.
 */
package com.st.audio_classification_demo;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AudioClassificationDemoViewModel_HiltModules {
  private AudioClassificationDemoViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AudioClassificationDemoViewModel.class)
    public abstract ViewModel binds(AudioClassificationDemoViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always returns true, so entries in this map differ only by their class key.
     */
    @Provides
    @IntoMap
    @LazyClassKey(AudioClassificationDemoViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
