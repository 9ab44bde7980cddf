/*
 * Hands out the STLoginConfig built by BlueMsModule.WithProvides.INSTANCE as a Factory, rejecting
 * a null result through Preconditions.checkNotNullFromProvides; get() and the static method share
 * that path.
 */
package com.st.bluems.di;

import com.st.login.STLoginConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BlueMsModule_WithProvides_ProvideSTLoginConfigFactory implements Factory<STLoginConfig> {
  @Override
  public STLoginConfig get() {
    return provideSTLoginConfig();
  }

  public static BlueMsModule_WithProvides_ProvideSTLoginConfigFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static STLoginConfig provideSTLoginConfig() {
    return Preconditions.checkNotNullFromProvides(BlueMsModule.WithProvides.INSTANCE.provideSTLoginConfig());
  }

  /**
   * The holder class defers building the single shared factory until create() first touches it,
   * relying on JVM class initialization.
   */
  private static final class InstanceHolder {
    private static final BlueMsModule_WithProvides_ProvideSTLoginConfigFactory INSTANCE = new BlueMsModule_WithProvides_ProvideSTLoginConfigFactory();
  }
}
