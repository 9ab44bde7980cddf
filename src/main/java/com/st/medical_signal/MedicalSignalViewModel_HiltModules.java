/*
 * Registers MedicalSignalViewModel in two Dagger maps keyed by its class. BindsModule puts the
 * view model into a map of ViewModel, and KeyModule puts a true entry into a map of Boolean under
 * the same key.
 */
package com.st.medical_signal;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MedicalSignalViewModel_HiltModules {
  private MedicalSignalViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Needs no body: Dagger supplies the injected MedicalSignalViewModel as this map entry's
     * value.
     */
    @Binds
    @IntoMap
    @LazyClassKey(MedicalSignalViewModel.class)
    public abstract ViewModel binds(MedicalSignalViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value is always true; the entry only records that this class key is present.
     */
    @Provides
    @IntoMap
    @LazyClassKey(MedicalSignalViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
