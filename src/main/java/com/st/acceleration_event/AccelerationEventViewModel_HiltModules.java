/*
 * Dagger modules that register AccelerationEventViewModel with Hilt's ViewModel lookup.
 * BindsModule binds the injected instance into a ViewModel map under its LazyClassKey, and
 * KeyModule puts true under the same key. The private constructors stop these holders from being
 * instantiated.
 */
package com.st.acceleration_event;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AccelerationEventViewModel_HiltModules {
  private AccelerationEventViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AccelerationEventViewModel.class)
    public abstract ViewModel binds(AccelerationEventViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AccelerationEventViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
