/*
 * Needs no inputs, so create returns one shared factory held by InstanceHolder, which the JVM
 * builds the first time create is called. Each get, however, asks the module for a fresh
 * CoroutineScope, with its own SupervisorJob on Dispatchers.IO.
 */
package com.st.blue_sdk.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import kotlinx.coroutines.CoroutineScope;

public final class BlueSdkModule_WithProvides_ProvideCoroutineScopeFactory implements Factory<CoroutineScope> {

  @Override
  public CoroutineScope get() {
    return provideCoroutineScope();
  }

  public static BlueSdkModule_WithProvides_ProvideCoroutineScopeFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineScope provideCoroutineScope() {
    return Preconditions.checkNotNullFromProvides(BlueSdkModule.WithProvides.INSTANCE.provideCoroutineScope());
  }

  private static final class InstanceHolder {
    private static final BlueSdkModule_WithProvides_ProvideCoroutineScopeFactory INSTANCE = new BlueSdkModule_WithProvides_ProvideCoroutineScopeFactory();
  }
}
