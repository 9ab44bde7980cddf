/*
 * Turns the Context from its provider into the log directory path on every get call. The result is
 * the absolute path of "logs" under the app's external files directory, or under filesDir when
 * that is unavailable. Building the File creates no directory on disk, and a null result would
 * make checkNotNullFromProvides throw NullPointerException.
 */
package com.st.blue_sdk.di;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BlueSdkModule_WithProvides_ProvideLogDirectoryPathFactory implements Factory<String> {
  private final Provider<Context> contextProvider;

  public BlueSdkModule_WithProvides_ProvideLogDirectoryPathFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    return provideLogDirectoryPath(contextProvider.get());
  }

  public static BlueSdkModule_WithProvides_ProvideLogDirectoryPathFactory create(Provider<Context> contextProvider) {
    return new BlueSdkModule_WithProvides_ProvideLogDirectoryPathFactory(contextProvider);
  }

  public static String provideLogDirectoryPath(Context context) {
    return Preconditions.checkNotNullFromProvides(BlueSdkModule.WithProvides.INSTANCE.provideLogDirectoryPath(context));
  }
}
