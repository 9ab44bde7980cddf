/*
 * Registers PianoViewModel under the same lazy class key in two Dagger map bindings: KeyModule
 * adds a true entry marking the class as known, while BindsModule maps that key to the injected
 * PianoViewModel typed as a ViewModel.
 */
package com.st.piano;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PianoViewModel_HiltModules {
  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PianoViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PianoViewModel.class)
    public abstract ViewModel binds(PianoViewModel viewModel);
  }

  private PianoViewModel_HiltModules() {
  }
}
