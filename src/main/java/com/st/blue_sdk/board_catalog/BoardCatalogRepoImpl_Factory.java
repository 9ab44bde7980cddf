/*
 * Builds BoardCatalogRepoImpl objects for Dagger from seven providers: the catalog API, the local
 * DAO, a Json instance, a CoroutineScope, an app version string, SharedPreferences and a Context.
 * Each get() resolves all seven and hands them to newInstance(), which calls the constructor.
 * create() only wraps the providers.
 */
package com.st.blue_sdk.board_catalog;

import android.content.Context;
import android.content.SharedPreferences;

import com.st.blue_sdk.board_catalog.api.BoardCatalogApi;
import com.st.blue_sdk.board_catalog.db.BoardCatalogDao;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.serialization.json.Json;

public final class BoardCatalogRepoImpl_Factory implements Factory<BoardCatalogRepoImpl> {
  private final Provider<BoardCatalogApi> apiProvider;

  private final Provider<BoardCatalogDao> dbProvider;

  private final Provider<Json> jsonProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  /**
   * Supplies the app version string, which is passed as the constructor's fifth argument.
   */
  private final Provider<String> stAppVersionProvider;

  private final Provider<SharedPreferences> prefProvider;

  private final Provider<Context> contextProvider;

  public BoardCatalogRepoImpl_Factory(Provider<BoardCatalogApi> apiProvider,
      Provider<BoardCatalogDao> dbProvider, Provider<Json> jsonProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<String> stAppVersionProvider,
      Provider<SharedPreferences> prefProvider,
      Provider<Context> contextProvider) {
    // Only stores the providers; resolving waits until get().
    this.apiProvider = apiProvider;
    this.dbProvider = dbProvider;
    this.jsonProvider = jsonProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.stAppVersionProvider = stAppVersionProvider;
    this.prefProvider = prefProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public BoardCatalogRepoImpl get() {
    // All seven providers are asked on every call, so a new BoardCatalogRepoImpl results each time
    // unless the caller keeps one.
    return newInstance(apiProvider.get(), dbProvider.get(), jsonProvider.get(), coroutineScopeProvider.get(), stAppVersionProvider.get(), prefProvider.get(), contextProvider.get());
  }

  public static BoardCatalogRepoImpl_Factory create(Provider<BoardCatalogApi> apiProvider,
      Provider<BoardCatalogDao> dbProvider, Provider<Json> jsonProvider,
      Provider<CoroutineScope> coroutineScopeProvider, Provider<String> stAppVersionProvider,
      Provider<SharedPreferences> prefProvider, Provider<Context> contextProvider) {
    return new BoardCatalogRepoImpl_Factory(apiProvider, dbProvider, jsonProvider, coroutineScopeProvider, stAppVersionProvider, prefProvider, contextProvider);
  }

  /**
   * Builds the repository from values that are already resolved, skipping the providers entirely.
   */
  public static BoardCatalogRepoImpl newInstance(BoardCatalogApi api, BoardCatalogDao db,
      Json json, CoroutineScope coroutineScope, String stAppVersion, SharedPreferences pref,
      Context context) {
    return new BoardCatalogRepoImpl(api, db, json, coroutineScope, stAppVersion, pref, context);
  }
}
