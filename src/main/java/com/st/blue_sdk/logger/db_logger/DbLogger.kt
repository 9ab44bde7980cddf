/*
 * Stores feature updates in the Room logger database off the caller's thread. log derives one id
 * from the node id and the feature name, so every update of the same pair points at the same
 * FeatureLog. It then writes that FeatureLog and the update row in one IO coroutine. clear empties
 * every table in the same way.
 */
package com.st.blue_sdk.logger.db_logger

import com.st.blue_sdk.features.Feature
import com.st.blue_sdk.features.FeatureUpdate
import com.st.blue_sdk.logger.Logger
import com.st.blue_sdk.logger.db_logger.db.LoggerDB
import com.st.blue_sdk.logger.db_logger.db.LoggerDao
import com.st.blue_sdk.logger.db_logger.db.model.FeatureLog
import com.st.blue_sdk.logger.db_logger.db.model.FeatureUpdateLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.Date
import javax.inject.Inject
import javax.inject.Singleton

/** Stores each update in the logger database: a FeatureLog per node and feature, its rows below. */
@Singleton
class DbLogger @Inject constructor(
    private val coroutineScope: CoroutineScope,
    private val db: LoggerDB,
    private val dao: LoggerDao
) : Logger {
    override val id = "DbLogger"

    override fun log(nodeId: String, feature: Feature<*>, update: FeatureUpdate<*>) {
        // Equal text always hashes to the same value, so "AA:BB/Temperature" gives the same id on
        // every call. That id is both the FeatureLog key and each row's featureLogId.
        val logId = "$nodeId/${feature.name}".hashCode()
        coroutineScope.launch(Dispatchers.IO) {
            dao.addLog(FeatureLog(nodeId, feature.name, Date(), logId))
            dao.addLog(
                FeatureUpdateLog(
                    featureLogId = logId,
                    timestamp = update.notificationTime,
                    hostTimestamp = update.timeStamp,
                    data = update.data.logValue,
                    rawData = update.rawData.joinToString("") { "%02X".format(it) }
                )
            )
        }
    }

    override fun clear() {
        coroutineScope.launch(Dispatchers.IO) { db.clearAllTables() }
    }
}
