/*
 * Supplies the catalog SharedPreferences. Each get() takes a Context from contextProvider and
 * calls the nested WithProvides module, which opens the private "board_catalog" file. The factory
 * stores only the provider.
 */
package com.st.blue_sdk.board_catalog.di;

import android.content.Context;
import android.content.SharedPreferences;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BoardCatalogModule_WithProvides_ProvidePreferencesFactory implements Factory<SharedPreferences> {
  private final Provider<Context> contextProvider;

  public BoardCatalogModule_WithProvides_ProvidePreferencesFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return providePreferences(contextProvider.get());
  }

  public static BoardCatalogModule_WithProvides_ProvidePreferencesFactory create(Provider<Context> contextProvider) {
    return new BoardCatalogModule_WithProvides_ProvidePreferencesFactory(contextProvider);
  }

  /**
   * Reaches the provider through the object's INSTANCE. A null from getSharedPreferences fails the
   * null check here.
   */
  public static SharedPreferences providePreferences(Context context) {
    return Preconditions.checkNotNullFromProvides(BoardCatalogModule.WithProvides.INSTANCE.providePreferences(context));
  }
}
