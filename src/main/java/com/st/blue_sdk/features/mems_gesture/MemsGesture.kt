package com.st.blue_sdk.features.mems_gesture

import com.st.blue_sdk.features.Feature
import com.st.blue_sdk.features.FeatureField
import com.st.blue_sdk.features.FeatureUpdate
import com.st.blue_sdk.features.requireBytes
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
        requireBytes(name, data, dataOffset, 1)
        val code = data[dataOffset].toInt() and 0xFF
        return FeatureUpdate(name, timestamp, data, 1, MemsGestureInfo(FeatureField("Gesture", null, 0, GESTURES.lastIndex, code)))
    }
}

/** A sample of [MemsGesture]: the gesture's code and its name. */
@Serializable
data class MemsGestureInfo(val gesture: FeatureField<Int>) : Loggable {
    val gestureName: String get() = MemsGesture.GESTURES.getOrElse(gesture.value) { "Unknown" }
    override val logHeader: String get() = gesture.logHeader
    override val logValue: String get() = gestureName
    override val logDoubleValues: List<Double> get() = listOf(gesture.value.toDouble())
    override fun toString() = "\t${gesture.name} = $gestureName\n"
}
