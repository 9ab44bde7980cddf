/*
 * Builds NodeServerStore objects for Dagger by pulling a Context and a BluetoothManager from their
 * providers and passing them to the constructor. Each get call constructs a fresh store, because
 * the factory keeps no instance of its own.
 */
package com.st.blue_sdk.services;

import android.bluetooth.BluetoothManager;
import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NodeServerStore_Factory implements Factory<NodeServerStore> {
  private final Provider<Context> contextProvider;

  private final Provider<BluetoothManager> bleManagerProvider;

  public NodeServerStore_Factory(Provider<Context> contextProvider,
      Provider<BluetoothManager> bleManagerProvider) {
    this.contextProvider = contextProvider;
    this.bleManagerProvider = bleManagerProvider;
  }

  @Override
  public NodeServerStore get() {
    // Both providers are queried on every call, context first, so nothing is cached here.
    return newInstance(contextProvider.get(), bleManagerProvider.get());
  }

  public static NodeServerStore_Factory create(Provider<Context> contextProvider,
      Provider<BluetoothManager> bleManagerProvider) {
    return new NodeServerStore_Factory(contextProvider, bleManagerProvider);
  }

  public static NodeServerStore newInstance(Context context, BluetoothManager bleManager) {
    return new NodeServerStore(context, bleManager);
  }
}
