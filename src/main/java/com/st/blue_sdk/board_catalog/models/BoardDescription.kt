package com.st.blue_sdk.board_catalog.models

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A board type of the catalog, keyed by its BLE device id ("0x%02X"). */
@Serializable
@Entity(tableName = "board_description")
data class BoardDescription(
    @PrimaryKey @SerialName("ble_dev_id") @ColumnInfo(name = "ble_dev_id") val bleDevId: String,
    @SerialName("nfc_dev_id") @ColumnInfo(name = "nfc_dev_id") val nfcDevId: String? = null,
    @SerialName("usb_dev_id") @ColumnInfo(name = "usb_dev_id") val usbDevId: String? = null,
    @SerialName("unique_dev_id") @ColumnInfo(name = "unique_dev_id") val uniqueDevId: Int,
    @SerialName("brd_name") @ColumnInfo(name = "brd_name") val boardName: String,
    @SerialName("brd_part") @ColumnInfo(name = "brd_part") val boardPart: String = "",
    @SerialName("brd_variant") @ColumnInfo(name = "brd_variant") val boardVariant: String = "",
    @SerialName("friendly_name") @ColumnInfo(name = "friendly_name") val friendlyName: String,
    val status: BoardStatus = BoardStatus.ACTIVE,
    val description: String? = null,
    @SerialName("documentation_url") @ColumnInfo(name = "documentation_url") val docURL: String? = null,
    @SerialName("order_url") @ColumnInfo(name = "order_url") val orderURL: String? = null,
    @SerialName("video_url") @ColumnInfo(name = "video_url") val videoURL: String? = null,
    @SerialName("release_date") @ColumnInfo(name = "release_date") val releaseDate: String? = null
)

/** NRND: not recommended for new design. */
@Serializable
enum class BoardStatus { NRND, ACTIVE }
