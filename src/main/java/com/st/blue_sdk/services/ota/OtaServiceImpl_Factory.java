/*
 * Assembles OtaServiceImpl objects for Dagger from five providers: a CoroutineScope, a
 * BluetoothManager, a BoardCatalogRepo, a NodeServiceProducer and a NodeServiceConsumer. create
 * only stores the providers. get resolves all five in constructor order and hands them to
 * newInstance, which calls the constructor. The factory keeps no instance, so each get builds a
 * separate service.
 */
package com.st.blue_sdk.services.ota;

import android.bluetooth.BluetoothManager;

import com.st.blue_sdk.board_catalog.BoardCatalogRepo;
import com.st.blue_sdk.services.NodeServiceConsumer;
import com.st.blue_sdk.services.NodeServiceProducer;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class OtaServiceImpl_Factory implements Factory<OtaServiceImpl> {
  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<BluetoothManager> bleManagerProvider;

  private final Provider<BoardCatalogRepo> catalogProvider;

  private final Provider<NodeServiceProducer> nodeServiceProducerProvider;

  private final Provider<NodeServiceConsumer> nodeServiceConsumerProvider;

  /**
   * Only stores the providers, and none of them is invoked until get runs.
   */
  public OtaServiceImpl_Factory(Provider<CoroutineScope> coroutineScopeProvider,
      Provider<BluetoothManager> bleManagerProvider, Provider<BoardCatalogRepo> catalogProvider,
      Provider<NodeServiceProducer> nodeServiceProducerProvider,
      Provider<NodeServiceConsumer> nodeServiceConsumerProvider) {
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.bleManagerProvider = bleManagerProvider;
    this.catalogProvider = catalogProvider;
    this.nodeServiceProducerProvider = nodeServiceProducerProvider;
    this.nodeServiceConsumerProvider = nodeServiceConsumerProvider;
  }

  @Override
  public OtaServiceImpl get() {
    // Each provider's get runs on every call, so an unscoped binding behind any of them gives each
    // new service its own fresh dependency.
    return newInstance(coroutineScopeProvider.get(), bleManagerProvider.get(), catalogProvider.get(), nodeServiceProducerProvider.get(), nodeServiceConsumerProvider.get());
  }

  public static OtaServiceImpl_Factory create(Provider<CoroutineScope> coroutineScopeProvider,
      Provider<BluetoothManager> bleManagerProvider, Provider<BoardCatalogRepo> catalogProvider,
      Provider<NodeServiceProducer> nodeServiceProducerProvider,
      Provider<NodeServiceConsumer> nodeServiceConsumerProvider) {
    return new OtaServiceImpl_Factory(coroutineScopeProvider, bleManagerProvider, catalogProvider, nodeServiceProducerProvider, nodeServiceConsumerProvider);
  }

  /**
   * Direct entry point that needs no providers and takes the five values in the same order as the
   * constructor.
   */
  public static OtaServiceImpl newInstance(CoroutineScope coroutineScope,
      BluetoothManager bleManager, BoardCatalogRepo catalog,
      NodeServiceProducer nodeServiceProducer, NodeServiceConsumer nodeServiceConsumer) {
    return new OtaServiceImpl(coroutineScope, bleManager, catalog, nodeServiceProducer, nodeServiceConsumer);
  }
}
