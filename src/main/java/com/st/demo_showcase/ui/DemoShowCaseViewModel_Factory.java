/*
 * Builds DemoShowCaseViewModel instances for dependency injection by holding one Provider per
 * constructor argument. create() wraps a set of providers in a new factory without resolving any
 * of them, and get() pulls a value from all six providers and hands them to newInstance().
 * newInstance() performs the constructor call itself, so it can also be used on its own when the
 * arguments are already available. The argument order in newInstance() must match the
 * DemoShowCaseViewModel constructor exactly, since several parameters are positional and differ
 * only by type.
 */
package com.st.demo_showcase.ui;

import android.content.Context;

import com.st.blue_sdk.BlueManager;
import com.st.blue_sdk.services.audio.AudioService;
import com.st.core.api.ApplicationAnalyticsService;
import com.st.login.api.StLoginManager;
import com.st.preferences.StPreferences;

import dagger.internal.Factory;

import java.util.Set;

import javax.inject.Provider;

public final class DemoShowCaseViewModel_Factory implements Factory<DemoShowCaseViewModel> {
  private final Provider<BlueManager> blueManagerProvider;

  private final Provider<AudioService> audioServiceProvider;

  private final Provider<StPreferences> stPreferencesProvider;

  private final Provider<StLoginManager> loginManagerProvider;

  private final Provider<Context> applicationContextProvider;

  /**
   * Supplies a whole Set, so the view model receives every ApplicationAnalyticsService contributed
   * to that set rather than a single implementation.
   */
  private final Provider<Set<ApplicationAnalyticsService>> appAnalyticsServiceProvider;

  public DemoShowCaseViewModel_Factory(Provider<BlueManager> blueManagerProvider,
      Provider<AudioService> audioServiceProvider,
      Provider<StPreferences> stPreferencesProvider,
      Provider<StLoginManager> loginManagerProvider,
      Provider<Context> applicationContextProvider,
      Provider<Set<ApplicationAnalyticsService>> appAnalyticsServiceProvider) {
    this.blueManagerProvider = blueManagerProvider;
    this.audioServiceProvider = audioServiceProvider;
    this.stPreferencesProvider = stPreferencesProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.applicationContextProvider = applicationContextProvider;
    this.appAnalyticsServiceProvider = appAnalyticsServiceProvider;
  }

  @Override
  public DemoShowCaseViewModel get() {
    // Every call asks each provider again, so whether the view model shares instances with other
    // objects depends on each binding's scope; the providers are read in constructor-argument
    // order.
    return newInstance(blueManagerProvider.get(), audioServiceProvider.get(), stPreferencesProvider.get(), loginManagerProvider.get(), applicationContextProvider.get(), appAnalyticsServiceProvider.get());
  }

  public static DemoShowCaseViewModel_Factory create(Provider<BlueManager> blueManagerProvider,
      Provider<AudioService> audioServiceProvider,
      Provider<StPreferences> stPreferencesProvider,
      Provider<StLoginManager> loginManagerProvider,
      Provider<Context> applicationContextProvider,
      Provider<Set<ApplicationAnalyticsService>> appAnalyticsServiceProvider) {
    return new DemoShowCaseViewModel_Factory(blueManagerProvider, audioServiceProvider, stPreferencesProvider, loginManagerProvider, applicationContextProvider, appAnalyticsServiceProvider);
  }

  public static DemoShowCaseViewModel newInstance(BlueManager blueManager,
      AudioService audioService, StPreferences stPreferences, StLoginManager loginManager,
      Context applicationContext, Set<ApplicationAnalyticsService> appAnalyticsService) {
    return new DemoShowCaseViewModel(blueManager, audioService, stPreferences, loginManager, applicationContext, appAnalyticsService);
  }
}
