/*
 * Registers SerialConsoleViewModel in two maps keyed by its class. BindsModule adds it as a
 * ViewModel entry, and KeyModule adds a constant true under the same key.
 */
package com.st.demo_showcase.ui.serial_console;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SerialConsoleViewModel_HiltModules {
  private SerialConsoleViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * A binding rather than a provider method, so the ViewModel map entry is the instance built
     * through SerialConsoleViewModel_Factory, with no extra wrapper.
     */
    @Binds
    @IntoMap
    @LazyClassKey(SerialConsoleViewModel.class)
    public abstract ViewModel binds(SerialConsoleViewModel serialConsoleViewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SerialConsoleViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
