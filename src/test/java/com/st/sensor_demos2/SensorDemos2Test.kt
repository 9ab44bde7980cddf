/*
 * Opens each demo of the second set on a FakeBoard that advertises only that feature, pushes one
 * or two notifications and checks the texts shown once Compose goes idle. open performs the same
 * connect-then-show sequence for every test, and sendAndSee pairs each send with the substrings it
 * should produce.
 */
package com.st.sensor_demos2

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.fragment.app.Fragment
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.st.blue_sdk.features.color_ambient_light.ColorAmbientLight
import com.st.blue_sdk.features.electric_charge_variation.ElectricChargeVariation
import com.st.blue_sdk.features.gnss.Gnss
import com.st.blue_sdk.features.heart_rate.HeartRate
import com.st.blue_sdk.features.medical_signal.MedicalSignal
import com.st.blue_sdk.features.tof_objects.TofObjects
import com.st.bluems.MainActivity
import com.st.color_ambient_light.ColorAmbientLightFragment
import com.st.electric_charge_variation.ElectricChargeVariationFragment
import com.st.gnss.GnssFragment
import com.st.heart_rate_demo.HeartRateDemoFragment
import com.st.medical_signal.MedicalSignalFragment
import com.st.stubs.FakeBoard
import com.st.stubs.sendChargeVariation
import com.st.stubs.sendColorAmbientLight
import com.st.stubs.sendGnss
import com.st.stubs.sendHeartRate
import com.st.stubs.sendMedicalSignal
import com.st.stubs.sendTofObjects
import com.st.testing.connect
import com.st.testing.showFragment
import com.st.tof_objects_detection.TofObjectsDetectionFragment
import com.st.testing.FirstRunDone
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/** Each demo of sensor demos II through its real fragment and view model, fed by the board stand-in. */
@RunWith(AndroidJUnit4::class)
class SensorDemos2Test {
    /**
     * Order 0 so the first-run flags are stored before the order 1 rule launches MainActivity.
     */
    @get:Rule(order = 0)
    val firstRunDone = FirstRunDone()

    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<MainActivity>()

    private fun open(featureId: Int, fragment: Fragment): FakeBoard {
        // Only the feature id changes between tests; the address, name and the two numeric ids are
        // shared.
        val board = FakeBoard("AA:BB:CC:00:09:01", "Box", 0x04, 0x01, listOf(featureId))
        showFragment(compose.activity, fragment, connect(compose.activity, board))
        return board
    }

    /**
     * Waiting for idle before looking keeps the checks from running before the new state is drawn.
     */
    private fun sendAndSee(send: () -> Unit, vararg texts: String) {
        send()
        compose.waitForIdle()
        // Every text is matched as a substring, so it can sit inside a longer label.
        texts.forEach { compose.onNodeWithText(it, substring = true).assertExists() }
    }

    @Test
    fun colorAmbientLightShowsLuxTemperatureAndUv() {
        val board = open(ColorAmbientLight.ID, ColorAmbientLightFragment())
        // The UV index is shown with two decimals, so 1.5 shows as 1.50.
        sendAndSee({ board.sendColorAmbientLight(1200, 2700, 1.5f) }, "1200 lux", "2700 K", "1.50")
        sendAndSee({ board.sendColorAmbientLight(56000, 6500, 7.25f) }, "56000 lux", "6500 K", "7.25")
    }

    @Test
    fun gnssShowsFixPositionAndSatellites() {
        val board = open(Gnss.ID, GnssFragment())
        // With fix code 0 the screen says No fix and shows no position, even though coordinates
        // were sent.
        sendAndSee({ board.sendGnss(0.0, 0.0, 0.0, 2, 0) }, "No fix", "No position yet", "Satellites: 2")
        // Fix code 1 reads GPS; coordinates show six decimals and altitude one.
        sendAndSee({ board.sendGnss(45.46875, 9.1875, 122.5, 9, 1) }, "GPS", "45.468750", "9.187500", "122.5 m", "Satellites: 9")
    }

    @Test
    fun chargeVariationShowsValueAndDetection() {
        val board = open(ElectricChargeVariation.ID, ElectricChargeVariationFragment())
        // Detection code 1 is named Touch, and code 5 (next line) Swipe right.
        sendAndSee({ board.sendChargeVariation(-320, 1) }, "-320 LSB", "Touch")
        sendAndSee({ board.sendChargeVariation(150, 5) }, "150 LSB", "Swipe right")
    }

    @Test
    fun tofShowsObjectsWithDistancesAndPresence() {
        val board = open(TofObjects.ID, TofObjectsDetectionFragment())
        // An empty list means no objects were found yet.
        sendAndSee({ board.sendTofObjects(emptyList(), false) }, "Searching", "No presence")
        // Objects are numbered from 1 in the order they were sent.
        sendAndSee({ board.sendTofObjects(listOf(350, 1200), true) }, "2 object(s)", "Object 1: 350 mm", "Object 2: 1200 mm", "Presence detected")
    }

    @Test
    fun heartRateShowsBpmEnergyRrAndContact() {
        val board = open(HeartRate.ID, HeartRateDemoFragment())
        // With only the rate sent, energy shows -- and contact shows not supported.
        sendAndSee({ board.sendHeartRate(72) }, "72 bpm", "Energy: -- kJ", "not supported")
        // 301 bpm needs the 16-bit rate, and the RR interval is shown with three decimals.
        sendAndSee({ board.sendHeartRate(301, 15, 0.75f, true) }, "301 bpm", "Energy: 15 kJ", "0.750 s", "contact: detected")
    }

    @Test
    fun medicalSignalPlotsChannelsStopsAndResizes() {
        val board = open(MedicalSignal.ID, MedicalSignalFragment())
        // The label shows the last sample of the packet, -250, not the first.
        sendAndSee({ board.sendMedicalSignal(1, listOf(100, -250)) }, "ECG: -250 µV")
        // A PPG packet adds its own channel, while the ECG label keeps its last value.
        sendAndSee({ board.sendMedicalSignal(2, listOf(4000, 4100)) }, "PPG: 4100 a.u.", "ECG: -250 µV")
        compose.onNodeWithText("Stop").performClick()
        // After Stop the button reads Start, and new samples leave the ECG label unchanged.
        sendAndSee({ board.sendMedicalSignal(1, listOf(777)) }, "Start", "ECG: -250 µV")
        compose.onNodeWithText("Start").performClick()
        // Start resumes updates, so the new sample shows.
        sendAndSee({ board.sendMedicalSignal(1, listOf(777)) }, "ECG: 777 µV")
        // Clicking the window label moves it from 500 to 1000 samples.
        compose.onNodeWithText("Window: 500 samples").performClick()
        compose.onNodeWithText("Window: 1000 samples").assertExists()
    }
}
