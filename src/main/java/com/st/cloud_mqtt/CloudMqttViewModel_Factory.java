/*
 * Builds CloudMqttViewModel instances for Dagger by keeping one Provider per constructor argument
 * and asking each for a value on every get call. The static create wraps three providers in a new
 * factory, while newInstance makes the plain constructor call, so its argument order of
 * blueManager, stPreferences and coroutineScope must stay in step with the view model's
 * constructor.
 */
package com.st.cloud_mqtt;

import com.st.blue_sdk.BlueManager;
import com.st.preferences.StPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class CloudMqttViewModel_Factory implements Factory<CloudMqttViewModel> {
  private final Provider<BlueManager> blueManagerProvider;

  private final Provider<StPreferences> stPreferencesProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  public CloudMqttViewModel_Factory(Provider<BlueManager> blueManagerProvider,
      Provider<StPreferences> stPreferencesProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    this.blueManagerProvider = blueManagerProvider;
    this.stPreferencesProvider = stPreferencesProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public CloudMqttViewModel get() {
    // Every call asks all three providers afresh and builds a new view model, so any sharing of
    // the arguments comes from how those providers are scoped.
    return newInstance(blueManagerProvider.get(), stPreferencesProvider.get(), coroutineScopeProvider.get());
  }

  public static CloudMqttViewModel_Factory create(Provider<BlueManager> blueManagerProvider,
      Provider<StPreferences> stPreferencesProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    return new CloudMqttViewModel_Factory(blueManagerProvider, stPreferencesProvider, coroutineScopeProvider);
  }

  public static CloudMqttViewModel newInstance(BlueManager blueManager,
      StPreferences stPreferences, CoroutineScope coroutineScope) {
    return new CloudMqttViewModel(blueManager, stPreferences, coroutineScope);
  }
}
