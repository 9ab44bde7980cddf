/*
 * Builds CatalogViewModel instances for Dagger from a BlueManager provider and an StPreferences
 * provider stored at construction. Each get() reads both providers at call time and hands the
 * values to the static newInstance, which calls the CatalogViewModel constructor; create() only
 * wraps the constructor.
 */
package com.st.catalog;

import com.st.blue_sdk.BlueManager;
import com.st.preferences.StPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CatalogViewModel_Factory implements Factory<CatalogViewModel> {
  private final Provider<BlueManager> blueManagerProvider;

  private final Provider<StPreferences> stPreferencesProvider;

  public CatalogViewModel_Factory(Provider<BlueManager> blueManagerProvider,
      Provider<StPreferences> stPreferencesProvider) {
    this.blueManagerProvider = blueManagerProvider;
    this.stPreferencesProvider = stPreferencesProvider;
  }

  @Override
  public CatalogViewModel get() {
    // Argument order, BlueManager then StPreferences, must match newInstance's parameters.
    return newInstance(blueManagerProvider.get(), stPreferencesProvider.get());
  }

  public static CatalogViewModel_Factory create(Provider<BlueManager> blueManagerProvider,
      Provider<StPreferences> stPreferencesProvider) {
    return new CatalogViewModel_Factory(blueManagerProvider, stPreferencesProvider);
  }

  public static CatalogViewModel newInstance(BlueManager blueManager, StPreferences stPreferences) {
    return new CatalogViewModel(blueManager, stPreferences);
  }
}
