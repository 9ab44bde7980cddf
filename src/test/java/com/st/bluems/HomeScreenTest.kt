/*
 * Checks that tapping a scanned board on the home screen connects to it and opens the demo
 * showcase. A FakeBoard with one CO sensor feature is installed into the activity, Discover starts
 * the scan, and tapping the board's name connects. The test then waits for the connection and for
 * navigation to demoShowCase, and asks the BlueManager for the node's state and features.
 */
package com.st.bluems

import android.bluetooth.BluetoothManager
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.findNavController
import com.st.blue_sdk.features.co_sensor.COSensor
import com.st.blue_sdk.models.NodeState
import com.st.bluems.ui.home.HomeViewModel
import com.st.blue_sdk.BlueManager
import com.st.preferences.HomeFilter
import com.st.stubs.FakeBoard
import com.st.testing.FirstRunDone
import com.st.testing.blueManager
import androidx.test.ext.junit.runners.AndroidJUnit4
import dagger.hilt.android.EntryPointAccessors
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class HomeScreenTest {
    @get:Rule(order = 0) val firstRunDone = FirstRunDone()

    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<MainActivity>()

    private val board = FakeBoard("AA:BB:CC:00:00:01", "BoardOne", deviceId = 0x04, fwId = 0x01, featureIds = listOf(COSensor.ID))

    @Test
    fun tapConnectsAndDiscoversFeatures() {
        board.install(compose.activity)
        compose.onNodeWithText("Discover").performClick()
        compose.onNodeWithText("BoardOne").performClick()
        compose.waitForIdle()
        // waitUntil polls the condition and fails the test if it is still false after 10_000 ms.
        compose.waitUntil(10_000) { board.isConnected }
        compose.waitUntil(10_000) {
            compose.activity.findNavController(R.id.nav_host_fragment_content_main).currentDestination?.id == R.id.demoShowCase
        }
        val manager = blueManager(compose.activity)
        // The node must be Ready and expose exactly the CO sensor feature, compared by name.
        assertEquals(NodeState.Ready, manager.getNode(board.address)!!.connectionStatus.current)
        assertEquals(listOf(COSensor.NAME), manager.nodeFeatures(board.address).map { it.name })
    }
}
