/*
 * Provides the SharedPreferences store holding the catalog's custom server URL and the time of its
 * last download. The binding is a singleton, so the repository's reset and its URL lookup read the
 * same file.
 */
package com.st.blue_sdk.board_catalog.di

import android.content.Context
import android.content.SharedPreferences
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class BoardCatalogModule {
    /**
     * The provider sits in a nested object module installed in the same component, so Dagger calls
     * it without an instance of the abstract outer class. It opens the private file
     * "board_catalog".
     */
    @Module
    @InstallIn(SingletonComponent::class)
    object WithProvides {
        /** The catalog's settings: custom server URL, time of the last download. */
        @Provides
        @Singleton
        fun providePreferences(@ApplicationContext context: Context): SharedPreferences =
            context.getSharedPreferences("board_catalog", Context.MODE_PRIVATE)
    }
}
