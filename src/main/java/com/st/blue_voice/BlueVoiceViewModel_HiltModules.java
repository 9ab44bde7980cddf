/*
 * Registers BlueVoiceViewModel in Dagger multibinding maps keyed lazily by its class. BindsModule
 * puts the view model itself into a ViewModel map, and KeyModule puts true into a Boolean map
 * under the same key.
 */
package com.st.blue_voice;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class BlueVoiceViewModel_HiltModules {
  private BlueVoiceViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(BlueVoiceViewModel.class)
    public abstract ViewModel binds(BlueVoiceViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(BlueVoiceViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
