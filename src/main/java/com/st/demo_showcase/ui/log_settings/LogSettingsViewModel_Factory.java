/*
 * Builds LogSettingsViewModel instances from three providers: BlueManager, Context and a String
 * log directory. get() resolves all three on each call and passes them to newInstance() in
 * constructor order. create() wraps the providers in a new factory without resolving any of them.
 */
package com.st.demo_showcase.ui.log_settings;

import android.content.Context;

import com.st.blue_sdk.BlueManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogSettingsViewModel_Factory implements Factory<LogSettingsViewModel> {
  private final Provider<BlueManager> blueManagerProvider;

  private final Provider<Context> contextProvider;

  /**
   * Bound as a bare String, this provider's value becomes the logDirectory constructor argument;
   * the factory neither checks nor changes the path.
   */
  private final Provider<String> logDirectoryProvider;

  public LogSettingsViewModel_Factory(Provider<BlueManager> blueManagerProvider,
      Provider<Context> contextProvider, Provider<String> logDirectoryProvider) {
    this.blueManagerProvider = blueManagerProvider;
    this.contextProvider = contextProvider;
    this.logDirectoryProvider = logDirectoryProvider;
  }

  @Override
  public LogSettingsViewModel get() {
    // Argument order matters here because Context and the directory String are positional;
    // swapping the provider fields would not compile, but the call must stay in constructor order.
    return newInstance(blueManagerProvider.get(), contextProvider.get(), logDirectoryProvider.get());
  }

  public static LogSettingsViewModel_Factory create(Provider<BlueManager> blueManagerProvider,
      Provider<Context> contextProvider, Provider<String> logDirectoryProvider) {
    return new LogSettingsViewModel_Factory(blueManagerProvider, contextProvider, logDirectoryProvider);
  }

  public static LogSettingsViewModel newInstance(BlueManager blueManager, Context context,
      String logDirectory) {
    return new LogSettingsViewModel(blueManager, context, logDirectory);
  }
}
