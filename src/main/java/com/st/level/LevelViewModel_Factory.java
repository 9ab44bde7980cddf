/*
 * Creates LevelViewModel objects for Dagger from two providers, one for the BlueManager and one
 * for the CoroutineScope. Each get() takes a value from each provider, BlueManager first, and
 * passes both to the constructor, so instances are not shared between calls.
 */
package com.st.level;

import com.st.blue_sdk.BlueManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class LevelViewModel_Factory implements Factory<LevelViewModel> {
  private final Provider<BlueManager> blueManagerProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  public LevelViewModel_Factory(Provider<BlueManager> blueManagerProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    this.blueManagerProvider = blueManagerProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public LevelViewModel get() {
    return newInstance(blueManagerProvider.get(), coroutineScopeProvider.get());
  }

  public static LevelViewModel_Factory create(Provider<BlueManager> blueManagerProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    return new LevelViewModel_Factory(blueManagerProvider, coroutineScopeProvider);
  }

  /**
   * Direct construction for callers that already hold both dependencies; no provider is consulted.
   */
  public static LevelViewModel newInstance(BlueManager blueManager,
      CoroutineScope coroutineScope) {
    return new LevelViewModel(blueManager, coroutineScope);
  }
}
