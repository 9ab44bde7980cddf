/*
 * Opens each motion demo fragment in MainActivity for a FakeBoard that lists only that demo's
 * feature, has the board send values and checks the text the fragment shows. show connects the
 * board and shows the fragment; shows runs one of the board's send helpers and then asserts the
 * texts; chooses taps a choice and waits until the board has recorded the matching command. Each
 * test gets the board from show and runs its steps with the board as receiver, so the send helpers
 * and the command list are reached directly.
 */
package com.st.motion_common

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.fragment.app.Fragment
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.st.acceleration_event.AccelerationEventFragment
import com.st.activity_recognition.ActivityRecognitionFragment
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
import com.st.bluems.MainActivity
import com.st.carry_position.CarryPositionFragment
import com.st.event_counter.EventCounterFragment
import com.st.fitness.FitnessActivityFragment
import com.st.gesture_navigation.GestureNavigationDemoFragment
import com.st.mems_gesture.MemsGestureFragment
import com.st.motion_algorithms.MotionAlgorithmsFragment
import com.st.motion_intensity.MotionIntensityFragment
import com.st.pedometer.PedometerFragment
import com.st.proximity_gesture_recognition.ProximityGestureRecognitionFragment
import com.st.stubs.FakeBoard
import com.st.stubs.sendAccelerationEvent
import com.st.stubs.sendActivity
import com.st.stubs.sendCarryPosition
import com.st.stubs.sendEventCount
import com.st.stubs.sendFitness
import com.st.stubs.sendGestureNavigation
import com.st.stubs.sendMemsGesture
import com.st.stubs.sendMotionAlgorithm
import com.st.stubs.sendMotionIntensity
import com.st.stubs.sendPedometer
import com.st.stubs.sendProximityGesture
import com.st.testing.connect
import com.st.testing.idleUntil
import com.st.testing.showFragment
import com.st.testing.FirstRunDone
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/** Each motion demo through its real fragment and view model, against the board stand-in. */
@RunWith(AndroidJUnit4::class)
class MotionDemosTest {
    @get:Rule(order = 0)
    val firstRunDone = FirstRunDone()

    @get:Rule(order = 1) val compose = createAndroidComposeRule<MainActivity>()

    /** Connects a stand-in that has the feature [featureId] and shows [fragment] for it. */
    private fun show(featureId: Int, fragment: Fragment): FakeBoard {
        // The board lists featureId as its only feature.
        val board = FakeBoard("AA:BB:CC:00:03:01", "Motion", 0x04, 0x01, listOf(featureId))
        showFragment(compose.activity, fragment, connect(compose.activity, board))
        return board
    }

    /** Lets the board [send], then checks that each of [texts] is on the screen. */
    private fun FakeBoard.shows(vararg texts: String, send: FakeBoard.() -> Unit) {
        send()
        // Lets the UI settle so the values the board sent are on screen before the checks.
        compose.waitForIdle()
        texts.forEach { compose.onNodeWithText(it).assertExists() }
    }

    /** Taps the choice [label] and waits for the stand-in to get command [commandId] with [code]. */
    private fun FakeBoard.chooses(label: String, featureId: Int, commandId: Int, code: Int) {
        compose.onNodeWithText(label).performClick()
        // The payload must be exactly the one byte code, so a command with extra bytes does not
        // count.
        idleUntil { commands.any { it.featureId == featureId && it.commandId == commandId && it.payload.contentEquals(byteArrayOf(code.toByte())) } }
    }

    @Test fun activityRecognition() = show(ActivityRecognition.ID, ActivityRecognitionFragment()).run {
        // With 2,1 the screen shows Walking with the Wrist algorithm, with 6,0 Driving with
        // Standard.
        shows("Walking", "Algorithm: Wrist") { sendActivity(2, 1) }
        shows("Driving", "Algorithm: Standard") { sendActivity(6, 0) }
    }

    @Test fun carryPosition() = show(CarryPosition.ID, CarryPositionFragment()).run {
        shows("In hand") { sendCarryPosition(2) }
        shows("Trousers pocket") { sendCarryPosition(5) }
    }

    @Test fun memsGesture() = show(MemsGesture.ID, MemsGestureFragment()).run {
        shows("Pick up") { sendMemsGesture(1) }
        shows("Wake up") { sendMemsGesture(3) }
    }

    @Test fun motionAlgorithms() = show(MotionAlgorithms.ID, MotionAlgorithmsFragment()).run {
        // Choosing Vertical context must send SELECT with code 2.
        chooses("Vertical context", MotionAlgorithms.ID, MotionAlgorithms.SELECT, 2)
        // The same value 3 reads as Stairs under algorithm 2 and as Lying down under algorithm 0,
        // so values are read per algorithm.
        shows("Stairs") { sendMotionAlgorithm(2, 3) }
        shows("Lying down") { sendMotionAlgorithm(0, 3) }
    }

    @Test fun motionIntensity() = show(MotionIntensity.ID, MotionIntensityFragment()).run {
        shows("Intensity 3/10") { sendMotionIntensity(3) }
        shows("Intensity 8/10") { sendMotionIntensity(8) }
    }

    @Test fun pedometer() = show(Pedometer.ID, PedometerFragment()).run {
        // Both the step count and the cadence update on the second sample.
        shows("10 steps", "60 steps/min") { sendPedometer(10, 60) }
        shows("12 steps", "61 steps/min") { sendPedometer(12, 61) }
    }

    @Test fun fitnessActivity() = show(FitnessActivity.ID, FitnessActivityFragment()).run {
        chooses("Squat", FitnessActivity.ID, FitnessActivity.SET_EXERCISE, 2)
        // Exercise 2 is the Squat chosen above; the count shown goes from 4 to 5.
        shows("4", "Squat repetitions") { sendFitness(2, 4) }
        shows("5") { sendFitness(2, 5) }
    }

    @Test fun accelerationEvent() = show(AccelerationEvent.ID, AccelerationEventFragment()).run {
        chooses("Double tap", AccelerationEvent.ID, AccelerationEvent.DETECT, 3)
        // Event 1 shows Orientation: Top; event 7 with 12 adds the step count and Orientation: Top
        // is still shown.
        shows("Orientation: Top") { sendAccelerationEvent(1, 5) }
        shows("Pedometer: 12 steps", "Orientation: Top") { sendAccelerationEvent(7, 12) }
    }

    @Test fun proximityGesture() = show(ProximityGesture.ID, ProximityGestureRecognitionFragment()).run {
        shows("Tap") { sendProximityGesture(1) }
        shows("Right") { sendProximityGesture(3) }
    }

    @Test fun gestureNavigation() = show(GestureNavigation.ID, GestureNavigationDemoFragment()).run {
        shows("Swipe left") { sendGestureNavigation(1) }
        shows("Double press") { sendGestureNavigation(6) }
    }

    @Test fun eventCounter() = show(EventCounter.ID, EventCounterFragment()).run {
        // Only the count itself is shown.
        shows("5") { sendEventCount(5) }
        shows("9") { sendEventCount(9) }
    }
}
