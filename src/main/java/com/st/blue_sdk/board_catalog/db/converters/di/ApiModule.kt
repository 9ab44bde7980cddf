/*
 * Provides the catalog's Room database and its DAO as singletons, so every reader and writer
 * shares one database. The DAO is taken from that database, which makes the database binding a
 * prerequisite.
 */
package com.st.blue_sdk.board_catalog.db.converters.di

import android.content.Context
import androidx.room.Room
import com.st.blue_sdk.board_catalog.db.BoardCatalogDB
import com.st.blue_sdk.board_catalog.db.BoardCatalogDao
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/** The catalog database: a cache of the server's catalog, so it is rebuilt when its schema changes. */
@Module
@InstallIn(SingletonComponent::class)
object ApiModule {
    /**
     * When the schema version changes with no migration, fallbackToDestructiveMigration drops and
     * recreates the tables. The lost catalog is filled again by the repository's next load, from
     * the server or, if that fails, from the bundled asset.
     */
    @Provides
    @Singleton
    fun provideBoardCatalogDB(@ApplicationContext context: Context): BoardCatalogDB =
        Room.databaseBuilder(context, BoardCatalogDB::class.java, "board_catalog_db")
            .fallbackToDestructiveMigration().build()

    @Provides
    @Singleton
    fun provideBoardCatalogDao(db: BoardCatalogDB): BoardCatalogDao = db.boardCatalogDao()
}
