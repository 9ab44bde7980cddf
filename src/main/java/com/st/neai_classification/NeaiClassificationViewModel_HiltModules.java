/*
 * Registers NeaiClassificationViewModel in Hilt's ViewModel map bindings. BindsModule maps the
 * lazy class key to the instance, exposed as a ViewModel. KeyModule adds an entry of true under
 * the same key, so both maps carry this class.
 */
package com.st.neai_classification;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class NeaiClassificationViewModel_HiltModules {
  private NeaiClassificationViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(NeaiClassificationViewModel.class)
    public abstract ViewModel binds(NeaiClassificationViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(NeaiClassificationViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
