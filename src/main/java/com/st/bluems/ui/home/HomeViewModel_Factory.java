/*
 * Builds HomeViewModel instances for Dagger from four Providers kept in final fields. The
 * constructor or create() stores the providers; each get() asks every provider for a value at that
 * moment and passes them, in the order BlueManager, StPreferences, StLoginManager, Context, to
 * newInstance, which calls the HomeViewModel constructor.
 */
package com.st.bluems.ui.home;

import android.content.Context;

import com.st.blue_sdk.BlueManager;
import com.st.login.api.StLoginManager;
import com.st.preferences.StPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  private final Provider<BlueManager> blueManagerProvider;

  private final Provider<StPreferences> stPreferencesProvider;

  private final Provider<StLoginManager> loginManagerProvider;

  private final Provider<Context> contextProvider;

  public HomeViewModel_Factory(Provider<BlueManager> blueManagerProvider,
      Provider<StPreferences> stPreferencesProvider,
      Provider<StLoginManager> loginManagerProvider, Provider<Context> contextProvider) {
    this.blueManagerProvider = blueManagerProvider;
    this.stPreferencesProvider = stPreferencesProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public HomeViewModel get() {
    // Providers are read on every call instead of once at construction, so each get() builds a new
    // HomeViewModel from whatever each provider returns then.
    return newInstance(blueManagerProvider.get(), stPreferencesProvider.get(), loginManagerProvider.get(), contextProvider.get());
  }

  public static HomeViewModel_Factory create(Provider<BlueManager> blueManagerProvider,
      Provider<StPreferences> stPreferencesProvider,
      Provider<StLoginManager> loginManagerProvider, Provider<Context> contextProvider) {
    return new HomeViewModel_Factory(blueManagerProvider, stPreferencesProvider, loginManagerProvider, contextProvider);
  }

  /**
   * Static so code that already holds the four values can build the view model without a factory
   * instance.
   */
  public static HomeViewModel newInstance(BlueManager blueManager, StPreferences stPreferences,
      StLoginManager loginManager, Context context) {
    return new HomeViewModel(blueManager, stPreferences, loginManager, context);
  }
}
