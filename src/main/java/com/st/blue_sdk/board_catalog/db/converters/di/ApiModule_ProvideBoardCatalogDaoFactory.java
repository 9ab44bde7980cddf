package com.st.blue_sdk.board_catalog.db.converters.di;

import com.st.blue_sdk.board_catalog.db.BoardCatalogDB;
import com.st.blue_sdk.board_catalog.db.BoardCatalogDao;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies BoardCatalogDao. Each get() takes a BoardCatalogDB from dbProvider and asks it for its
 * DAO, so the DAO is tied to whichever database instance the provider returns.
 */
public final class ApiModule_ProvideBoardCatalogDaoFactory implements Factory<BoardCatalogDao> {
  private final Provider<BoardCatalogDB> dbProvider;

  public ApiModule_ProvideBoardCatalogDaoFactory(Provider<BoardCatalogDB> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public BoardCatalogDao get() {
    return provideBoardCatalogDao(dbProvider.get());
  }

  public static ApiModule_ProvideBoardCatalogDaoFactory create(Provider<BoardCatalogDB> dbProvider) {
    return new ApiModule_ProvideBoardCatalogDaoFactory(dbProvider);
  }

  /**
   * Static entry point taking the database directly. A null DAO from the module throws instead of
   * reaching the repository.
   */
  public static BoardCatalogDao provideBoardCatalogDao(BoardCatalogDB db) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideBoardCatalogDao(db));
  }
}
