/*
 * Supplies the DbLogger element of the Set<Logger>. get takes a DbLogger from its provider and
 * passes it through the module's bindDbLogger, which returns it unchanged as a Logger.
 * checkNotNullFromProvides throws NullPointerException if that method ever returns null, so this
 * factory never yields null.
 */
package com.st.blue_sdk.di;

import com.st.blue_sdk.logger.Logger;
import com.st.blue_sdk.logger.db_logger.DbLogger;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BlueSdkModule_WithProvides_BindDbLoggerFactory implements Factory<Logger> {
  private final Provider<DbLogger> loggerProvider;

  public BlueSdkModule_WithProvides_BindDbLoggerFactory(Provider<DbLogger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  @Override
  public Logger get() {
    return bindDbLogger(loggerProvider.get());
  }

  public static BlueSdkModule_WithProvides_BindDbLoggerFactory create(Provider<DbLogger> loggerProvider) {
    return new BlueSdkModule_WithProvides_BindDbLoggerFactory(loggerProvider);
  }

  public static Logger bindDbLogger(DbLogger logger) {
    return Preconditions.checkNotNullFromProvides(BlueSdkModule.WithProvides.INSTANCE.bindDbLogger(logger));
  }
}
