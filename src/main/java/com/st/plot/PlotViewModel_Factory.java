/*
 * Builds PlotViewModel instances for Dagger from a BlueManager provider and a CoroutineScope
 * provider. The static create method stores the providers without calling them. newInstance
 * constructs a view model directly from values the caller has already resolved.
 */
package com.st.plot;

import com.st.blue_sdk.BlueManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class PlotViewModel_Factory implements Factory<PlotViewModel> {
  private final Provider<BlueManager> blueManagerProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  public PlotViewModel_Factory(Provider<BlueManager> blueManagerProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    this.blueManagerProvider = blueManagerProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public PlotViewModel get() {
    // Every get resolves both providers again, so instance sharing depends on how those providers
    // are scoped rather than on this factory.
    return newInstance(blueManagerProvider.get(), coroutineScopeProvider.get());
  }

  public static PlotViewModel_Factory create(Provider<BlueManager> blueManagerProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    return new PlotViewModel_Factory(blueManagerProvider, coroutineScopeProvider);
  }

  public static PlotViewModel newInstance(BlueManager blueManager,
      CoroutineScope coroutineScope) {
    return new PlotViewModel(blueManager, coroutineScope);
  }
}
