/*
 * Supplies BoardCatalogApi. Each get() takes a Retrofit from retrofitProvider and has ApiModule
 * create the interface from it. Nothing is cached here, so every call builds a new proxy over
 * whatever Retrofit the provider returns.
 */
package com.st.blue_sdk.board_catalog.api.di;

import com.st.blue_sdk.board_catalog.api.BoardCatalogApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class ApiModule_ProvideBordCatalogApiFactory implements Factory<BoardCatalogApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideBordCatalogApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BoardCatalogApi get() {
    return provideBordCatalogApi(retrofitProvider.get());
  }

  public static ApiModule_ProvideBordCatalogApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideBordCatalogApiFactory(retrofitProvider);
  }

  /**
   * The static form lets callers that already hold a Retrofit skip the Provider. A null result
   * from the module throws here.
   */
  public static BoardCatalogApi provideBordCatalogApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideBordCatalogApi(retrofit));
  }
}
