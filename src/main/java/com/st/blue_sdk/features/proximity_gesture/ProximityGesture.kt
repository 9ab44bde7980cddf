/*
 * Maps a one-byte proximity gesture notification to a ProximityGestureInfo sample through
 * codeField, which is given the GESTURES names along with the data and offset. The sample then
 * shows the gesture by name in logs and text.
 */
package com.st.blue_sdk.features.proximity_gesture

import com.st.blue_sdk.features.Feature
import com.st.blue_sdk.features.FeatureField
import com.st.blue_sdk.features.FeatureUpdate
import com.st.blue_sdk.features.codeField
import com.st.blue_sdk.logger.Loggable
import kotlinx.serialization.Serializable

/** A gesture over the proximity sensor: one byte, an index of [GESTURES] (others: unknown). */
class ProximityGesture : Feature<ProximityGestureInfo>(NAME, ID) {
    companion object {
        const val NAME = "Proximity Gesture"
        const val ID = 0x0309
        val GESTURES = listOf("Unknown", "Tap", "Left", "Right")
    }

    override fun extractData(timestamp: Long, data: ByteArray, dataOffset: Int): FeatureUpdate<ProximityGestureInfo> {
        return FeatureUpdate(name, timestamp, data, 1, ProximityGestureInfo(codeField(name, "Gesture", GESTURES, data, dataOffset)))
    }
}

/** A sample of [ProximityGesture]: the gesture's code and its name. */
@Serializable
data class ProximityGestureInfo(val gesture: FeatureField<Int>) : Loggable {
    /**
     * Looks the stored code up in GESTURES, so 2 reads as Left, while any code past 3 falls back
     * to Unknown, the same as code 0.
     */
    val gestureName: String get() = ProximityGesture.GESTURES.getOrElse(gesture.value) { "Unknown" }
    override val logHeader: String get() = gesture.logHeader
    /**
     * The log carries the name, while logDoubleValues keeps the numeric code.
     */
    override val logValue: String get() = gestureName
    override val logDoubleValues: List<Double> get() = listOf(gesture.value.toDouble())
    override fun toString() = "\t${gesture.name} = $gestureName\n"
}
