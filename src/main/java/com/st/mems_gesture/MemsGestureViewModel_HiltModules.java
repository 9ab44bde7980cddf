/*
 * Registers MemsGestureViewModel in two Dagger maps keyed by its class. BindsModule maps the class
 * to the injected view model, and KeyModule maps the same class to true.
 */
package com.st.mems_gesture;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MemsGestureViewModel_HiltModules {
  private MemsGestureViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Needs no body: Dagger supplies the injected MemsGestureViewModel as the value for this class
     * key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(MemsGestureViewModel.class)
    public abstract ViewModel binds(MemsGestureViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value is always true; the entry only marks the class key as present.
     */
    @Provides
    @IntoMap
    @LazyClassKey(MemsGestureViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
