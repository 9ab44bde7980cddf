package com.st.blue_sdk.logger.db_logger.db.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

/** A node's feature whose updates are logged; [id] ties its FeatureUpdateLog rows to it. */
@Entity
data class FeatureLog(
    val nodeName: String,
    val featureName: String,
    val timestamp: Date,
    @PrimaryKey val id: Int
)
