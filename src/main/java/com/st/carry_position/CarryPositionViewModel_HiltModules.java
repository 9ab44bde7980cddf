/*
 * Declares two Dagger modules keyed by CarryPositionViewModel.class in map multibindings:
 * BindsModule binds CarryPositionViewModel as a ViewModel entry, and KeyModule adds a true entry
 * under the same lazy class key to a map of booleans.
 */
package com.st.carry_position;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CarryPositionViewModel_HiltModules {
  private CarryPositionViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CarryPositionViewModel.class)
    public abstract ViewModel binds(CarryPositionViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CarryPositionViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
