/*
 * Supplies NodeServiceStore instances to Dagger from four providers: a Context, a CoroutineScope,
 * a BoardCatalogRepo and a set of Logger objects. get resolves every provider and hands the values
 * to newInstance, which calls the constructor directly, while create just wraps the providers. The
 * factory caches no store, so every get builds a new one.
 */
package com.st.blue_sdk.services;

import android.content.Context;

import com.st.blue_sdk.board_catalog.BoardCatalogRepo;
import com.st.blue_sdk.logger.Logger;

import dagger.internal.Factory;

import java.util.Set;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class NodeServiceStore_Factory implements Factory<NodeServiceStore> {
  private final Provider<Context> contextProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<BoardCatalogRepo> catalogProvider;

  /**
   * The whole set of loggers is injected as one value, so an empty set still constructs the store,
   * just with no loggers.
   */
  private final Provider<Set<Logger>> loggersProvider;

  public NodeServiceStore_Factory(Provider<Context> contextProvider,
      Provider<CoroutineScope> coroutineScopeProvider, Provider<BoardCatalogRepo> catalogProvider,
      Provider<Set<Logger>> loggersProvider) {
    this.contextProvider = contextProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.catalogProvider = catalogProvider;
    this.loggersProvider = loggersProvider;
  }

  @Override
  public NodeServiceStore get() {
    // Values are fetched in constructor parameter order.
    return newInstance(contextProvider.get(), coroutineScopeProvider.get(), catalogProvider.get(), loggersProvider.get());
  }

  public static NodeServiceStore_Factory create(Provider<Context> contextProvider,
      Provider<CoroutineScope> coroutineScopeProvider, Provider<BoardCatalogRepo> catalogProvider,
      Provider<Set<Logger>> loggersProvider) {
    return new NodeServiceStore_Factory(contextProvider, coroutineScopeProvider, catalogProvider, loggersProvider);
  }

  public static NodeServiceStore newInstance(Context context, CoroutineScope coroutineScope,
      BoardCatalogRepo catalog, Set<Logger> loggers) {
    return new NodeServiceStore(context, coroutineScope, catalog, loggers);
  }
}
