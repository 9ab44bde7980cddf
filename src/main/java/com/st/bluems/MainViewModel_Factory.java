/*
 * Builds MainViewModel instances for Dagger by holding one Provider per constructor argument. Each
 * get() call asks every provider for a value and passes the three values to newInstance, which
 * always constructs a new MainViewModel. create() is the static entry point that wraps the
 * providers. newInstance can also be called directly with concrete arguments.
 */
package com.st.bluems;

import com.st.blue_sdk.BlueManager;
import com.st.core.api.ApplicationAnalyticsService;
import com.st.preferences.StPreferences;

import dagger.internal.Factory;

import java.util.Set;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainViewModel_Factory implements Factory<MainViewModel> {
  private final Provider<StPreferences> preferencesProvider;

  private final Provider<BlueManager> blueManagerProvider;

  // Supplies a whole set of analytics services, so the view model receives them together and not a
  // single one.
  private final Provider<Set<ApplicationAnalyticsService>> appAnalyticsServiceProvider;

  public MainViewModel_Factory(Provider<StPreferences> preferencesProvider,
      Provider<BlueManager> blueManagerProvider,
      Provider<Set<ApplicationAnalyticsService>> appAnalyticsServiceProvider) {
    this.preferencesProvider = preferencesProvider;
    this.blueManagerProvider = blueManagerProvider;
    this.appAnalyticsServiceProvider = appAnalyticsServiceProvider;
  }

  @Override
  public MainViewModel get() {
    // Providers are queried in constructor order, so a provider that throws stops construction
    // before the later ones are asked.
    return newInstance(preferencesProvider.get(), blueManagerProvider.get(), appAnalyticsServiceProvider.get());
  }

  public static MainViewModel_Factory create(Provider<StPreferences> preferencesProvider,
      Provider<BlueManager> blueManagerProvider,
      Provider<Set<ApplicationAnalyticsService>> appAnalyticsServiceProvider) {
    return new MainViewModel_Factory(preferencesProvider, blueManagerProvider, appAnalyticsServiceProvider);
  }

  public static MainViewModel newInstance(StPreferences preferences, BlueManager blueManager,
      Set<ApplicationAnalyticsService> appAnalyticsService) {
    return new MainViewModel(preferences, blueManager, appAnalyticsService);
  }
}
