/*
 * Builds BlueManagerImpl objects for Dagger from eight providers: the Android context, the
 * Bluetooth manager, the board catalog, the node service and node server consumer and producer,
 * and the OTA service. create() stores the providers without resolving them. Each get() call then
 * resolves all eight in turn and passes the results to newInstance(), which calls the constructor
 * directly. newInstance() also lets callers build the object from ready values without any
 * providers.
 */
package com.st.blue_sdk;

import android.bluetooth.BluetoothManager;
import android.content.Context;

import com.st.blue_sdk.board_catalog.BoardCatalogRepo;
import com.st.blue_sdk.services.NodeServerConsumer;
import com.st.blue_sdk.services.NodeServerProducer;
import com.st.blue_sdk.services.NodeServiceConsumer;
import com.st.blue_sdk.services.NodeServiceProducer;
import com.st.blue_sdk.services.ota.OtaService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BlueManagerImpl_Factory implements Factory<BlueManagerImpl> {
  /**
   * Each provider field is set once in the constructor and read again on every get() call.
   */
  private final Provider<Context> contextProvider;

  private final Provider<BluetoothManager> bleManagerProvider;

  private final Provider<BoardCatalogRepo> catalogProvider;

  private final Provider<NodeServiceConsumer> nodeServiceConsumerProvider;

  private final Provider<NodeServiceProducer> nodeServiceProducerProvider;

  private final Provider<NodeServerConsumer> nodeServerConsumerProvider;

  private final Provider<NodeServerProducer> nodeServerProducerProvider;

  private final Provider<OtaService> otaServiceProvider;

  /**
   * Only stores the providers; nothing is resolved here, so a dependency that cannot be built
   * fails later, inside get().
   */
  public BlueManagerImpl_Factory(Provider<Context> contextProvider,
      Provider<BluetoothManager> bleManagerProvider, Provider<BoardCatalogRepo> catalogProvider,
      Provider<NodeServiceConsumer> nodeServiceConsumerProvider,
      Provider<NodeServiceProducer> nodeServiceProducerProvider,
      Provider<NodeServerConsumer> nodeServerConsumerProvider,
      Provider<NodeServerProducer> nodeServerProducerProvider,
      Provider<OtaService> otaServiceProvider) {
    this.contextProvider = contextProvider;
    this.bleManagerProvider = bleManagerProvider;
    this.catalogProvider = catalogProvider;
    this.nodeServiceConsumerProvider = nodeServiceConsumerProvider;
    this.nodeServiceProducerProvider = nodeServiceProducerProvider;
    this.nodeServerConsumerProvider = nodeServerConsumerProvider;
    this.nodeServerProducerProvider = nodeServerProducerProvider;
    this.otaServiceProvider = otaServiceProvider;
  }

  @Override
  public BlueManagerImpl get() {
    // Provider order must match newInstance's parameters; all eight types differ, so a swap fails
    // to compile. Every provider is asked again on each call and a new BlueManagerImpl is made
    // each time, so whether the dependencies are shared depends on their own bindings.
    return newInstance(contextProvider.get(), bleManagerProvider.get(), catalogProvider.get(), nodeServiceConsumerProvider.get(), nodeServiceProducerProvider.get(), nodeServerConsumerProvider.get(), nodeServerProducerProvider.get(), otaServiceProvider.get());
  }

  public static BlueManagerImpl_Factory create(Provider<Context> contextProvider,
      Provider<BluetoothManager> bleManagerProvider, Provider<BoardCatalogRepo> catalogProvider,
      Provider<NodeServiceConsumer> nodeServiceConsumerProvider,
      Provider<NodeServiceProducer> nodeServiceProducerProvider,
      Provider<NodeServerConsumer> nodeServerConsumerProvider,
      Provider<NodeServerProducer> nodeServerProducerProvider,
      Provider<OtaService> otaServiceProvider) {
    // Equivalent to the constructor; nothing is cached, so each call returns a new factory.
    return new BlueManagerImpl_Factory(contextProvider, bleManagerProvider, catalogProvider, nodeServiceConsumerProvider, nodeServiceProducerProvider, nodeServerConsumerProvider, nodeServerProducerProvider, otaServiceProvider);
  }

  public static BlueManagerImpl newInstance(Context context, BluetoothManager bleManager,
      BoardCatalogRepo catalog, NodeServiceConsumer nodeServiceConsumer,
      NodeServiceProducer nodeServiceProducer, NodeServerConsumer nodeServerConsumer,
      NodeServerProducer nodeServerProducer, OtaService otaService) {
    // Argument order follows the BlueManagerImpl constructor.
    return new BlueManagerImpl(context, bleManager, catalog, nodeServiceConsumer, nodeServiceProducer, nodeServerConsumer, nodeServerProducer, otaService);
  }
}
