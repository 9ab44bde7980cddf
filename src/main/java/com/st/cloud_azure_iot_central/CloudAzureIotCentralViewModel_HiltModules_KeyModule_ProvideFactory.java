/*
 * Wraps CloudAzureIotCentralViewModel_HiltModules.KeyModule.provide() as a Factory<Boolean>; get()
 * boxes the true it returns, and create() always returns one shared instance that the JVM builds
 * on first access to InstanceHolder.
 */
package com.st.cloud_azure_iot_central;

import dagger.internal.Factory;

public final class CloudAzureIotCentralViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CloudAzureIotCentralViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CloudAzureIotCentralViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final CloudAzureIotCentralViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CloudAzureIotCentralViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
