/*
 * Registers CertViewModel in two Dagger map multibindings keyed by its class. BindsModule adds it
 * as a ViewModel entry, and KeyModule adds a true flag under the same key.
 */
package com.st.ext_config.ui.cert;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CertViewModel_HiltModules {
  /**
   * The private constructor keeps this holder of the two nested modules from being created outside
   * it.
   */
  private CertViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CertViewModel.class)
    public abstract ViewModel binds(CertViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CertViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
