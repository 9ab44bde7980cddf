/*
 * Two Dagger modules register TextualMonitorViewModel under a lazy class key: BindsModule maps
 * that key to the injected view model as a ViewModel, and KeyModule maps the same key to a
 * Boolean.
 */
package com.st.textual_monitor;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class TextualMonitorViewModel_HiltModules {
  private TextualMonitorViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(TextualMonitorViewModel.class)
    public abstract ViewModel binds(TextualMonitorViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(TextualMonitorViewModel.class)
    public static boolean provide() {
      // The value is fixed at true, so the entry's key carries all of its meaning.
      return true;
    }
  }
}
