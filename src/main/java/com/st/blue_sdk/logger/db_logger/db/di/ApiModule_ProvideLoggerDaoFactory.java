/*
 * Supplies the LoggerDao to injection. get asks the database provider for the LoggerDB and passes
 * it to provideLoggerDao, which calls ApiModule's function; checkNotNullFromProvides throws if
 * that function returns null. create and the constructor only keep the provider, so no DAO is
 * obtained until get is called.
 */
package com.st.blue_sdk.logger.db_logger.db.di;

import com.st.blue_sdk.logger.db_logger.db.LoggerDB;
import com.st.blue_sdk.logger.db_logger.db.LoggerDao;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ApiModule_ProvideLoggerDaoFactory implements Factory<LoggerDao> {
  private final Provider<LoggerDB> dbProvider;

  public ApiModule_ProvideLoggerDaoFactory(Provider<LoggerDB> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public LoggerDao get() {
    return provideLoggerDao(dbProvider.get());
  }

  public static ApiModule_ProvideLoggerDaoFactory create(Provider<LoggerDB> dbProvider) {
    return new ApiModule_ProvideLoggerDaoFactory(dbProvider);
  }

  public static LoggerDao provideLoggerDao(LoggerDB db) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideLoggerDao(db));
  }
}
