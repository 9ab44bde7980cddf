/*
 * Decodes the board's battery notification into a BatteryInfo. extractData reads level, voltage,
 * current and status at fixed offsets, converts them to percent, volts and milliamps, and returns
 * them in a FeatureUpdate with 7 bytes read. BatteryInfo turns the status code into a name. It
 * builds its log header, log values and text from the three measurements, followed by the status.
 */
package com.st.blue_sdk.features.battery

import com.st.blue_sdk.features.Feature
import com.st.blue_sdk.features.FeatureField
import com.st.blue_sdk.features.FeatureUpdate
import com.st.blue_sdk.features.getInt16
import com.st.blue_sdk.features.getUInt16
import com.st.blue_sdk.features.requireBytes
import com.st.blue_sdk.logger.Loggable
import kotlinx.serialization.Serializable

/**
 * The board's battery: level (UInt16, 0.1 %), voltage (UInt16, mV), current (Int16, mA, negative
 * while discharging), status (UInt8, see [BatteryInfo.STATUS]).
 */
class Battery : Feature<BatteryInfo>(NAME, ID) {
    companion object {
        const val NAME = "Battery"
        const val ID = 0x0605
    }

    override fun extractData(timestamp: Long, data: ByteArray, dataOffset: Int): FeatureUpdate<BatteryInfo> {
        // The fields take 2 + 2 + 2 + 1 = 7 bytes from dataOffset, the same count reported as read
        // below.
        requireBytes(name, data, dataOffset, 7)
        // Level is in tenths, so raw 875 gives 87.5 %. Voltage arrives in mV and is divided by
        // 1000, so raw 4120 gives 4.12 V and the field's unit is volts. The status byte is masked
        // to 0..255.
        val info = BatteryInfo(
            FeatureField("Level", "%", 0f, 100f, data.getUInt16(dataOffset) / 10f),
            FeatureField("Voltage", "V", 0f, 10f, data.getUInt16(dataOffset + 2) / 1000f),
            FeatureField("Current", "mA", value = data.getInt16(dataOffset + 4).toFloat()),
            FeatureField("Status", value = data[dataOffset + 6].toInt() and 0xFF)
        )
        return FeatureUpdate(name, timestamp, data, 7, info)
    }
}

@Serializable
data class BatteryInfo(
    val level: FeatureField<Float>,
    val voltage: FeatureField<Float>,
    val current: FeatureField<Float>,
    val status: FeatureField<Int>
) : Loggable {
    companion object {
        /**
         * MISSING and CHARGING match the indexes of "Missing" and "Charging" in STATUS.
         */
        const val MISSING = 0
        const val CHARGING = 3
        val STATUS = listOf("Missing", "Discharging", "Plugged", "Charging", "Full")
    }

    /**
     * A code past the last index, such as 7, reads as "Unknown" instead of throwing.
     */
    val statusName: String get() = STATUS.getOrElse(status.value) { "Unknown" }
    /**
     * Status is appended after the three Float fields in every log property, so the columns stay
     * in the same order. logValue carries the status name, while logDoubleValues carries its code.
     */
    private val values get() = listOf(level, voltage, current)
    override val logHeader: String get() = (values.map { it.logHeader } + status.logHeader).joinToString()
    override val logValue: String get() = (values.map { it.logValue } + statusName).joinToString()
    override val logDoubleValues: List<Double> get() = values.map { it.value.toDouble() } + status.value.toDouble()
    override fun toString(): String = values.joinToString("") { "\t${it.name} = ${it.value} ${it.unit}\n" } + "\t${status.name} = $statusName\n"
}
