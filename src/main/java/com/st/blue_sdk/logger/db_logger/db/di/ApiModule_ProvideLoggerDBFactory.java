/*
 * Supplies the logger database to injection. get asks the context provider for a Context and
 * passes it to provideLoggerDB, which calls ApiModule's function; checkNotNullFromProvides throws
 * if that function returns null. create and the constructor only keep the provider, so nothing is
 * built until get is called.
 */
package com.st.blue_sdk.logger.db_logger.db.di;

import android.content.Context;
import com.st.blue_sdk.logger.db_logger.db.LoggerDB;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ApiModule_ProvideLoggerDBFactory implements Factory<LoggerDB> {
  private final Provider<Context> contextProvider;

  public ApiModule_ProvideLoggerDBFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LoggerDB get() {
    return provideLoggerDB(contextProvider.get());
  }

  public static ApiModule_ProvideLoggerDBFactory create(Provider<Context> contextProvider) {
    return new ApiModule_ProvideLoggerDBFactory(contextProvider);
  }

  public static LoggerDB provideLoggerDB(Context context) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideLoggerDB(context));
  }
}
