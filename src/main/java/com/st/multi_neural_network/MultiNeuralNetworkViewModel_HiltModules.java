/*
 * Registers MultiNeuralNetworkViewModel in Dagger map multibindings keyed lazily by its class.
 * BindsModule maps the instance to ViewModel, and KeyModule maps the same key to true.
 */
package com.st.multi_neural_network;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MultiNeuralNetworkViewModel_HiltModules {
  /**
   * Private constructor, because the outer class only groups the two modules.
   */
  private MultiNeuralNetworkViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MultiNeuralNetworkViewModel.class)
    public abstract ViewModel binds(MultiNeuralNetworkViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MultiNeuralNetworkViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
