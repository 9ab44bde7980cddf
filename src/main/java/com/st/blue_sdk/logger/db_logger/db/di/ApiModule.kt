/*
 * Provides the app with one Room database, named logger_db, and one LoggerDao taken from it. The
 * DAO's provider receives that singleton database, so the DAO always works on the same database.
 */
package com.st.blue_sdk.logger.db_logger.db.di

import android.content.Context
import androidx.room.Room
import com.st.blue_sdk.logger.db_logger.db.LoggerDB
import com.st.blue_sdk.logger.db_logger.db.LoggerDao
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object ApiModule {
    @Provides
    @Singleton
    fun provideLoggerDB(@ApplicationContext context: Context): LoggerDB =
        Room.databaseBuilder(context, LoggerDB::class.java, "logger_db").build()

    @Provides
    @Singleton
    fun provideLoggerDao(db: LoggerDB): LoggerDao = db.loggerDao()
}
