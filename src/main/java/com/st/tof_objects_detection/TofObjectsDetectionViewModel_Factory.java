/*
 * Builds TofObjectsDetectionViewModel for Dagger. The factory stores providers for BlueManager and
 * CoroutineScope, and each get call reads both and hands them to newInstance.
 */
package com.st.tof_objects_detection;

import com.st.blue_sdk.BlueManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class TofObjectsDetectionViewModel_Factory implements Factory<TofObjectsDetectionViewModel> {
  private final Provider<BlueManager> blueManagerProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  public TofObjectsDetectionViewModel_Factory(Provider<BlueManager> blueManagerProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    this.blueManagerProvider = blueManagerProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public TofObjectsDetectionViewModel get() {
    // Both providers are queried on each call, not when the factory is built, so each view model
    // gets the values current at that moment.
    return newInstance(blueManagerProvider.get(), coroutineScopeProvider.get());
  }

  public static TofObjectsDetectionViewModel_Factory create(
      Provider<BlueManager> blueManagerProvider, Provider<CoroutineScope> coroutineScopeProvider) {
    // Caches nothing, so each call wraps the given providers in a new factory.
    return new TofObjectsDetectionViewModel_Factory(blueManagerProvider, coroutineScopeProvider);
  }

  /**
   * Lets code that already holds a BlueManager and a CoroutineScope build the view model without
   * going through providers.
   */
  public static TofObjectsDetectionViewModel newInstance(BlueManager blueManager,
      CoroutineScope coroutineScope) {
    return new TofObjectsDetectionViewModel(blueManager, coroutineScope);
  }
}
