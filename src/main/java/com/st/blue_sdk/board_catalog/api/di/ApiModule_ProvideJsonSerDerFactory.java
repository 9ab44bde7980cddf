/*
 * Supplies the catalog's Json settings. It has no dependencies, so one stateless factory instance
 * is shared through the holder below.
 */
package com.st.blue_sdk.board_catalog.api.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import kotlinx.serialization.json.Json;

public final class ApiModule_ProvideJsonSerDerFactory implements Factory<Json> {

  @Override
  public Json get() {
    return provideJsonSerDer();
  }

  public static ApiModule_ProvideJsonSerDerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * The module returns the same BoardCatalogConverters.json object on every call. The null check
   * guards the provides contract.
   */
  public static Json provideJsonSerDer() {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideJsonSerDer());
  }

  private static final class InstanceHolder {
    private static final ApiModule_ProvideJsonSerDerFactory INSTANCE = new ApiModule_ProvideJsonSerDerFactory();
  }
}
