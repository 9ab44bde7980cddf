/*
 * Supplies the catalog base path. Each get() asks stAppVersionProvider for the version and hands
 * it to ApiModule.provideApiBasePath, and the factory keeps no result of its own.
 */
package com.st.blue_sdk.board_catalog.api.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ApiModule_ProvideApiBasePathFactory implements Factory<String> {
  private final Provider<String> stAppVersionProvider;

  public ApiModule_ProvideApiBasePathFactory(Provider<String> stAppVersionProvider) {
    this.stAppVersionProvider = stAppVersionProvider;
  }

  @Override
  public String get() {
    return provideApiBasePath(stAppVersionProvider.get());
  }

  public static ApiModule_ProvideApiBasePathFactory create(Provider<String> stAppVersionProvider) {
    return new ApiModule_ProvideApiBasePathFactory(stAppVersionProvider);
  }

  /**
   * checkNotNullFromProvides throws if the module returns null, so the failure shows up here and
   * not in a later consumer.
   */
  public static String provideApiBasePath(String stAppVersion) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideApiBasePath(stAppVersion));
  }
}
