package com.st.blue_sdk.logger.db_logger.db.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

/** One logged update: the node's timestamp, its values as text and its raw bytes in hex. */
@Entity
data class FeatureUpdateLog(
    val featureLogId: Int,
    val timestamp: Date,
    val hostTimestamp: Long,
    val data: String,
    val rawData: String,
    @PrimaryKey(autoGenerate = true) val id: Int = 0
)
