package com.st.blue_sdk.board_catalog.db.converters.di;

import android.content.Context;
import com.st.blue_sdk.board_catalog.db.BoardCatalogDB;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ApiModule_ProvideBoardCatalogDBFactory implements Factory<BoardCatalogDB> {
  private final Provider<Context> contextProvider;

  public ApiModule_ProvideBoardCatalogDBFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BoardCatalogDB get() {
    return provideBoardCatalogDB(contextProvider.get());
  }

  public static ApiModule_ProvideBoardCatalogDBFactory create(Provider<Context> contextProvider) {
    return new ApiModule_ProvideBoardCatalogDBFactory(contextProvider);
  }

  /**
   * Static form for callers that already hold a Context. A null database from the module throws
   * here.
   */
  public static BoardCatalogDB provideBoardCatalogDB(Context context) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideBoardCatalogDB(context));
  }
}
