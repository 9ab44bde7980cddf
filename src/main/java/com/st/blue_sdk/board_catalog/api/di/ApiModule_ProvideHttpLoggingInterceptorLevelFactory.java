/*
 * Supplies the HTTP logging level chosen from BuildConfig.DEBUG. It has no dependencies, so
 * create() hands out one shared instance.
 */
package com.st.blue_sdk.board_catalog.api.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import okhttp3.logging.HttpLoggingInterceptor;

public final class ApiModule_ProvideHttpLoggingInterceptorLevelFactory implements Factory<HttpLoggingInterceptor.Level> {

  @Override
  public HttpLoggingInterceptor.Level get() {
    return provideHttpLoggingInterceptorLevel();
  }

  public static ApiModule_ProvideHttpLoggingInterceptorLevelFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HttpLoggingInterceptor.Level provideHttpLoggingInterceptorLevel() {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideHttpLoggingInterceptorLevel());
  }

  /**
   * Lazy holder: the JVM builds INSTANCE when this nested class is first touched, and class
   * initialization runs only once.
   */
  private static final class InstanceHolder {
    private static final ApiModule_ProvideHttpLoggingInterceptorLevelFactory INSTANCE = new ApiModule_ProvideHttpLoggingInterceptorLevelFactory();
  }
}
