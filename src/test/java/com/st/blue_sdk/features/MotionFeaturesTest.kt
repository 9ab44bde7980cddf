/*
 * Checks how the motion features decode their bytes: unknown codes become "Unknown", values are
 * clamped or read as unsigned little-endian counters, and packets too short for a feature's fields
 * are rejected. Every case goes through read, which adds a zero timestamp and returns only the
 * parsed data.
 */
package com.st.blue_sdk.features

import com.st.blue_sdk.features.acceleration_event.AccelerationEvent
import com.st.blue_sdk.features.activity_recognition.ActivityRecognition
import com.st.blue_sdk.features.carry_position.CarryPosition
import com.st.blue_sdk.features.event_counter.EventCounter
import com.st.blue_sdk.features.fitness_activity.FitnessActivity
import com.st.blue_sdk.features.gesture_navigation.GestureNavigation
import com.st.blue_sdk.features.mems_gesture.MemsGesture
import com.st.blue_sdk.features.motion_algorithms.MotionAlgorithms
import com.st.blue_sdk.features.motion_intensity.MotionIntensity
import com.st.blue_sdk.features.pedometer.Pedometer
import com.st.blue_sdk.features.proximity_gesture.ProximityGesture
import com.st.blue_sdk.logger.Loggable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

/** The parsing rules of the motion features: unknown codes, ranges, short packets. */
class MotionFeaturesTest {
    /**
     * The ints are cut to their low byte, so 0xFF becomes the byte -1.
     */
    private fun <T : Loggable> Feature<T>.read(vararg payload: Int): T =
        parse(byteArrayOf(0, 0) + ByteArray(payload.size) { payload[it].toByte() }).data

    @Test fun unknownCodesAreNamedUnknown() {
        assertEquals("Unknown", CarryPosition().read(7).positionName)
        assertEquals("Unknown", MemsGesture().read(0xFF).gestureName)
        assertEquals("Unknown", ProximityGesture().read(4).gestureName)
        assertEquals("Unknown", GestureNavigation().read(8).gestureName)
        ActivityRecognition().read(8, 3).let { assertEquals("Unknown" to "Unknown", it.activityName to it.algorithmName) }
        assertEquals("Unknown", FitnessActivity().read(4, 1, 0).exerciseName)
        assertEquals("Unknown", AccelerationEvent().read(8, 1, 0).description)
        // A known event type with an unknown orientation code still names its kind.
        assertEquals("Orientation: Unknown", AccelerationEvent().read(1, 9, 0).description)
    }

    @Test fun valuesStayInTheirRanges() {
        // An intensity of 200 is clamped to 10.
        assertEquals(10, MotionIntensity().read(200).intensity.value)
        // desk type detection has outputs 0..2, vertical context 0..5; an unknown algorithm none
        assertEquals(0, MotionAlgorithms().read(1, 3).output.value)
        assertEquals(5, MotionAlgorithms().read(2, 5).output.value)
        assertEquals(0, MotionAlgorithms().read(9, 1).output.value)
        // counters are unsigned, little endian
        assertEquals(0xFFFFFFFFL, EventCounter().read(0xFF, 0xFF, 0xFF, 0xFF).count.value)
        // 0x10, 0x27, 0, 0 give 0x2710 = 10000 steps, and 0xFF, 0xFF gives a frequency of 65535.
        Pedometer().read(0x10, 0x27, 0, 0, 0xFF, 0xFF).let { assertEquals(10000L to 0xFFFF, it.steps.value to it.frequency.value) }
        // After the exercise code, 0x34 and 0x12 read as the count 0x1234.
        assertEquals(0x1234, FitnessActivity().read(1, 0x34, 0x12).count.value)
    }

    @Test fun shortPacketsAreRejected() {
        listOf(
            ActivityRecognition() to 1, CarryPosition() to 0, MemsGesture() to 0, MotionAlgorithms() to 1, MotionIntensity() to 0,
            Pedometer() to 5, FitnessActivity() to 2, AccelerationEvent() to 2, ProximityGesture() to 0, GestureNavigation() to 0,
            EventCounter() to 3
        ).forEach { (feature, size) -> assertThrows(IllegalArgumentException::class.java) { feature.parse(ByteArray(2 + size)) } }
    }
}
