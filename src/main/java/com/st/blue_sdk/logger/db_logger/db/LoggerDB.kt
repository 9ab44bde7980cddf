/*
 * Declares the Room database that holds the FeatureLog and FeatureUpdateLog tables at schema
 * version 1, with DateConverter registered for date fields.
 */
package com.st.blue_sdk.logger.db_logger.db

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.st.blue_sdk.logger.db_logger.db.converters.DateConverter
import com.st.blue_sdk.logger.db_logger.db.model.FeatureLog
import com.st.blue_sdk.logger.db_logger.db.model.FeatureUpdateLog

@Database(
    entities = [FeatureLog::class, FeatureUpdateLog::class],
    version = 1, exportSchema = false
)
@TypeConverters(DateConverter::class)
abstract class LoggerDB : RoomDatabase() {

    /**
     * Entry point for inserting rows into both tables.
     */
    abstract fun loggerDao() : LoggerDao


}
