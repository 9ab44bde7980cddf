/*
 * Supplies the JSON converter factory for Retrofit. It needs no dependencies, so a single
 * stateless factory instance is shared.
 */
package com.st.blue_sdk.board_catalog.api.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import retrofit2.Converter;

public final class ApiModule_ProvideConverterFactoryFactory implements Factory<Converter.Factory> {

  @Override
  public Converter.Factory get() {
    return provideConverterFactory();
  }

  public static ApiModule_ProvideConverterFactoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Converter.Factory provideConverterFactory() {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideConverterFactory());
  }

  /**
   * The holder class is initialized on first use of create(), so INSTANCE is built lazily and at
   * most once.
   */
  private static final class InstanceHolder {
    private static final ApiModule_ProvideConverterFactoryFactory INSTANCE = new ApiModule_ProvideConverterFactoryFactory();
  }
}
