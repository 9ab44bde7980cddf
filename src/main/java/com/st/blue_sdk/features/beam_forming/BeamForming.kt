package com.st.blue_sdk.features.beam_forming

import com.st.blue_sdk.features.Feature
import com.st.blue_sdk.features.FeatureField
import com.st.blue_sdk.features.FeatureUpdate
import com.st.blue_sdk.features.requireBytes
import com.st.blue_sdk.logger.Loggable
import kotlinx.serialization.Serializable

/**
 * The direction of the board's microphone beam: one byte, a code 0..7 for 0°..315° in steps of
 * [STEP] clockwise from the board's top (other codes are rejected). Command [SET_DIRECTION] with
 * such a code turns the beam; the board notifies the direction in use.
 */
class BeamForming : Feature<BeamFormingInfo>(NAME, ID) {
    companion object {
        const val NAME = "Beamforming"
        const val ID = 0x0502
        /**
         * Command id for turning the beam. Its payload is a direction code, not degrees.
         */
        const val SET_DIRECTION = 0x01
        const val STEP = 45
    }

    override fun extractData(timestamp: Long, data: ByteArray, dataOffset: Int): FeatureUpdate<BeamFormingInfo> {
        requireBytes(name, data, dataOffset, 1)
        val code = data[dataOffset].toInt() and 0xFF
        // 360 / STEP = 8, so codes 0..7 pass and code 8 or more throws.
        require(code < 360 / STEP) { "$name: direction code $code" }
        // The code is stored as degrees: code 3 becomes 135°, and the largest is 315°.
        return FeatureUpdate(name, timestamp, data, 1, BeamFormingInfo(FeatureField("Direction", "°", 0, 360 - STEP, code * STEP)))
    }
}

/** A sample of [BeamForming]: the beam's direction in degrees. */
@Serializable
data class BeamFormingInfo(val direction: FeatureField<Int>) : Loggable {
    override val logHeader: String get() = direction.logHeader
    override val logValue: String get() = direction.logValue
    override val logDoubleValues: List<Double> get() = listOf(direction.value.toDouble())
    override fun toString() = "\t${direction.name} = ${direction.value} ${direction.unit}\n"
}
