/*
 * Two Dagger modules register TofObjectsDetectionViewModel under a lazy class key: BindsModule
 * binds the key to the injected view model as a ViewModel, and KeyModule binds the same key to a
 * Boolean value.
 */
package com.st.tof_objects_detection;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class TofObjectsDetectionViewModel_HiltModules {
  private TofObjectsDetectionViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(TofObjectsDetectionViewModel.class)
    public abstract ViewModel binds(TofObjectsDetectionViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(TofObjectsDetectionViewModel.class)
    public static boolean provide() {
      // Always true, so the entry's key is what marks the class as registered.
      return true;
    }
  }
}
