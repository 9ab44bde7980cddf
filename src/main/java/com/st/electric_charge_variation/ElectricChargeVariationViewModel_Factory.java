/*
 * Builds the electric charge variation view model for Dagger from two providers. The get method
 * pulls a BlueManager and a CoroutineScope and hands them to newInstance, so each get returns a
 * new view model. The create method only stores the providers and looks nothing up until get runs.
 */
package com.st.electric_charge_variation;

import com.st.blue_sdk.BlueManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class ElectricChargeVariationViewModel_Factory implements Factory<ElectricChargeVariationViewModel> {
  private final Provider<BlueManager> blueManagerProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  public ElectricChargeVariationViewModel_Factory(Provider<BlueManager> blueManagerProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    this.blueManagerProvider = blueManagerProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  /**
   * Both providers are queried on every call, so whether the view models share a BlueManager or
   * scope depends on how those providers are scoped.
   */
  @Override
  public ElectricChargeVariationViewModel get() {
    return newInstance(blueManagerProvider.get(), coroutineScopeProvider.get());
  }

  public static ElectricChargeVariationViewModel_Factory create(
      Provider<BlueManager> blueManagerProvider, Provider<CoroutineScope> coroutineScopeProvider) {
    return new ElectricChargeVariationViewModel_Factory(blueManagerProvider, coroutineScopeProvider);
  }

  public static ElectricChargeVariationViewModel newInstance(BlueManager blueManager,
      CoroutineScope coroutineScope) {
    return new ElectricChargeVariationViewModel(blueManager, coroutineScope);
  }
}
