package com.st.blue_sdk.board_catalog.models

import androidx.room.ColumnInfo
import androidx.room.Entity
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A firmware of the catalog: what a board ([bleDevId]) runs when it advertises [bleFwId]. */
@Serializable
@Entity(tableName = "board_firmware", primaryKeys = ["ble_dev_id", "ble_fw_id"])
data class BoardFirmware(
    @SerialName("ble_dev_id") @ColumnInfo(name = "ble_dev_id") val bleDevId: String,
    @SerialName("ble_fw_id") @ColumnInfo(name = "ble_fw_id") val bleFwId: String,
    @SerialName("brd_name") @ColumnInfo(name = "board_name") val brdName: String,
    @SerialName("fw_version") @ColumnInfo(name = "fw_version") val fwVersion: String,
    @SerialName("fw_name") @ColumnInfo(name = "fw_name") val fwName: String,
    /** Device model (PnP-like) id of the firmware, if any. */
    val dtmi: String? = null,
    @SerialName("cloud_apps") @ColumnInfo(name = "cloud_apps") val cloudApps: List<CloudApp> = emptyList(),
    val characteristics: List<BleCharacteristic> = emptyList(),
    @SerialName("option_bytes") @ColumnInfo(name = "option_bytes") val optionBytes: List<OptionByte> = emptyList(),
    @SerialName("fw_desc") @ColumnInfo(name = "fw_desc") val fwDesc: String = "",
    val changelog: String? = null,
    val fota: FotaDetails = FotaDetails(),
    /** [Sensor.unique_id]s of the sensor adapters the firmware supports. */
    @SerialName("compatible_sensor_adapters") @ColumnInfo(name = "compatible_sensor_adapters")
    val compatibleSensorAdapters: List<Int>? = null,
    @SerialName("demo_decorator") val demoDecorator: DemoDecorator? = null,
    val maturity: FirmwareMaturity = FirmwareMaturity.RELEASE
)

/**
 * Decoded and stored by constant name, so renaming a constant changes what the catalog JSON must
 * hold. When the field is absent, BoardFirmware falls back to RELEASE.
 */
@Serializable
enum class FirmwareMaturity { DRAFT, BETA, RELEASE, DEMO, CUSTOM, SPECIAL }

/** A cloud dashboard the firmware can send its data to. */
@Serializable
data class CloudApp(val name: String, val dtmi: String? = null, val url: String? = null)

/**
 * How to read one byte of the firmware's advertised option bytes: [format] "int" shows
 * (byte - [negativeOffset]) * [scaleFactor] [type]; "enum_string" shows [stringValues] of the byte.
 */
@Serializable
data class OptionByte(
    val format: String = "int",
    val name: String? = null,
    val type: String? = null,
    @SerialName("negative_offset") val negativeOffset: Int = 0,
    @SerialName("scale_factor") val scaleFactor: Int = 1,
    @SerialName("string_values") val stringValues: Map<Int, String> = emptyMap()
)

/** Firmware update over the air: [type] "no", "yes", "fast" or "wb_ready"; [fwUrl] the image to flash. */
@Serializable
data class FotaDetails(val type: String = "no", @SerialName("fw_url") val fwUrl: String? = null)

/** Demos (by name) added to or removed from those the firmware's features enable. */
@Serializable
data class DemoDecorator(val add: List<String> = emptyList(), val remove: List<String> = emptyList())
