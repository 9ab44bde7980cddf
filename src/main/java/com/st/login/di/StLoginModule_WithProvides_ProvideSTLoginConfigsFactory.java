/*
 * Dagger factory for the login configuration. On each get call it reads the configuration map from
 * its provider and passes it to provideSTLoginConfigs.
 */
package com.st.login.di;

import com.st.login.STLoginConfig;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import java.util.Map;
import javax.inject.Provider;

public final class StLoginModule_WithProvides_ProvideSTLoginConfigsFactory implements Factory<STLoginConfig> {
  private final Provider<Map<String, STLoginConfig>> configsProvider;

  public StLoginModule_WithProvides_ProvideSTLoginConfigsFactory(Provider<Map<String, STLoginConfig>> configsProvider) {
    this.configsProvider = configsProvider;
  }

  @Override
  public STLoginConfig get() {
    return provideSTLoginConfigs(configsProvider.get());
  }

  public static StLoginModule_WithProvides_ProvideSTLoginConfigsFactory create(Provider<Map<String, STLoginConfig>> configsProvider) {
    return new StLoginModule_WithProvides_ProvideSTLoginConfigsFactory(configsProvider);
  }

  /**
   * Calls the provider method on the WithProvides object's instance. checkNotNullFromProvides
   * fails if that method returns null.
   */
  public static STLoginConfig provideSTLoginConfigs(Map<String, STLoginConfig> configs) {
    return Preconditions.checkNotNullFromProvides(StLoginModule.WithProvides.INSTANCE.provideSTLoginConfigs(configs));
  }
}
