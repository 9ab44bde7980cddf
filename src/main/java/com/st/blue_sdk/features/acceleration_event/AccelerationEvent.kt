package com.st.blue_sdk.features.acceleration_event

import com.st.blue_sdk.features.Feature
import com.st.blue_sdk.features.FeatureField
import com.st.blue_sdk.features.FeatureUpdate
import com.st.blue_sdk.features.getUInt16
import com.st.blue_sdk.features.requireBytes
import com.st.blue_sdk.logger.Loggable
import kotlinx.serialization.Serializable

/**
 * An event of the accelerometer: the event (one byte, an index of [EVENTS]; others are unknown),
 * then its value (16-bit unsigned): the orientation (an index of [ORIENTATIONS]) or the steps of
 * the pedometer, else 0. Command [DETECT], payload one byte: the event to detect.
 */
class AccelerationEvent : Feature<AccelerationEventInfo>(NAME, ID) {
    companion object {
        const val NAME = "Acceleration Event"
        const val ID = 0x0308
        const val DETECT = 0x01
        const val ORIENTATION = 1
        const val PEDOMETER = 7
        /**
         * Indexed by event code, so positions matter. ORIENTATION = 1 and PEDOMETER = 7 must stay
         * in step with this list.
         */
        val EVENTS = listOf("None", "Orientation", "Tap", "Double tap", "Free fall", "Wake up", "Tilt", "Pedometer")
        val ORIENTATIONS = listOf("Unknown", "Up", "Down", "Left", "Right", "Top", "Bottom")
    }

    override fun extractData(timestamp: Long, data: ByteArray, dataOffset: Int): FeatureUpdate<AccelerationEventInfo> {
        requireBytes(name, data, dataOffset, 3)
        // Needs 3 bytes: 1 event byte and 2 value bytes. The event is masked to 0..255 but not
        // checked against EVENTS.
        return FeatureUpdate(name, timestamp, data, 3, AccelerationEventInfo(
            FeatureField("Event", null, 0, EVENTS.lastIndex, data[dataOffset].toInt() and 0xFF),
            FeatureField("Value", null, 0, 0xFFFF, data.getUInt16(dataOffset + 1))
        ))
    }
}

/** A sample of [AccelerationEvent]; [description] names the event with its value where it has one. */
@Serializable
data class AccelerationEventInfo(val event: FeatureField<Int>, val value: FeatureField<Int>) : Loggable {
    val description: String get() {
        // getOrElse turns a code past the list, such as 9, into "Unknown" instead of throwing.
        val name = AccelerationEvent.EVENTS.getOrElse(event.value) { "Unknown" }
        return when (event.value) {
            // Value 3 gives "Orientation: Left". Any value past the list, 7 or more, gives
            // "Orientation: Unknown".
            AccelerationEvent.ORIENTATION -> "$name: ${AccelerationEvent.ORIENTATIONS.getOrElse(value.value) { "Unknown" }}"
            AccelerationEvent.PEDOMETER -> "$name: ${value.value} steps"
            else -> name
        }
    }
    override val logHeader: String get() = "${event.logHeader}, ${value.logHeader}"
    override val logValue: String get() = "${event.logValue}, ${value.logValue}"
    /**
     * Same order as logHeader: event first, then value.
     */
    override val logDoubleValues: List<Double> get() = listOf(event.value.toDouble(), value.value.toDouble())
    override fun toString() = "\t${event.name} = $description\n"
}
