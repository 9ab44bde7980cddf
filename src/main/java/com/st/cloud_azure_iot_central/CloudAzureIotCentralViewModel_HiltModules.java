/*
 * Declares two Dagger modules keyed by CloudAzureIotCentralViewModel.class in map multibindings:
 * BindsModule binds CloudAzureIotCentralViewModel as a ViewModel entry, and KeyModule adds a true
 * entry under that same lazy class key to a separate map of booleans.
 */
package com.st.cloud_azure_iot_central;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CloudAzureIotCentralViewModel_HiltModules {
  private CloudAzureIotCentralViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CloudAzureIotCentralViewModel.class)
    public abstract ViewModel binds(CloudAzureIotCentralViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CloudAzureIotCentralViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
