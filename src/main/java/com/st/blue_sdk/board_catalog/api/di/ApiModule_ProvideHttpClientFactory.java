/*
 * Supplies the OkHttp client. Each get() fetches a logging interceptor from its provider and
 * passes it to ApiModule.provideHttpClient, which builds a new client every time.
 */
package com.st.blue_sdk.board_catalog.api.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class ApiModule_ProvideHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  public ApiModule_ProvideHttpClientFactory(Provider<HttpLoggingInterceptor> loggingInterceptorProvider) {
    this.loggingInterceptorProvider = loggingInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideHttpClient(loggingInterceptorProvider.get());
  }

  public static ApiModule_ProvideHttpClientFactory create(Provider<HttpLoggingInterceptor> loggingInterceptorProvider) {
    return new ApiModule_ProvideHttpClientFactory(loggingInterceptorProvider);
  }

  /**
   * Static entry point for callers that already hold the interceptor. A null from the module
   * throws instead of being passed on.
   */
  public static OkHttpClient provideHttpClient(HttpLoggingInterceptor loggingInterceptor) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideHttpClient(loggingInterceptor));
  }
}
