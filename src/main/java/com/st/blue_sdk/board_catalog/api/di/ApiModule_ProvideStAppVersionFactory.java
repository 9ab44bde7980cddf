/*
 * Supplies the app version string. Each get() takes a Context from contextProvider and asks
 * ApiModule for the version name, which falls back to the app's BuildConfig when the package
 * lookup fails or returns null.
 */
package com.st.blue_sdk.board_catalog.api.di;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ApiModule_ProvideStAppVersionFactory implements Factory<String> {
  private final Provider<Context> contextProvider;

  public ApiModule_ProvideStAppVersionFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    return provideStAppVersion(contextProvider.get());
  }

  public static ApiModule_ProvideStAppVersionFactory create(Provider<Context> contextProvider) {
    return new ApiModule_ProvideStAppVersionFactory(contextProvider);
  }

  /**
   * The module's fallback keeps the value non-null in the shown path, so the null check rejects
   * only a null VERSION_NAME.
   */
  public static String provideStAppVersion(Context context) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideStAppVersion(context));
  }
}
