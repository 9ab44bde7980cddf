/*
 * Supplies the Retrofit instance. It keeps one provider for each input (OkHttp client, base path
 * string and JSON converter factory). Each get() pulls all three in that order and passes them to
 * ApiModule.provideRetrofitClient.
 */
package com.st.blue_sdk.board_catalog.api.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import retrofit2.Converter;
import retrofit2.Retrofit;

public final class ApiModule_ProvideRetrofitClientFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient> okHttpClientProvider;
  private final Provider<String> basePathProvider;
  private final Provider<Converter.Factory> converterFactoryProvider;

  public ApiModule_ProvideRetrofitClientFactory(Provider<OkHttpClient> okHttpClientProvider, Provider<String> basePathProvider, Provider<Converter.Factory> converterFactoryProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.basePathProvider = basePathProvider;
    this.converterFactoryProvider = converterFactoryProvider;
  }

  @Override
  public Retrofit get() {
    // The argument order must match provideRetrofitClient's parameters: the client, then the base
    // path, then the converter.
    return provideRetrofitClient(okHttpClientProvider.get(), basePathProvider.get(), converterFactoryProvider.get());
  }

  public static ApiModule_ProvideRetrofitClientFactory create(Provider<OkHttpClient> okHttpClientProvider, Provider<String> basePathProvider, Provider<Converter.Factory> converterFactoryProvider) {
    return new ApiModule_ProvideRetrofitClientFactory(okHttpClientProvider, basePathProvider, converterFactoryProvider);
  }

  /**
   * Builds through the module and throws if the module returns null. A base path without a
   * trailing slash fails earlier, inside Retrofit.Builder.baseUrl.
   */
  public static Retrofit provideRetrofitClient(OkHttpClient okHttpClient, String basePath, Converter.Factory converterFactory) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideRetrofitClient(okHttpClient, basePath, converterFactory));
  }
}
