/*
 * Names the gesture code found in each one-byte notification. extractData passes the byte at
 * dataOffset to codeField with GESTURES. MemsGestureInfo then looks the code up again for logging
 * and printing.
 */
package com.st.blue_sdk.features.mems_gesture

import com.st.blue_sdk.features.Feature
import com.st.blue_sdk.features.FeatureField
import com.st.blue_sdk.features.FeatureUpdate
import com.st.blue_sdk.features.codeField
import com.st.blue_sdk.logger.Loggable
import kotlinx.serialization.Serializable

/** The last gesture the board's sensor saw: one byte, an index of [GESTURES] (others: unknown). */
class MemsGesture : Feature<MemsGestureInfo>(NAME, ID) {
    companion object {
        const val NAME = "MEMS Gesture"
        const val ID = 0x0303
        val GESTURES = listOf("Unknown", "Pick up", "Glance", "Wake up")
    }

    override fun extractData(timestamp: Long, data: ByteArray, dataOffset: Int): FeatureUpdate<MemsGestureInfo> {
        // One byte is always reported as read, whatever follows it.
        return FeatureUpdate(name, timestamp, data, 1, MemsGestureInfo(codeField(name, "Gesture", GESTURES, data, dataOffset)))
    }
}

/** A sample of [MemsGesture]: the gesture's code and its name. */
@Serializable
data class MemsGestureInfo(val gesture: FeatureField<Int>) : Loggable {
    /**
     * Index 0 and any code past 3 both read as "Unknown"; logDoubleValues still holds the raw
     * code, so the two cases can be told apart there.
     */
    val gestureName: String get() = MemsGesture.GESTURES.getOrElse(gesture.value) { "Unknown" }
    override val logHeader: String get() = gesture.logHeader
    override val logValue: String get() = gestureName
    override val logDoubleValues: List<Double> get() = listOf(gesture.value.toDouble())
    override fun toString() = "\t${gesture.name} = $gestureName\n"
}
