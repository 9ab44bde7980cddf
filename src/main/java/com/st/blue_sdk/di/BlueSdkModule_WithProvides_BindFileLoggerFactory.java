/*
 * Supplies the CsvFileLogger element of the Set<Logger>. Each get asks the provider for a
 * CsvFileLogger, so whether loggers are shared depends on that provider. bindFileLogger hands the
 * same object back typed as Logger, and checkNotNullFromProvides throws NullPointerException
 * rather than returning null.
 */
package com.st.blue_sdk.di;

import com.st.blue_sdk.logger.CsvFileLogger;
import com.st.blue_sdk.logger.Logger;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BlueSdkModule_WithProvides_BindFileLoggerFactory implements Factory<Logger> {
  private final Provider<CsvFileLogger> loggerProvider;

  public BlueSdkModule_WithProvides_BindFileLoggerFactory(Provider<CsvFileLogger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  @Override
  public Logger get() {
    return bindFileLogger(loggerProvider.get());
  }

  public static BlueSdkModule_WithProvides_BindFileLoggerFactory create(Provider<CsvFileLogger> loggerProvider) {
    return new BlueSdkModule_WithProvides_BindFileLoggerFactory(loggerProvider);
  }

  public static Logger bindFileLogger(CsvFileLogger logger) {
    return Preconditions.checkNotNullFromProvides(BlueSdkModule.WithProvides.INSTANCE.bindFileLogger(logger));
  }
}
