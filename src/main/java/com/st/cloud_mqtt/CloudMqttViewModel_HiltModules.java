/*
 * Registers CloudMqttViewModel under its class key in two Dagger map bindings: BindsModule maps
 * the key to the view model itself, and KeyModule maps the same key to the constant true.
 */
package com.st.cloud_mqtt;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CloudMqttViewModel_HiltModules {
  /**
   * The private constructor keeps this container from being instantiated; only its nested modules
   * are meant for use.
   */
  private CloudMqttViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CloudMqttViewModel.class)
    public abstract ViewModel binds(CloudMqttViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CloudMqttViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
