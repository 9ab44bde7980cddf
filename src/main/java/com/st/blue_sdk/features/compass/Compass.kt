package com.st.blue_sdk.features.compass

import com.st.blue_sdk.features.Feature
import com.st.blue_sdk.features.FeatureField
import com.st.blue_sdk.features.FeatureUpdate
import com.st.blue_sdk.features.getUInt16
import com.st.blue_sdk.features.requireBytes
import com.st.blue_sdk.logger.Loggable

/**
 * Heading from magnetic north: an unsigned 16-bit value in hundredths of a degree, below 360°
 * (a larger one is dropped). The board calibrates its magnetometer on command (CalibrationService).
 */
class Compass : Feature<CompassInfo>(NAME, ID) {
    companion object {
        const val NAME = "Compass"
        const val ID = 0x0104
    }

    override fun extractData(timestamp: Long, data: ByteArray, dataOffset: Int): FeatureUpdate<CompassInfo> {
        requireBytes(name, data, dataOffset, 2)
        // Hundredths of a degree: 27050 reads 270.5°.
        val value = data.getUInt16(dataOffset) / 100f
        // The largest UInt16 gives 655.35°, so any raw value from 36000 up throws.
        require(value < 360f) { "$name: $value° out of range" }
        return FeatureUpdate(name, timestamp, data, 2, CompassInfo(FeatureField("Angle", "°", 0f, 360f, value)))
    }
}

data class CompassInfo(val angle: FeatureField<Float>) : Loggable {
    override val logHeader: String get() = angle.logHeader
    override val logValue: String get() = angle.logValue
    override val logDoubleValues: List<Double> get() = listOf(angle.value.toDouble())
    override fun toString() = "\t${angle.name} = ${angle.value} ${angle.unit}\n"
}
