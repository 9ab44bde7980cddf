/*
 * Drives each first-set sensor demo end to end on Robolectric. A FakeBoard advertises the chosen
 * feature ids, connect runs the SDK scan and connection until the node is Ready, and the demo
 * fragment is shown for that node. Each test then pushes notifications through send, which waits
 * for Compose to settle, and looks for the text the screen should show.
 */
package com.st.sensor_demos

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.st.blue_sdk.features.acceleration.Accelerometer
import com.st.blue_sdk.features.compass.Compass
import com.st.blue_sdk.features.fft.FFTAmplitude
import com.st.blue_sdk.features.humidity.Humidity
import com.st.blue_sdk.features.motor_time_parameter.MotorTimeParameter
import com.st.blue_sdk.features.pressure.Pressure
import com.st.blue_sdk.features.sensor_fusion.MemsSensorFusion
import com.st.blue_sdk.features.temperature.Temperature
import com.st.blue_sdk.services.calibration.CalibrationService
import com.st.bluems.MainActivity
import com.st.compass.CompassFragment
import com.st.demo_showcase.models.Demo
import com.st.demo_showcase.openShowcase
import com.st.environmental.EnvironmentalDemoFragment
import com.st.fft_amplitude.FFTAmplitudeFragment
import com.st.level.LevelDemoFragment
import com.st.plot.PlotFragment
import com.st.sensor_fusion.SensorFusionFragment
import com.st.stubs.FakeBoard
import com.st.stubs.sendAcceleration
import com.st.stubs.sendFFT
import com.st.stubs.sendHeading
import com.st.stubs.sendHumidity
import com.st.stubs.sendPressure
import com.st.stubs.sendQuaternion
import com.st.stubs.sendTemperature
import com.st.stubs.sendTimeDomain
import com.st.testing.connect
import com.st.testing.showFragment
import com.st.testing.stPreferences
import org.junit.Assert.assertEquals
import com.st.testing.FirstRunDone
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class SensorDemosTest {
    /**
     * Order 0 so the first-run preferences are written before the order 1 rule launches
     * MainActivity.
     */
    @get:Rule(order = 0)
    val firstRunDone = FirstRunDone()

    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<MainActivity>()

    /**
     * Every board shares the address, name and the two numeric ids; only the advertised feature
     * ids change per test.
     */
    private fun board(vararg ids: Int) = FakeBoard("AA:BB:CC:00:08:01", "SensorBox", 0x06, 0x01, ids.toList())

    /**
     * Uses a substring match, so the check passes when the value is part of a longer label.
     */
    private fun shows(text: String) = compose.onNodeWithText(text, substring = true).assertExists()

    /**
     * Waiting for idle after the notification ensures recomposition has happened before the next
     * assertion looks at the screen.
     */
    private fun send(block: () -> Unit) {
        block()
        compose.waitForIdle()
    }

    @Test
    fun environmentalShowsEachSensorsReadings() {
        val board = board(Temperature.ID, Humidity.ID, Pressure.ID)
        showFragment(compose.activity, EnvironmentalDemoFragment(), connect(compose.activity, board))
        send { board.sendTemperature(21.5f); board.sendHumidity(40f); board.sendPressure(1001.5f) }
        shows("21.5 °C"); shows("40.0 %"); shows("1001.5 hPa")
        // A negative reading replaces the previous one and keeps one decimal: -3 shows as -3.0 °C.
        send { board.sendTemperature(-3f) }
        shows("-3.0 °C")
    }

    @Test
    fun levelShowsPitchAndRoll() {
        val board = board(Accelerometer.ID)
        showFragment(compose.activity, LevelDemoFragment(), connect(compose.activity, board))
        // (0, 500, 866) mg is the 30° roll case from the rule test, now checked on screen.
        send { board.sendAcceleration(0f, 500f, 866f) }
        shows("Roll 30.0°")
        // Moving the 500 mg to -x turns the same tilt into pitch 30°, and roll goes back to 0.
        send { board.sendAcceleration(-500f, 0f, 866f) }
        shows("Pitch 30.0°"); shows("Roll 0.0°")
    }

    @Test
    fun compassShowsHeadingAndCalibrates() {
        val board = board(Compass.ID)
        // The board answers START with 1 and every other command, here GET_STATUS, with 0. The
        // compass therefore opens as not calibrated and becomes calibrated only after the button
        // is pressed.
        board.onCommand = { byteArrayOf(if (it.commandId == CalibrationService.START) 1 else 0) }
        showFragment(compose.activity, CompassFragment(), connect(compose.activity, board))
        // Waits for the answer to the status query to reach the screen before any heading is sent.
        compose.waitUntil(10_000) { compose.onAllNodesWithContentDescription("Not calibrated").fetchSemanticsNodes().isNotEmpty() }
        send { board.sendHeading(90f) }
        // The heading shows one decimal and its compass point; 200.5 is still below the 202.5
        // edge, so it is S.
        shows("90.0° E")
        send { board.sendHeading(200.5f) }
        shows("200.5° S")
        compose.onNodeWithText("Calibrate").performClick()
        compose.waitUntil(10_000) { compose.onAllNodesWithContentDescription("Calibrated").fetchSemanticsNodes().isNotEmpty() }
        // Exactly two commands, in this order: the status query on opening, then the start sent by
        // the Calibrate button.
        assertEquals(listOf(CalibrationService.GET_STATUS, CalibrationService.START), board.commands.map { it.commandId })
        // Both commands are addressed to the compass feature.
        assertEquals(setOf(Compass.ID), board.commands.map { it.featureId }.toSet())
    }

    @Test
    fun sensorFusionShowsOrientationAngles() {
        val board = board(MemsSensorFusion.ID)
        showFragment(compose.activity, SensorFusionFragment(), connect(compose.activity, board))
        // Only three components are sent, and the parser implies the scalar part, so (0, 0, 0) is
        // no rotation and all angles are zero.
        send { board.sendQuaternion(0f, 0f, 0f) }
        shows("Yaw 0.0°  Pitch 0.0°  Roll 0.0°")
        // 0.7071 on z implies a scalar of about 0.7071 too, which is a 90° turn about z and reads
        // as yaw 90.
        send { board.sendQuaternion(0f, 0f, 0.7071f) }
        shows("Yaw 90.0°")
    }

    @Test
    fun plotChosenFeaturesFieldsBetweenStartAndStop() {
        val board = board(Temperature.ID, Accelerometer.ID)
        // The level is set to Expert before the showcase opens, and the test then expects the Plot
        // entry in its list.
        stPreferences().setLevel("Expert")
        openShowcase(compose.activity, board)
        // Scrolls first because the entry may lie below the visible part of the list.
        compose.onNodeWithText(Demo.Plot.displayName).performScrollTo().performClick()
        compose.onNodeWithText(Accelerometer.NAME).performClick()
        compose.onNodeWithText("Start").performClick()
        compose.waitForIdle()
        // Samples count only after Start, and the X field is shown with two decimals.
        send { board.sendAcceleration(12f, 0f, 1000f) }
        shows("X (mg) = 12.00")
        send { board.sendAcceleration(34f, 0f, 1000f) }
        // The Z summary shows the value with one decimal, followed by its unit.
        shows("X (mg) = 34.00"); shows("Z = 1000.0 mg")
        compose.onNodeWithText("Stop").performClick()
        // After Stop a new sample must not change the display, which stays at 34.00.
        send { board.sendAcceleration(56f, 0f, 1000f) }
        shows("X (mg) = 34.00")
    }

    @Test
    fun plotShowsAFieldWhoseUnitIsPercent() {
        val board = board(Humidity.ID)
        // Opened directly as a fragment rather than through the showcase; the unit in the header,
        // (%), stays part of the field name.
        showFragment(compose.activity, PlotFragment(), connect(compose.activity, board))
        compose.onNodeWithText(Humidity.NAME).performClick()
        compose.onNodeWithText("Start").performClick()
        compose.waitForIdle()
        send { board.sendHumidity(40f) }
        shows("Humidity (%) = 40.00")
    }

    @Test
    fun fftShowsSpectrumPeaksAndTimeDomainStats() {
        val board = board(FFTAmplitude.ID, MotorTimeParameter.ID)
        showFragment(compose.activity, FFTAmplitudeFragment(), connect(compose.activity, board))
        // Step 2.5 Hz and three axes of four bins each; a bin's frequency is its index times the
        // step.
        send { board.sendFFT(2.5f, listOf(listOf(0f, 1f, 5f, 1f), listOf(2f, 0f, 0f, 0f), listOf(0f, 0f, 0f, 3f))) }
        // X peaks at index 2 (5.0 Hz), Y at index 0 (0.0 Hz) and Z at index 3 (7.5 Hz).
        shows("X: peak 5.00 at 5.0 Hz"); shows("Y: peak 2.00 at 0.0 Hz"); shows("Z: peak 3.00 at 7.5 Hz")
        // A new spectrum replaces the old one: the X peak moves to 4 at index 1, which is 2.5 Hz.
        send { board.sendFFT(2.5f, listOf(listOf(0f, 4f, 1f, 1f), listOf(2f, 0f, 0f, 0f), listOf(0f, 0f, 0f, 3f))) }
        shows("X: peak 4.00 at 2.5 Hz")
        // Time-domain stats arrive on the separate MotorTimeParameter feature: acceleration peaks
        // first, then RMS speeds, one per axis, and X takes the first of each.
        send { board.sendTimeDomain(listOf(1.2f, 0.5f, 0.25f), listOf(3.4f, 2f, 1f)) }
        shows("X: acc peak 1.20 m/s², RMS speed 3.40 mm/s")
    }
}
