package com.st.blue_sdk.board_catalog.models

import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.serialization.Serializable

/**
 * A BLE characteristic whose data the catalog describes: [formatNotify] lays out its
 * notifications, [formatWrite] the commands written to it.
 */
@Serializable
@Entity(tableName = "bleCharacteristic")
data class BleCharacteristic(
    val name: String,
    @PrimaryKey val uuid: String,
    val uuidType: Int? = null,
    val maxWriteLength: Int? = null,
    val dtmiName: String? = null,
    val formatNotify: List<BleCharacteristicFormat>? = null,
    val formatWrite: List<BleCharacteristicFormat>? = null
)

/**
 * One field of a characteristic's payload, at byte [offset]: [type] is one of UInt8, Int8, UInt16,
 * Int16, UInt32, Int32, Float, String or ByteArray (little endian); [length] counts the bytes of a
 * String or ByteArray. value = raw * [scalefactor], in [unit], expected within [min]..[max].
 */
@Serializable
data class BleCharacteristicFormat(
    val name: String,
    val offset: Int,
    val type: String,
    val length: Int? = null,
    val unit: String? = null,
    val scalefactor: Double? = null,
    val min: Double? = null,
    val max: Double? = null
)
