/*
 * Creates AudioServiceImpl objects for Dagger from a CoroutineScope, a NodeServiceConsumer, a
 * NodeServerConsumer and an AudioCodecManagerProvider. create stores the four providers, and get
 * asks each one for a value and forwards them to newInstance, which runs the constructor. The
 * constructor is called on every get, so any sharing of one service instance has to come from
 * scoping outside this factory.
 */
package com.st.blue_sdk.services.audio;

import com.st.blue_sdk.services.NodeServerConsumer;
import com.st.blue_sdk.services.NodeServiceConsumer;
import com.st.blue_sdk.services.audio.codec.factory.AudioCodecManagerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class AudioServiceImpl_Factory implements Factory<AudioServiceImpl> {
  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<NodeServiceConsumer> nodeServiceConsumerProvider;

  private final Provider<NodeServerConsumer> nodeServerConsumerProvider;

  /**
   * The constructor receives the AudioCodecManagerProvider object itself, not a codec manager
   * obtained from it.
   */
  private final Provider<AudioCodecManagerProvider> audioCodecManagerProvider;

  public AudioServiceImpl_Factory(Provider<CoroutineScope> coroutineScopeProvider,
      Provider<NodeServiceConsumer> nodeServiceConsumerProvider,
      Provider<NodeServerConsumer> nodeServerConsumerProvider,
      Provider<AudioCodecManagerProvider> audioCodecManagerProvider) {
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.nodeServiceConsumerProvider = nodeServiceConsumerProvider;
    this.nodeServerConsumerProvider = nodeServerConsumerProvider;
    this.audioCodecManagerProvider = audioCodecManagerProvider;
  }

  @Override
  public AudioServiceImpl get() {
    // Argument order matches the constructor: scope, service consumer, server consumer, then codec
    // manager provider.
    return newInstance(coroutineScopeProvider.get(), nodeServiceConsumerProvider.get(), nodeServerConsumerProvider.get(), audioCodecManagerProvider.get());
  }

  public static AudioServiceImpl_Factory create(
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<NodeServiceConsumer> nodeServiceConsumerProvider,
      Provider<NodeServerConsumer> nodeServerConsumerProvider,
      Provider<AudioCodecManagerProvider> audioCodecManagerProvider) {
    return new AudioServiceImpl_Factory(coroutineScopeProvider, nodeServiceConsumerProvider, nodeServerConsumerProvider, audioCodecManagerProvider);
  }

  /**
   * Builds the service from ready values, with no Provider and no Dagger involvement.
   */
  public static AudioServiceImpl newInstance(CoroutineScope coroutineScope,
      NodeServiceConsumer nodeServiceConsumer, NodeServerConsumer nodeServerConsumer,
      AudioCodecManagerProvider audioCodecManagerProvider) {
    return new AudioServiceImpl(coroutineScope, nodeServiceConsumer, nodeServerConsumer, audioCodecManagerProvider);
  }
}
