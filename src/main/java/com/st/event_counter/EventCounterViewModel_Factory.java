/*
 * Builds the event counter view model for Dagger from two stored providers. Each get call obtains
 * a BlueManager and a CoroutineScope and forwards them to newInstance, so every get yields a new
 * view model. The create method only keeps the providers and resolves neither.
 */
package com.st.event_counter;

import com.st.blue_sdk.BlueManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class EventCounterViewModel_Factory implements Factory<EventCounterViewModel> {
  private final Provider<BlueManager> blueManagerProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  public EventCounterViewModel_Factory(Provider<BlueManager> blueManagerProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    this.blueManagerProvider = blueManagerProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  /**
   * Both providers are consulted on each call, so any sharing of BlueManager or scope between view
   * models comes from the providers' own scoping.
   */
  @Override
  public EventCounterViewModel get() {
    return newInstance(blueManagerProvider.get(), coroutineScopeProvider.get());
  }

  public static EventCounterViewModel_Factory create(Provider<BlueManager> blueManagerProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    return new EventCounterViewModel_Factory(blueManagerProvider, coroutineScopeProvider);
  }

  public static EventCounterViewModel newInstance(BlueManager blueManager,
      CoroutineScope coroutineScope) {
    return new EventCounterViewModel(blueManager, coroutineScope);
  }
}
