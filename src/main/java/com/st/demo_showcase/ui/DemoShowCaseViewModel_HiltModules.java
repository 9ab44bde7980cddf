/*
 * Registers DemoShowCaseViewModel in two maps keyed by its class. BindsModule adds it as a
 * ViewModel entry, and KeyModule adds a constant true under the same key.
 */
package com.st.demo_showcase.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class DemoShowCaseViewModel_HiltModules {
  private DemoShowCaseViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * A binding rather than a provider method, so the ViewModel map entry is the instance built
     * through DemoShowCaseViewModel_Factory, with no extra wrapper.
     */
    @Binds
    @IntoMap
    @LazyClassKey(DemoShowCaseViewModel.class)
    public abstract ViewModel binds(DemoShowCaseViewModel demoShowCaseViewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(DemoShowCaseViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
