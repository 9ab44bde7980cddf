/*
 * Exposes KeyModule's constant true as a Dagger Factory of Boolean, with get and the static
 * provide both delegating to CloudMqttViewModel_HiltModules.KeyModule.provide.
 */
package com.st.cloud_mqtt;

import dagger.internal.Factory;

public final class CloudMqttViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CloudMqttViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CloudMqttViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder defers building the single shared factory until create first reads it, and class
   * initialization ensures it is built once.
   */
  private static final class InstanceHolder {
    private static final CloudMqttViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CloudMqttViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
