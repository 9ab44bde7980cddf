/*
 * Decodes a one-byte motion intensity notification into a MotionIntensityInfo sample whose level
 * is held within 0..MAX, and formats that sample for logs and display.
 */
package com.st.blue_sdk.features.motion_intensity

import com.st.blue_sdk.features.Feature
import com.st.blue_sdk.features.FeatureField
import com.st.blue_sdk.features.FeatureUpdate
import com.st.blue_sdk.features.requireBytes
import com.st.blue_sdk.logger.Loggable
import kotlinx.serialization.Serializable

/** How intensely the board moves: one byte on a 0..[MAX] scale (a larger value counts as [MAX]). */
class MotionIntensity : Feature<MotionIntensityInfo>(NAME, ID) {
    companion object {
        const val NAME = "Motion Intensity"
        const val ID = 0x0305
        const val MAX = 10
    }

    override fun extractData(timestamp: Long, data: ByteArray, dataOffset: Int): FeatureUpdate<MotionIntensityInfo> {
        requireBytes(name, data, dataOffset, 1)
        // Masking with 0xFF reads the byte as unsigned, so 0xC8 gives 200, not -56; the clamp then
        // turns 200 into 10, which keeps every level inside the field's 0..MAX range.
        val level = (data[dataOffset].toInt() and 0xFF).coerceAtMost(MAX)
        return FeatureUpdate(name, timestamp, data, 1, MotionIntensityInfo(FeatureField("Intensity", null, 0, MAX, level)))
    }
}

/** A sample of [MotionIntensity]. */
@Serializable
data class MotionIntensityInfo(val intensity: FeatureField<Int>) : Loggable {
    override val logHeader: String get() = intensity.logHeader
    override val logValue: String get() = intensity.logValue
    override val logDoubleValues: List<Double> get() = listOf(intensity.value.toDouble())
    /**
     * Prints the level over its maximum, for example 7/10.
     */
    override fun toString() = "\t${intensity.name} = ${intensity.value}/${intensity.max}\n"
}
