/*
 * Builds CalibrationServiceImpl objects for Dagger and needs only a NodeServiceConsumer. get
 * fetches the consumer and calls newInstance, which constructs the service, and nothing is cached,
 * so every get returns a new instance.
 */
package com.st.blue_sdk.services.calibration;

import com.st.blue_sdk.services.NodeServiceConsumer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CalibrationServiceImpl_Factory implements Factory<CalibrationServiceImpl> {
  private final Provider<NodeServiceConsumer> nodeServiceConsumerProvider;

  public CalibrationServiceImpl_Factory(Provider<NodeServiceConsumer> nodeServiceConsumerProvider) {
    this.nodeServiceConsumerProvider = nodeServiceConsumerProvider;
  }

  @Override
  public CalibrationServiceImpl get() {
    return newInstance(nodeServiceConsumerProvider.get());
  }

  /**
   * Only wraps the provider, so the consumer is not resolved until get is called.
   */
  public static CalibrationServiceImpl_Factory create(
      Provider<NodeServiceConsumer> nodeServiceConsumerProvider) {
    return new CalibrationServiceImpl_Factory(nodeServiceConsumerProvider);
  }

  public static CalibrationServiceImpl newInstance(NodeServiceConsumer nodeServiceConsumer) {
    return new CalibrationServiceImpl(nodeServiceConsumer);
  }
}
