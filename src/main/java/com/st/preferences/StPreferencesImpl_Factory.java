/*
 * Supplies StPreferencesImpl instances to Dagger from three providers: a preferences DataStore, a
 * CoroutineScope and a set of ApplicationAnalyticsService values. get resolves the providers in
 * that order and passes the results to newInstance, which calls the constructor. create only wraps
 * the providers without resolving anything.
 */
package com.st.preferences;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import com.st.core.api.ApplicationAnalyticsService;

import dagger.internal.Factory;

import java.util.Set;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class StPreferencesImpl_Factory implements Factory<StPreferencesImpl> {
  private final Provider<DataStore<Preferences>> dataStoreProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  /**
   * The binding is a Set, so all analytics services reach the preferences implementation together
   * as one collection.
   */
  private final Provider<Set<ApplicationAnalyticsService>> appAnalyticsServiceProvider;

  public StPreferencesImpl_Factory(Provider<DataStore<Preferences>> dataStoreProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<Set<ApplicationAnalyticsService>> appAnalyticsServiceProvider) {
    this.dataStoreProvider = dataStoreProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.appAnalyticsServiceProvider = appAnalyticsServiceProvider;
  }

  @Override
  public StPreferencesImpl get() {
    // Every call resolves all three providers again, so whether the same DataStore or scope is
    // reused depends on how those providers are scoped.
    return newInstance(dataStoreProvider.get(), coroutineScopeProvider.get(), appAnalyticsServiceProvider.get());
  }

  public static StPreferencesImpl_Factory create(
      Provider<DataStore<Preferences>> dataStoreProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<Set<ApplicationAnalyticsService>> appAnalyticsServiceProvider) {
    return new StPreferencesImpl_Factory(dataStoreProvider, coroutineScopeProvider, appAnalyticsServiceProvider);
  }

  public static StPreferencesImpl newInstance(DataStore<Preferences> dataStore,
      CoroutineScope coroutineScope, Set<ApplicationAnalyticsService> appAnalyticsService) {
    return new StPreferencesImpl(dataStore, coroutineScope, appAnalyticsService);
  }
}
