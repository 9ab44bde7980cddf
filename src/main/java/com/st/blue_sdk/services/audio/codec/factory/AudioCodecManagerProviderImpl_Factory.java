/*
 * Produces AudioCodecManagerProviderImpl instances for Dagger from a single CoroutineScope
 * provider. get reads the scope and passes it to newInstance, which calls the constructor, so each
 * get yields a new object.
 */
package com.st.blue_sdk.services.audio.codec.factory;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class AudioCodecManagerProviderImpl_Factory implements Factory<AudioCodecManagerProviderImpl> {
  private final Provider<CoroutineScope> coroutineScopeProvider;

  public AudioCodecManagerProviderImpl_Factory(Provider<CoroutineScope> coroutineScopeProvider) {
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public AudioCodecManagerProviderImpl get() {
    return newInstance(coroutineScopeProvider.get());
  }

  public static AudioCodecManagerProviderImpl_Factory create(
      Provider<CoroutineScope> coroutineScopeProvider) {
    return new AudioCodecManagerProviderImpl_Factory(coroutineScopeProvider);
  }

  /**
   * Usable without Dagger when a CoroutineScope is already at hand, for example in direct
   * construction.
   */
  public static AudioCodecManagerProviderImpl newInstance(CoroutineScope coroutineScope) {
    return new AudioCodecManagerProviderImpl(coroutineScope);
  }
}
