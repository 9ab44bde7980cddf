/*
 * Turns a two-byte unsigned reading in tenths of a percent into a Float percentage. It rejects
 * values above 100 % and wraps the result in HumidityInfo for display and logging.
 */
package com.st.blue_sdk.features.humidity

import com.st.blue_sdk.features.Feature
import com.st.blue_sdk.features.FeatureField
import com.st.blue_sdk.features.FeatureUpdate
import com.st.blue_sdk.features.getUInt16
import com.st.blue_sdk.features.requireBytes
import com.st.blue_sdk.logger.Loggable

/** Relative humidity: an unsigned 16-bit value in tenths of %, 0..100 % (a reading above is dropped). */
class Humidity : Feature<HumidityInfo>(NAME, ID) {
    companion object {
        const val NAME = "Humidity"
        const val ID = 0x0101
    }

    override fun extractData(timestamp: Long, data: ByteArray, dataOffset: Int): FeatureUpdate<HumidityInfo> {
        requireBytes(name, data, dataOffset, 2)
        // A raw 523 gives 52.3 %, while the raw maximum 65535 would give 6553.5 %, which the check
        // below refuses.
        val value = data.getUInt16(dataOffset) / 10f
        // Only the upper bound is checked, because an unsigned raw value divided by 10 is never
        // below 0.
        require(value <= 100f) { "$name: $value % out of range" }
        return FeatureUpdate(name, timestamp, data, 2, HumidityInfo(FeatureField("Humidity", "%", 0f, 100f, value)))
    }
}

data class HumidityInfo(val humidity: FeatureField<Float>) : Loggable {
    override val logHeader: String get() = humidity.logHeader
    override val logValue: String get() = humidity.logValue
    override val logDoubleValues: List<Double> get() = listOf(humidity.value.toDouble())
    override fun toString() = "\t${humidity.name} = ${humidity.value} ${humidity.unit}\n"
}
