package com.st.blue_sdk.features.direction_of_arrival

import com.st.blue_sdk.features.Feature
import com.st.blue_sdk.features.FeatureField
import com.st.blue_sdk.features.FeatureUpdate
import com.st.blue_sdk.features.getUInt16
import com.st.blue_sdk.features.requireBytes
import com.st.blue_sdk.logger.Loggable
import kotlinx.serialization.Serializable

/**
 * Where the loudest sound comes from: 16-bit angle in degrees, 0..359 clockwise from the board's
 * top (larger values are rejected). Command [SET_SENSITIVITY] with one byte, [LOW] or [HIGH],
 * sets how faint a sound the board locates.
 */
class DirectionOfArrival : Feature<DirectionOfArrivalInfo>(NAME, ID) {
    companion object {
        const val NAME = "Direction of Arrival"
        const val ID = 0x0503
        /**
         * Command id. Its one-byte payload is LOW or HIGH.
         */
        const val SET_SENSITIVITY = 0x01
        const val LOW = 0
        const val HIGH = 1
    }

    override fun extractData(timestamp: Long, data: ByteArray, dataOffset: Int): FeatureUpdate<DirectionOfArrivalInfo> {
        requireBytes(name, data, dataOffset, 2)
        val angle = data.getUInt16(dataOffset)
        // Only 0..359 pass. 360 and above throw.
        require(angle < 360) { "$name: angle $angle" }
        // The field's range is 0..359, matching the check above.
        return FeatureUpdate(name, timestamp, data, 2, DirectionOfArrivalInfo(FeatureField("Angle", "°", 0, 359, angle)))
    }
}

/** A sample of [DirectionOfArrival]: the sound source's angle. */
@Serializable
data class DirectionOfArrivalInfo(val angle: FeatureField<Int>) : Loggable {
    override val logHeader: String get() = angle.logHeader
    override val logValue: String get() = angle.logValue
    override val logDoubleValues: List<Double> get() = listOf(angle.value.toDouble())
    override fun toString() = "\t${angle.name} = ${angle.value} ${angle.unit}\n"
}
