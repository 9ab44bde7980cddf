/*
 * Registers CompassViewModel under its class key in two Dagger map bindings: BindsModule maps the
 * key to the view model, and KeyModule maps that key to true.
 */
package com.st.compass;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CompassViewModel_HiltModules {
  /**
   * The private constructor prevents instantiation, leaving only the nested modules in use.
   */
  private CompassViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CompassViewModel.class)
    public abstract ViewModel binds(CompassViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CompassViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
