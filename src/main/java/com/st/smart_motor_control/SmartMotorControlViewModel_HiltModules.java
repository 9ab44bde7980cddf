/*
 * Connects SmartMotorControlViewModel to Hilt's view model lookup. BindsModule puts the view model
 * into a ViewModel map under its LazyClassKey, and KeyModule puts true under the same key in a
 * Boolean map.
 */
package com.st.smart_motor_control;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SmartMotorControlViewModel_HiltModules {
  private SmartMotorControlViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * The key must match KeyModule's key so that both map entries refer to the same class.
     */
    @Binds
    @IntoMap
    @LazyClassKey(SmartMotorControlViewModel.class)
    public abstract ViewModel binds(SmartMotorControlViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SmartMotorControlViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
