/*
 * Builds BlueVoiceViewModel objects for Dagger from a BlueManager, an AudioService and a
 * CoroutineScope. get resolves the three providers in constructor order and passes them to
 * newInstance, which calls the constructor, so each call returns a new view model.
 */
package com.st.blue_voice;

import com.st.blue_sdk.BlueManager;
import com.st.blue_sdk.services.audio.AudioService;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class BlueVoiceViewModel_Factory implements Factory<BlueVoiceViewModel> {
  private final Provider<BlueManager> blueManagerProvider;

  private final Provider<AudioService> audioServiceProvider;

  /**
   * The scope comes from the binding graph, so its lifetime is set by whatever binds
   * CoroutineScope, not by this factory or the view model.
   */
  private final Provider<CoroutineScope> coroutineScopeProvider;

  public BlueVoiceViewModel_Factory(Provider<BlueManager> blueManagerProvider,
      Provider<AudioService> audioServiceProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    this.blueManagerProvider = blueManagerProvider;
    this.audioServiceProvider = audioServiceProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public BlueVoiceViewModel get() {
    return newInstance(blueManagerProvider.get(), audioServiceProvider.get(), coroutineScopeProvider.get());
  }

  public static BlueVoiceViewModel_Factory create(Provider<BlueManager> blueManagerProvider,
      Provider<AudioService> audioServiceProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    return new BlueVoiceViewModel_Factory(blueManagerProvider, audioServiceProvider, coroutineScopeProvider);
  }

  /**
   * Builds the view model from plain values, with no providers involved.
   */
  public static BlueVoiceViewModel newInstance(BlueManager blueManager, AudioService audioService,
      CoroutineScope coroutineScope) {
    return new BlueVoiceViewModel(blueManager, audioService, coroutineScope);
  }
}
