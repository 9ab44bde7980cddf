/*
 * Declares the two insert operations for logger rows; Room picks the overload by the argument
 * type.
 */
package com.st.blue_sdk.logger.db_logger.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import com.st.blue_sdk.logger.db_logger.db.model.FeatureLog
import com.st.blue_sdk.logger.db_logger.db.model.FeatureUpdateLog

@Dao
interface LoggerDao {

    /**
     * REPLACE overwrites a row that has an existing primary key instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addLog(featureLog: FeatureLog)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addLog(featureUpdateLog: FeatureUpdateLog)
}
