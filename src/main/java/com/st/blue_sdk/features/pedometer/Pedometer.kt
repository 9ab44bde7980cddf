/*
 * Turns a six-byte pedometer notification into a PedometerInfo sample. extractData checks the
 * length, then reads the step count at offset 0 and the frequency at offset 4. The sample renders
 * both values for logs and text.
 */
package com.st.blue_sdk.features.pedometer

import com.st.blue_sdk.features.Feature
import com.st.blue_sdk.features.FeatureField
import com.st.blue_sdk.features.FeatureUpdate
import com.st.blue_sdk.features.getUInt16
import com.st.blue_sdk.features.getUInt32
import com.st.blue_sdk.features.requireBytes
import com.st.blue_sdk.logger.Loggable
import kotlinx.serialization.Serializable

/** Steps walked (32-bit unsigned), then their frequency in steps/min (16-bit unsigned). */
class Pedometer : Feature<PedometerInfo>(NAME, ID) {
    companion object {
        const val NAME = "Pedometer"
        const val ID = 0x0306
    }

    override fun extractData(timestamp: Long, data: ByteArray, dataOffset: Int): FeatureUpdate<PedometerInfo> {
        requireBytes(name, data, dataOffset, 6)
        // Steps are held as a Long because an unsigned 32-bit count reaches 0xFFFFFFFF =
        // 4294967295, which is beyond an Int; the 16-bit frequency is at most 65535, so it fits an
        // Int.
        return FeatureUpdate(name, timestamp, data, 6, PedometerInfo(
            FeatureField("Steps", null, 0L, 0xFFFFFFFFL, data.getUInt32(dataOffset)),
            FeatureField("Frequency", "steps/min", 0, 0xFFFF, data.getUInt16(dataOffset + 4))
        ))
    }
}

/** A sample of [Pedometer]. */
@Serializable
data class PedometerInfo(val steps: FeatureField<Long>, val frequency: FeatureField<Int>) : Loggable {
    override val logHeader: String get() = "${steps.logHeader}, ${frequency.logHeader}"
    override val logValue: String get() = "${steps.logValue}, ${frequency.logValue}"
    /**
     * Both values become doubles in the same order as logHeader, with steps first.
     */
    override val logDoubleValues: List<Double> get() = listOf(steps.value.toDouble(), frequency.value.toDouble())
    override fun toString() = "\t${steps.name} = ${steps.value}\n\t${frequency.name} = ${frequency.value} ${frequency.unit}\n"
}
