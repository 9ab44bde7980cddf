/*
 * Drives the SDK's connection layer through the running app against FakeBoard instances. It covers
 * a disabled adapter, parsed feature updates, a lost link, console text split across
 * notifications, and a command whose caller gives up. Each test gets a node id from connect,
 * passes it to the manager's calls, and pushes board-side events with notify, print or
 * loseConnection. Collectors start on Dispatchers.Unconfined so they subscribe before the first
 * event arrives, and idleUntil polls until the awaited state appears.
 */
package com.st.blue_sdk

import android.bluetooth.BluetoothManager
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.st.blue_sdk.features.FeatureCommand
import com.st.blue_sdk.features.co_sensor.COSensor
import com.st.blue_sdk.features.co_sensor.COSensorInfo
import com.st.blue_sdk.features.toBytes
import com.st.blue_sdk.models.NodeState
import com.st.blue_sdk.services.BleHal
import com.st.blue_sdk.services.NodeService
import com.st.bluems.MainActivity
import com.st.stubs.FakeBoard
import com.st.testing.blueManager
import com.st.testing.connect
import com.st.testing.idleUntil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import com.st.testing.FirstRunDone
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class ConnectionTest {
    /**
     * Order 0 makes FirstRunDone apply before the compose rule launches MainActivity.
     */
    @get:Rule(order = 0)
    val firstRunDone = FirstRunDone()

    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<MainActivity>()

    /**
     * The address ends in 0 followed by n, so n must stay one digit to keep two-digit octets;
     * board(3), for example, gives AA:BB:CC:00:10:03.
     */
    private fun board(n: Int) = FakeBoard("AA:BB:CC:00:10:0$n", "Board$n", 0x04, 0x01, listOf(COSensor.ID))

    @Test
    fun bluetoothOffStopsTheScanAndTheHomeScreenAsksForIt() {
        val adapter = compose.activity.getSystemService(BluetoothManager::class.java)!!.adapter
        shadowOf(adapter).setEnabled(false)
        // With the adapter off, scanNodes returns false and no scan starts.
        assertFalse(blueManager(compose.activity).scanNodes())
        compose.onNodeWithText("Discover").performClick()
        compose.onNodeWithText("Bluetooth is off").assertExists()
    }

    @Test
    fun updatesArriveParsedShortOnesAreDroppedAndALostLinkEndsTheSession() {
        val board = board(1)
        val nodeId = connect(compose.activity, board)
        val manager = blueManager(compose.activity)
        val values = mutableListOf<Float>()
        // Unconfined runs this body on the current thread up to its first suspension, so the
        // subscription exists before the notify calls below.
        val job = CoroutineScope(Dispatchers.Unconfined).launch {
            manager.getFeatureUpdates(nodeId, manager.nodeFeatures(nodeId)).take(2).toList()
                .forEach { values += (it.data as COSensorInfo).concentration.value }
        }
        board.notify(COSensor.ID, 1.5f.toBytes())
        // Two bytes cannot hold a float, and the test expects this packet to be skipped without
        // ending the stream, so take(2) yields 1.5 and then 2.5.
        board.notify(COSensor.ID, byteArrayOf(1, 2))
        board.notify(COSensor.ID, 2.5f.toBytes())
        idleUntil { job.isCompleted }
        assertEquals(listOf(1.5f, 2.5f), values)

        board.loseConnection()
        // A lost link must move the node to Lost and clear its feature list.
        idleUntil { manager.getNode(nodeId)!!.connectionStatus.current == NodeState.Lost }
        assertTrue(manager.nodeFeatures(nodeId).isEmpty())

        val other = board(2)
        val otherId = connect(compose.activity, other)
        // A second board shows that an explicit disconnect ends in Disconnected rather than Lost
        // and also closes the board's side of the link.
        runBlocking { manager.disconnect(otherId) }
        assertEquals(NodeState.Disconnected, manager.getNode(otherId)!!.connectionStatus.current)
        assertFalse(other.isConnected)
    }

    @Test
    fun consoleTextKeepsACharacterThatTwoNotificationsCut() {
        val board = board(3)
        val nodeId = connect(compose.activity, board)
        val text = StringBuilder()
        val job = CoroutineScope(Dispatchers.Unconfined).launch {
            blueManager(compose.activity).getDebugMessages(nodeId)!!.collect { text.append(it.response) }
        }
        // the 20-byte notifications cut the two bytes of the degree sign
        board.print("x".repeat(19) + "°C\n")
        // The newline is the last character sent, so once it arrives both cut halves of the degree
        // sign have been joined.
        idleUntil { text.endsWith("\n") }
        // collect never finishes on its own, so the job is cancelled once the text is complete.
        job.cancel()
        assertEquals("x".repeat(19) + "°C\n", text.toString())
    }

    @Test
    fun aCommandWhoseCallerStopsWaitingLeavesNoWaiterBehind() {
        val board = board(4)
        connect(compose.activity, board)
        val sdkScope = CoroutineScope(SupervisorJob())
        // A second NodeService over the same gatt, in a scope the test owns, lets the test inspect
        // the service's coroutines as children of sdkScope.
        val service = NodeService(board.address, BleHal(board.gatt!!), sdkScope, emptySet())
        // The 60 s timeout is far longer than the test runs, so only cancelling the caller can end
        // the wait.
        val caller = CoroutineScope(Dispatchers.IO).launch { service.writeCommand(FeatureCommand(COSensor(), 1), 60_000) }
        idleUntil { board.commands.isNotEmpty() }
        runBlocking { caller.cancelAndJoin() }
        // Within 2 s of the cancel, no coroutine may remain in sdkScope waiting for the command's
        // answer.
        idleUntil(2_000) { sdkScope.coroutineContext[Job]!!.children.none() }
    }
}
