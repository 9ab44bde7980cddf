/*
 * Builds NeaiClassificationViewModel instances for Dagger. The factory keeps one Provider per
 * constructor argument, and each get call pulls a value from both providers and hands them to
 * newInstance, which calls the constructor directly.
 */
package com.st.neai_classification;

import com.st.blue_sdk.BlueManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class NeaiClassificationViewModel_Factory implements Factory<NeaiClassificationViewModel> {
  private final Provider<BlueManager> blueManagerProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  public NeaiClassificationViewModel_Factory(Provider<BlueManager> blueManagerProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    this.blueManagerProvider = blueManagerProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public NeaiClassificationViewModel get() {
    // The providers are queried in constructor-argument order, blue manager first and then
    // coroutine scope. Whether these are shared or new objects depends on how each provider is
    // bound.
    return newInstance(blueManagerProvider.get(), coroutineScopeProvider.get());
  }

  public static NeaiClassificationViewModel_Factory create(
      Provider<BlueManager> blueManagerProvider, Provider<CoroutineScope> coroutineScopeProvider) {
    return new NeaiClassificationViewModel_Factory(blueManagerProvider, coroutineScopeProvider);
  }

  public static NeaiClassificationViewModel newInstance(BlueManager blueManager,
      CoroutineScope coroutineScope) {
    return new NeaiClassificationViewModel(blueManager, coroutineScope);
  }
}
