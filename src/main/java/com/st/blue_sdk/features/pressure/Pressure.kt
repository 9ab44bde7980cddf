/*
 * Decodes a four-byte pressure reading into hPa and wraps it in a PressureInfo sample, which feeds
 * the log and text output.
 */
package com.st.blue_sdk.features.pressure

import com.st.blue_sdk.features.Feature
import com.st.blue_sdk.features.FeatureField
import com.st.blue_sdk.features.FeatureUpdate
import com.st.blue_sdk.features.getUInt32
import com.st.blue_sdk.features.requireBytes
import com.st.blue_sdk.logger.Loggable

/** Pressure: an unsigned 32-bit value in hundredths of hPa, 260..1260 hPa (a reading outside is dropped). */
class Pressure : Feature<PressureInfo>(NAME, ID) {
    companion object {
        const val NAME = "Pressure"
        const val ID = 0x0102
    }

    override fun extractData(timestamp: Long, data: ByteArray, dataOffset: Int): FeatureUpdate<PressureInfo> {
        requireBytes(name, data, dataOffset, 4)
        // Dividing by 100 turns hundredths into hPa, so a raw 101325 gives 1013.25 hPa.
        val value = data.getUInt32(dataOffset) / 100f
        // A reading outside 260..1260 throws IllegalArgumentException here, so no update is built
        // for it; for example, a raw 20000 gives 200 hPa and fails.
        require(value in 260f..1260f) { "$name: $value hPa out of range" }
        return FeatureUpdate(name, timestamp, data, 4, PressureInfo(FeatureField("Pressure", "hPa", 260f, 1260f, value)))
    }
}

data class PressureInfo(val pressure: FeatureField<Float>) : Loggable {
    override val logHeader: String get() = pressure.logHeader
    override val logValue: String get() = pressure.logValue
    override val logDoubleValues: List<Double> get() = listOf(pressure.value.toDouble())
    override fun toString() = "\t${pressure.name} = ${pressure.value} ${pressure.unit}\n"
}
