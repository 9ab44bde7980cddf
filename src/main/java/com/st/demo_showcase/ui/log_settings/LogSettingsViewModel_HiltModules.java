/*
 * Registers LogSettingsViewModel in two maps keyed by its class. BindsModule adds it as a
 * ViewModel entry, and KeyModule adds a constant true under the same key.
 */
package com.st.demo_showcase.ui.log_settings;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class LogSettingsViewModel_HiltModules {
  private LogSettingsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * A binding rather than a provider method, so the ViewModel map entry is the instance built
     * through LogSettingsViewModel_Factory, with no extra wrapper.
     */
    @Binds
    @IntoMap
    @LazyClassKey(LogSettingsViewModel.class)
    public abstract ViewModel binds(LogSettingsViewModel logSettingsViewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(LogSettingsViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
