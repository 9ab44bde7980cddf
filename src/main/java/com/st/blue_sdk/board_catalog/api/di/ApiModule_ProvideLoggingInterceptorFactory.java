/*
 * Supplies the HTTP logging interceptor. Each get() reads the level from levelProvider and has
 * ApiModule build a new interceptor with it, so the debug or release choice is made when the
 * interceptor is requested.
 */
package com.st.blue_sdk.board_catalog.api.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.logging.HttpLoggingInterceptor;

public final class ApiModule_ProvideLoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {
  private final Provider<HttpLoggingInterceptor.Level> levelProvider;

  public ApiModule_ProvideLoggingInterceptorFactory(Provider<HttpLoggingInterceptor.Level> levelProvider) {
    this.levelProvider = levelProvider;
  }

  @Override
  public HttpLoggingInterceptor get() {
    return provideLoggingInterceptor(levelProvider.get());
  }

  public static ApiModule_ProvideLoggingInterceptorFactory create(Provider<HttpLoggingInterceptor.Level> levelProvider) {
    return new ApiModule_ProvideLoggingInterceptorFactory(levelProvider);
  }

  /**
   * Static path for callers that already hold a level. A null interceptor from the module throws
   * here.
   */
  public static HttpLoggingInterceptor provideLoggingInterceptor(HttpLoggingInterceptor.Level level) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideLoggingInterceptor(level));
  }
}
