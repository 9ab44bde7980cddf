/*
 * Turns a one-byte navigation gesture code into a field by handing the byte at dataOffset to
 * codeField together with GESTURES. GestureNavigationInfo looks the code up again to name it for
 * logging and printing, and each notification is decoded on its own.
 */
package com.st.blue_sdk.features.gesture_navigation

import com.st.blue_sdk.features.Feature
import com.st.blue_sdk.features.FeatureField
import com.st.blue_sdk.features.FeatureUpdate
import com.st.blue_sdk.features.codeField
import com.st.blue_sdk.logger.Loggable
import kotlinx.serialization.Serializable

/** A navigation gesture (swipes and presses): one byte, an index of [GESTURES] (others: unknown). */
class GestureNavigation : Feature<GestureNavigationInfo>(NAME, ID) {
    companion object {
        const val NAME = "Gesture Navigation"
        const val ID = 0x030A
        val GESTURES = listOf("Unknown", "Swipe left", "Swipe right", "Swipe up", "Swipe down", "Press", "Double press", "Long press")
    }

    override fun extractData(timestamp: Long, data: ByteArray, dataOffset: Int): FeatureUpdate<GestureNavigationInfo> {
        // One byte is always reported as read, even when more bytes follow.
        return FeatureUpdate(name, timestamp, data, 1, GestureNavigationInfo(codeField(name, "Gesture", GESTURES, data, dataOffset)))
    }
}

/** A sample of [GestureNavigation]: the gesture's code and its name. */
@Serializable
data class GestureNavigationInfo(val gesture: FeatureField<Int>) : Loggable {
    /**
     * Index 0 and any code outside 0..7 both read as "Unknown", so logValue cannot tell them
     * apart; logDoubleValues keeps the raw code.
     */
    val gestureName: String get() = GestureNavigation.GESTURES.getOrElse(gesture.value) { "Unknown" }
    override val logHeader: String get() = gesture.logHeader
    override val logValue: String get() = gestureName
    override val logDoubleValues: List<Double> get() = listOf(gesture.value.toDouble())
    override fun toString() = "\t${gesture.name} = $gestureName\n"
}
