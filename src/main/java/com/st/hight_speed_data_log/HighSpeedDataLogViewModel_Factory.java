/*
 * Builds HighSpeedDataLogViewModel instances for Dagger. get() takes a BlueManager and a
 * StPreferences from the two providers and hands them to newInstance, so each call constructs a
 * new view model.
 */
package com.st.hight_speed_data_log;

import com.st.blue_sdk.BlueManager;
import com.st.preferences.StPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HighSpeedDataLogViewModel_Factory implements Factory<HighSpeedDataLogViewModel> {
  private final Provider<BlueManager> blueManagerProvider;

  private final Provider<StPreferences> stPreferencesProvider;

  public HighSpeedDataLogViewModel_Factory(Provider<BlueManager> blueManagerProvider,
      Provider<StPreferences> stPreferencesProvider) {
    this.blueManagerProvider = blueManagerProvider;
    this.stPreferencesProvider = stPreferencesProvider;
  }

  /**
   * Both providers are queried at call time rather than when the factory is built, so each get()
   * uses whatever instances they supply at that moment.
   */
  @Override
  public HighSpeedDataLogViewModel get() {
    return newInstance(blueManagerProvider.get(), stPreferencesProvider.get());
  }

  public static HighSpeedDataLogViewModel_Factory create(
      Provider<BlueManager> blueManagerProvider,
      Provider<StPreferences> stPreferencesProvider) {
    return new HighSpeedDataLogViewModel_Factory(blueManagerProvider, stPreferencesProvider);
  }

  /**
   * Bypasses the providers and constructs directly from arguments given in the view model
   * constructor's order.
   */
  public static HighSpeedDataLogViewModel newInstance(BlueManager blueManager,
      StPreferences stPreferences) {
    return new HighSpeedDataLogViewModel(blueManager, stPreferences);
  }
}
