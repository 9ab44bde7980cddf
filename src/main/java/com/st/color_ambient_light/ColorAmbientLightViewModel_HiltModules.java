/*
 * Registers ColorAmbientLightViewModel under its class key in two Dagger map bindings: BindsModule
 * binds the key to the view model as a ViewModel, and KeyModule binds the same key to true.
 */
package com.st.color_ambient_light;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ColorAmbientLightViewModel_HiltModules {
  /**
   * The private constructor stops instances of this container, which exists only to group the two
   * nested modules.
   */
  private ColorAmbientLightViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ColorAmbientLightViewModel.class)
    public abstract ViewModel binds(ColorAmbientLightViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ColorAmbientLightViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
