/*
 * Builds the environmental view model for Dagger from two stored providers. Each get call obtains
 * a BlueManager and a CoroutineScope and passes them to newInstance, so every get yields a new
 * view model. The create method only wraps the providers without resolving either.
 */
package com.st.environmental;

import com.st.blue_sdk.BlueManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class EnvironmentalViewModel_Factory implements Factory<EnvironmentalViewModel> {
  private final Provider<BlueManager> blueManagerProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  public EnvironmentalViewModel_Factory(Provider<BlueManager> blueManagerProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    this.blueManagerProvider = blueManagerProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  /**
   * Both providers are asked again on each call, so how the view models share instances is decided
   * by those providers' scoping.
   */
  @Override
  public EnvironmentalViewModel get() {
    return newInstance(blueManagerProvider.get(), coroutineScopeProvider.get());
  }

  public static EnvironmentalViewModel_Factory create(Provider<BlueManager> blueManagerProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    return new EnvironmentalViewModel_Factory(blueManagerProvider, coroutineScopeProvider);
  }

  public static EnvironmentalViewModel newInstance(BlueManager blueManager,
      CoroutineScope coroutineScope) {
    return new EnvironmentalViewModel(blueManager, coroutineScope);
  }
}
