package com.st.blue_sdk.board_catalog.models

import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.serialization.Serializable

/**
 * A sensor adapter (a sensor a flow can read) of the catalog. [unique_id] should be set: rows are
 * replaced by it when the catalog is downloaded again.
 */
@Serializable
@Entity(tableName = "sensor_adapters")
data class Sensor(
    @PrimaryKey val unique_id: Int? = null,
    val id: String,
    val description: String,
    val icon: String = "",
    val output: String = "",
    val outputs: List<String> = emptyList(),
    val model: String = "",
    val notes: String = "",
    val dataType: String = "",
    /** Unit of measure of the samples. */
    val um: String = "",
    val fullScaleUm: String = "",
    val datasheetLink: String = "",
    val fullScales: List<Int>? = null,
    val powerModes: List<PowerMode>? = null,
    val acquisitionTime: Double? = null,
    val samplingFrequencies: List<Int>? = null,
    val bleMaxOdr: Double? = null,
    /** BLE device ids of the boards that carry the sensor. */
    val board_compatibility: List<String> = emptyList(),
    val configuration: SensorConfiguration? = null
)

/** A power mode of a sensor and the output data rates (Hz) it allows. */
@Serializable
data class PowerMode(
    val mode: Int,
    val label: String,
    val minCustomOdr: Double? = null,
    val odrs: List<Double> = emptyList()
)

/** The settings a flow gives a sensor. */
@Serializable
data class SensorConfiguration(
    val odr: Double? = null,
    val powerMode: Int? = null,
    val fullScale: Int? = null,
    val acquisitionTime: Double? = null,
    val oneShotTime: Double? = null,
    val regConfig: String? = null,
    val ucfFilename: String? = null
)
