/*
 * Registers the event counter view model with Hilt under its class key. BindsModule maps the class
 * to the instance as a ViewModel, and KeyModule maps the same class to a true flag. Private
 * constructors keep both modules from being instantiated.
 */
package com.st.event_counter;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class EventCounterViewModel_HiltModules {
  private EventCounterViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(EventCounterViewModel.class)
    public abstract ViewModel binds(EventCounterViewModel eventCounterViewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(EventCounterViewModel.class)
    public static boolean provide() {
       // Always true, so the entry says nothing beyond its key.
       return true;
    }
  }
}
