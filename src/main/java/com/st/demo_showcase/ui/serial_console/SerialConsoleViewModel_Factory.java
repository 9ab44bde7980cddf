/*
 * Creates SerialConsoleViewModel instances from a single BlueManager provider. get() resolves that
 * provider on every call and passes the result to newInstance(), which calls the constructor.
 * create() only wraps a provider in a new factory, so nothing is resolved until get() runs.
 */
package com.st.demo_showcase.ui.serial_console;

import com.st.blue_sdk.BlueManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SerialConsoleViewModel_Factory implements Factory<SerialConsoleViewModel> {
  private final Provider<BlueManager> blueManagerProvider;

  public SerialConsoleViewModel_Factory(Provider<BlueManager> blueManagerProvider) {
    this.blueManagerProvider = blueManagerProvider;
  }

  @Override
  public SerialConsoleViewModel get() {
    return newInstance(blueManagerProvider.get());
  }

  public static SerialConsoleViewModel_Factory create(Provider<BlueManager> blueManagerProvider) {
    return new SerialConsoleViewModel_Factory(blueManagerProvider);
  }

  public static SerialConsoleViewModel newInstance(BlueManager blueManager) {
    return new SerialConsoleViewModel(blueManager);
  }
}
