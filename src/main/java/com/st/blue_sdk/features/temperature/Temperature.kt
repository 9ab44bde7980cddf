/*
 * Turns the temperature feature's two-byte notification into degrees Celsius. extractData reads a
 * signed 16-bit value at dataOffset and divides it by ten, so a raw 253 gives 25.3 °C and a raw
 * -400 gives -40.0 °C.
 */
package com.st.blue_sdk.features.temperature

import com.st.blue_sdk.features.Feature
import com.st.blue_sdk.features.FeatureField
import com.st.blue_sdk.features.FeatureUpdate
import com.st.blue_sdk.features.getInt16
import com.st.blue_sdk.features.requireBytes
import com.st.blue_sdk.logger.Loggable

/** Temperature: a signed 16-bit value in tenths of °C, -40..125 °C (a reading outside is dropped). */
class Temperature : Feature<TemperatureInfo>(NAME, ID) {
    companion object {
        const val NAME = "Temperature"
        const val ID = 0x0100
    }

    override fun extractData(timestamp: Long, data: ByteArray, dataOffset: Int): FeatureUpdate<TemperatureInfo> {
        requireBytes(name, data, dataOffset, 2)
        val value = data.getInt16(dataOffset) / 10f
        // A raw -401 gives -40.1 °C, which fails here with IllegalArgumentException, so that
        // sample produces no update.
        require(value in -40f..125f) { "$name: $value °C out of range" }
        return FeatureUpdate(name, timestamp, data, 2, TemperatureInfo(FeatureField("Temperature", "°C", -40f, 125f, value)))
    }
}

data class TemperatureInfo(val temperature: FeatureField<Float>) : Loggable {
    override val logHeader: String get() = temperature.logHeader
    override val logValue: String get() = temperature.logValue
    override val logDoubleValues: List<Double> get() = listOf(temperature.value.toDouble())
    override fun toString() = "\t${temperature.name} = ${temperature.value} ${temperature.unit}\n"
}
