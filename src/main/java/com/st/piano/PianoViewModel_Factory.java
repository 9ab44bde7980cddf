/*
 * Builds PianoViewModel instances for Dagger from two providers, one for a BlueManager and one for
 * a CoroutineScope. The static create method only wraps the providers. newInstance builds a view
 * model from values that are already resolved.
 */
package com.st.piano;

import com.st.blue_sdk.BlueManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class PianoViewModel_Factory implements Factory<PianoViewModel> {
  private final Provider<BlueManager> blueManagerProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  public PianoViewModel_Factory(Provider<BlueManager> blueManagerProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    this.blueManagerProvider = blueManagerProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public PianoViewModel get() {
    // Each call pulls a fresh value from both providers, so whether instances are shared is
    // decided by the providers' scoping, not here.
    return newInstance(blueManagerProvider.get(), coroutineScopeProvider.get());
  }

  public static PianoViewModel_Factory create(Provider<BlueManager> blueManagerProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    return new PianoViewModel_Factory(blueManagerProvider, coroutineScopeProvider);
  }

  public static PianoViewModel newInstance(BlueManager blueManager,
      CoroutineScope coroutineScope) {
    return new PianoViewModel(blueManager, coroutineScope);
  }
}
