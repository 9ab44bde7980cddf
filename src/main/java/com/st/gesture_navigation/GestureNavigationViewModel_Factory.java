/*
 * Builds GestureNavigationViewModel instances for Dagger. get() takes a BlueManager and a
 * CoroutineScope from the two providers and hands them to newInstance, so each call constructs a
 * new view model.
 */
package com.st.gesture_navigation;

import com.st.blue_sdk.BlueManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class GestureNavigationViewModel_Factory implements Factory<GestureNavigationViewModel> {
  private final Provider<BlueManager> blueManagerProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  public GestureNavigationViewModel_Factory(Provider<BlueManager> blueManagerProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    this.blueManagerProvider = blueManagerProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  /**
   * Both providers are queried at call time rather than when the factory is built, so each get()
   * uses whatever instances they supply at that moment.
   */
  @Override
  public GestureNavigationViewModel get() {
    return newInstance(blueManagerProvider.get(), coroutineScopeProvider.get());
  }

  public static GestureNavigationViewModel_Factory create(
      Provider<BlueManager> blueManagerProvider, Provider<CoroutineScope> coroutineScopeProvider) {
    return new GestureNavigationViewModel_Factory(blueManagerProvider, coroutineScopeProvider);
  }

  /**
   * Bypasses the providers and constructs directly from arguments given in the view model
   * constructor's order.
   */
  public static GestureNavigationViewModel newInstance(BlueManager blueManager,
      CoroutineScope coroutineScope) {
    return new GestureNavigationViewModel(blueManager, coroutineScope);
  }
}
