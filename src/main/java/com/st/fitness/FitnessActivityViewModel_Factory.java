/*
 * Builds FitnessActivityViewModel instances for Dagger from a BlueManager and a CoroutineScope.
 * The constructor stores the two Providers. Each get call pulls one value from each provider and
 * passes them to newInstance, which calls the view model constructor. The static create method is
 * shorthand for the constructor.
 */
package com.st.fitness;

import com.st.blue_sdk.BlueManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FitnessActivityViewModel_Factory implements Factory<FitnessActivityViewModel> {
  private final Provider<BlueManager> blueManagerProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  public FitnessActivityViewModel_Factory(Provider<BlueManager> blueManagerProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    this.blueManagerProvider = blueManagerProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public FitnessActivityViewModel get() {
    // Both providers are read on every call, so each get returns a new view model. Whether the
    // BlueManager or scope inside is shared depends on what those providers return.
    return newInstance(blueManagerProvider.get(), coroutineScopeProvider.get());
  }

  public static FitnessActivityViewModel_Factory create(
      Provider<BlueManager> blueManagerProvider, Provider<CoroutineScope> coroutineScopeProvider) {
    return new FitnessActivityViewModel_Factory(blueManagerProvider, coroutineScopeProvider);
  }

  public static FitnessActivityViewModel newInstance(BlueManager blueManager,
      CoroutineScope coroutineScope) {
    return new FitnessActivityViewModel(blueManager, coroutineScope);
  }
}
