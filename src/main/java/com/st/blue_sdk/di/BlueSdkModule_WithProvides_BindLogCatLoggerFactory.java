/*
 * Supplies the LogCatLogger element of the Set<Logger>. Each get call asks the provider again and
 * then runs the module's bindLogCatLogger, which returns the same object upcast to Logger.
 * Preconditions.checkNotNullFromProvides stops a null result with NullPointerException, so the
 * logger set never receives null from here.
 */
package com.st.blue_sdk.di;

import com.st.blue_sdk.logger.LogCatLogger;
import com.st.blue_sdk.logger.Logger;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BlueSdkModule_WithProvides_BindLogCatLoggerFactory implements Factory<Logger> {
  private final Provider<LogCatLogger> loggerProvider;

  public BlueSdkModule_WithProvides_BindLogCatLoggerFactory(Provider<LogCatLogger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  @Override
  public Logger get() {
    return bindLogCatLogger(loggerProvider.get());
  }

  public static BlueSdkModule_WithProvides_BindLogCatLoggerFactory create(Provider<LogCatLogger> loggerProvider) {
    return new BlueSdkModule_WithProvides_BindLogCatLoggerFactory(loggerProvider);
  }

  public static Logger bindLogCatLogger(LogCatLogger logger) {
    return Preconditions.checkNotNullFromProvides(BlueSdkModule.WithProvides.INSTANCE.bindLogCatLogger(logger));
  }
}
