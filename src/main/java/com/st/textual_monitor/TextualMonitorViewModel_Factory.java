/*
 * Builds TextualMonitorViewModel for Dagger. The factory keeps providers for BlueManager,
 * StPreferences and CoroutineScope, and each get call draws one value from each provider and
 * passes them to newInstance.
 */
package com.st.textual_monitor;

import com.st.blue_sdk.BlueManager;
import com.st.preferences.StPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class TextualMonitorViewModel_Factory implements Factory<TextualMonitorViewModel> {
  private final Provider<BlueManager> blueManagerProvider;

  private final Provider<StPreferences> stPreferencesProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  public TextualMonitorViewModel_Factory(Provider<BlueManager> blueManagerProvider,
      Provider<StPreferences> stPreferencesProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    this.blueManagerProvider = blueManagerProvider;
    this.stPreferencesProvider = stPreferencesProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public TextualMonitorViewModel get() {
    // The providers are read on every call rather than at construction, so each view model
    // receives whatever the providers return at that moment.
    return newInstance(blueManagerProvider.get(), stPreferencesProvider.get(), coroutineScopeProvider.get());
  }

  /**
   * Works like the constructor and caches nothing, so each call yields a new factory.
   */
  public static TextualMonitorViewModel_Factory create(
      Provider<BlueManager> blueManagerProvider, Provider<StPreferences> stPreferencesProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    return new TextualMonitorViewModel_Factory(blueManagerProvider, stPreferencesProvider, coroutineScopeProvider);
  }

  /**
   * Builds the view model straight from values the caller already holds. The argument order must
   * match the view model's constructor.
   */
  public static TextualMonitorViewModel newInstance(BlueManager blueManager,
      StPreferences stPreferences, CoroutineScope coroutineScope) {
    return new TextualMonitorViewModel(blueManager, stPreferences, coroutineScope);
  }
}
