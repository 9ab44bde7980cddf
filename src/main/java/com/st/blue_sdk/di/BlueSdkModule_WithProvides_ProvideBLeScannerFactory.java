/*
 * Builds the BluetoothManager from the Context its provider gives. The factory keeps no instance:
 * each get calls the module's provideBLeScanner again. A missing Bluetooth service already fails
 * inside that Kotlin method at its !!, before checkNotNullFromProvides, which would otherwise
 * throw NullPointerException on a null result.
 */
package com.st.blue_sdk.di;

import android.bluetooth.BluetoothManager;
import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BlueSdkModule_WithProvides_ProvideBLeScannerFactory implements Factory<BluetoothManager> {
  private final Provider<Context> contextProvider;

  public BlueSdkModule_WithProvides_ProvideBLeScannerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BluetoothManager get() {
    return provideBLeScanner(contextProvider.get());
  }

  public static BlueSdkModule_WithProvides_ProvideBLeScannerFactory create(Provider<Context> contextProvider) {
    return new BlueSdkModule_WithProvides_ProvideBLeScannerFactory(contextProvider);
  }

  public static BluetoothManager provideBLeScanner(Context context) {
    return Preconditions.checkNotNullFromProvides(BlueSdkModule.WithProvides.INSTANCE.provideBLeScanner(context));
  }
}
