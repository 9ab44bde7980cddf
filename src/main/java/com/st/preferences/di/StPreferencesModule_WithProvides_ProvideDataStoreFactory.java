/*
 * Dagger factory for the DataStore. get() takes a Context from its provider and calls the module's
 * provideDataStore; checkNotNullFromProvides throws if that call returns null.
 */
package com.st.preferences.di;

import android.content.Context;
import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class StPreferencesModule_WithProvides_ProvideDataStoreFactory implements Factory<DataStore<Preferences>> {
  private final Provider<Context> contextProvider;

  public StPreferencesModule_WithProvides_ProvideDataStoreFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DataStore<Preferences> get() {
    return provideDataStore(contextProvider.get());
  }

  public static StPreferencesModule_WithProvides_ProvideDataStoreFactory create(Provider<Context> contextProvider) {
    return new StPreferencesModule_WithProvides_ProvideDataStoreFactory(contextProvider);
  }

  /**
   * The static form lets callers that already hold a Context call it without a factory instance.
   */
  public static DataStore<Preferences> provideDataStore(Context context) {
    return Preconditions.checkNotNullFromProvides(StPreferencesModule.WithProvides.INSTANCE.provideDataStore(context));
  }
}
