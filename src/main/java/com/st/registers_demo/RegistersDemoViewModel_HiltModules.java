/*
 * Keys RegistersDemoViewModel into two Dagger multibinding maps using the same LazyClassKey.
 * BindsModule supplies the view model instance. KeyModule's static provide supplies the constant
 * true that sits beside it.
 */
package com.st.registers_demo;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class RegistersDemoViewModel_HiltModules {
  private RegistersDemoViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(RegistersDemoViewModel.class)
    public abstract ViewModel binds(RegistersDemoViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Static, so Dagger can call provide without creating a KeyModule, whose constructor is
     * private.
     */
    @Provides
    @IntoMap
    @LazyClassKey(RegistersDemoViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
