/*
 * Drives each control demo screen end to end under Robolectric. A FakeBoard is built with only the
 * feature ids the demo needs and connected, and the demo fragment is shown for it. The test then
 * clicks or types in the Compose UI, checks the commands the board received, and checks the text
 * shown after the board pushes updates. The helpers share the board field that show sets, so show
 * must run before commands or any send helper. Waiting is done by polling: shows and showsAfter
 * retry through idleUntil until the text appears, and commands waits until enough commands have
 * arrived.
 */
package com.st.control

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.widget.ImageView
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.st.binary_content.BinaryContentFragment
import com.st.blue_sdk.features.binary_content.BinaryContent
import com.st.blue_sdk.features.co_sensor.COSensor
import com.st.blue_sdk.features.battery.Battery
import com.st.blue_sdk.features.led_control.LedControl
import com.st.blue_sdk.features.nfc_writer.NfcWriter
import com.st.blue_sdk.features.piano.Piano
import com.st.blue_sdk.features.switch_status.SwitchStatus
import com.st.blue_sdk.features.toBytes
import com.st.bluems.MainActivity
import com.st.led_control.LedControlFragment
import com.st.legacy_demo.LegacyDemoFragment
import com.st.legacy_demo.LegacyDemoViewModel
import com.st.nfc_writing.NfcWritingFragment
import com.st.node_status.NodeStatusFragment
import com.st.piano.PianoFragment
import com.st.stubs.FakeBoard
import com.st.stubs.sendBattery
import com.st.stubs.sendBinaryContent
import com.st.stubs.sendLed
import com.st.stubs.sendNfcStatus
import com.st.stubs.sendSwitch
import com.st.switch_demo.SwitchDemoFragment
import com.st.testing.connect
import com.st.testing.idleUntil
import com.st.testing.showFragment
import com.st.textual_monitor.TextualMonitorFragment
import com.st.working_in_progress.WorkingInProgressFragment
import androidx.fragment.app.Fragment
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import com.st.testing.FirstRunDone
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(AndroidJUnit4::class)
class ControlDemosTest {
    /**
     * Order 0 makes FirstRunDone the outer rule, so it runs before the compose rule at order 1
     * launches MainActivity.
     */
    @get:Rule(order = 0)
    val firstRunDone = FirstRunDone()

    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<MainActivity>()

    /**
     * Assigned only in show and read by commands and the board.send calls; being lateinit, it
     * throws if any of them runs before show.
     */
    private lateinit var board: FakeBoard

    private fun show(fragment: Fragment, vararg featureIds: Int) {
        // Every call builds a fresh board with the same address, name and numbers, exposing just
        // the given feature ids.
        board = FakeBoard("AA:BB:CC:00:13:01", "Box", 0x04, 0x01, featureIds.toList())
        // waitForIdle lets the first composition settle before any click or text lookup.
        showFragment(compose.activity, fragment, connect(compose.activity, board))
        compose.waitForIdle()
    }

    /**
     * This is a substring match over all nodes, so partial text such as "13.25 ppm" counts, and
     * several matches are fine where onNodeWithText would fail.
     */
    private fun has(text: String) = compose.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty()

    /**
     * Each round idles the UI before checking again, so text produced by later asynchronous work
     * is still found.
     */
    private fun shows(text: String) = idleUntil { compose.waitForIdle(); has(text) }

    /** Sends again and again, as a board does, until [text] shows (the first may come before the demo listens). */
    private fun showsAfter(text: String, send: () -> Unit) = idleUntil { send(); compose.waitForIdle(); has(text) }

    /**
     * onNodeWithText fails if no node or more than one node matches, so the label fragment must be
     * unique on screen.
     */
    private fun click(text: String) = compose.onNodeWithText(text, substring = true).performClick().also { compose.waitForIdle() }

    /** The commands the board got, once there are [n]: feature id, command id, payload. */
    private fun commands(n: Int): List<Triple<Int, Int, List<Byte>>> {
        // This waits for at least n commands, not exactly n. Extra commands stay in the returned
        // list, so comparing against n expected triples also catches unexpected ones sent by then.
        idleUntil { board.commands.size >= n }
        // The payload becomes a List so that Triple equality compares bytes by value; arrays would
        // compare by identity.
        return board.commands.map { Triple(it.featureId, it.commandId, it.payload.toList()) }
    }

    @Test
    fun pianoKeySendsNoteThenRelease() {
        show(PianoFragment(), Piano.ID)
        click("E4")
        // One press of E4 yields two commands: PLAY with the single byte 64, then STOP with an
        // empty payload.
        assertEquals(listOf(Triple(Piano.ID, Piano.PLAY, listOf<Byte>(64)), Triple(Piano.ID, Piano.STOP, listOf())), commands(2))
    }

    @Test
    fun ledShowsStateAlarmAndSignalAndSwitchesByCommand() {
        show(LedControlFragment(), LedControl.ID)
        showsAfter("LED on") { board.sendLed(true) }
        // Once "LED on" is shown the same screen state is already up, so a plain wait is enough
        // for the alarm and signal lines.
        shows("No alarm"); shows("Signal: -50 dBm")
        click("Switch off")
        // With the LED on, "Switch off" sends SET_LED with payload 0.
        assertEquals(listOf(Triple(LedControl.ID, LedControl.SET_LED, listOf<Byte>(0))), commands(1))
        // The board's next report carries LED off with the alarm flag, and the screen must show
        // both.
        board.sendLed(false, alarm = true)
        shows("LED off"); shows("Alarm!")
    }

    @Test
    fun switchShowsStateAndTogglesIt() {
        show(SwitchDemoFragment(), SwitchStatus.ID)
        showsAfter("Switch on") { board.sendSwitch(true) }
        // The toggle has no text label, so it is found by its content description.
        compose.onNodeWithContentDescription("Toggle").performClick()
        // With the switch reported on, toggling sends SET with 0, the opposite state.
        assertEquals(listOf(Triple(SwitchStatus.ID, SwitchStatus.SET, listOf<Byte>(0))), commands(1))
        board.sendSwitch(false)
        shows("Switch off")
    }

    @Test
    fun nfcSendsTheFilledRecordAndShowsTheOutcome() {
        show(NfcWritingFragment(), NfcWriter.ID)
        click("Link")
        compose.onNodeWithText("URL").performTextInput("https://a.b")
        click("Write on the tag")
        // The URL typed after choosing Link becomes the LINK payload, followed by one terminating
        // zero byte.
        assertEquals(listOf(Triple(NfcWriter.ID, NfcWriter.LINK, "https://a.b\u0000".toByteArray().toList())), commands(1))
        // Status 1 reads as no tag, and the following status 0 as a successful write.
        showsAfter("No tag on the board") { board.sendNfcStatus(1) }
        board.sendNfcStatus(0)
        shows("Written on the tag")
    }

    @Test
    fun binaryContentSendsALoadedFileAndSavesTheBoardsContent() {
        show(BinaryContentFragment(), BinaryContent.ID)
        // The file holds 200 bytes of value 3 in the cache dir and is handed back below as a file
        // Uri.
        val file = File(compose.activity.cacheDir, "in.bin").apply { writeBytes(ByteArray(200) { 3 }) }
        click("Load from file")
        // "Load from file" must start an ACTION_OPEN_DOCUMENT request for a result. The test
        // answers it by hand with RESULT_OK and the file's Uri, as a picker would.
        val request = shadowOf(compose.activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, request.intent.action)
        shadowOf(compose.activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        shows("in.bin: 200 bytes")
        click("Send to board")
        // 200 bytes go out as two chunks. Each chunk carries a 4-byte header: the first has 128
        // data bytes (132 in all), and the second has the remaining 72 (76 in all).
        assertEquals(listOf(132, 76), commands(2).map { it.third.size })
        // The board's 130 bytes, valued 0 to 129, must be saved unchanged.
        showsAfter("From the board: 130 bytes") { board.sendBinaryContent(ByteArray(130) { it.toByte() }) }
        click("Save to file")
        // The test polls until a binary_content_ file appears; single() then also asserts that
        // only one file was written.
        idleUntil { compose.activity.filesDir.listFiles { f -> f.name.startsWith("binary_content_") }!!.isNotEmpty() }
        val saved = compose.activity.filesDir.listFiles { f -> f.name.startsWith("binary_content_") }!!.single()
        assertArrayEquals(ByteArray(130) { it.toByte() }, saved.readBytes())
        shows("Saved to ${saved.name}")
    }

    @Test
    fun binaryContentTooBigForItsChunksIsReportedAndNotSent() {
        show(BinaryContentFragment(), BinaryContent.ID)
        // CHUNK * 0x10000 bytes needs 65536 chunks, one more than the 16-bit count in each chunk
        // header can hold (65535).
        val file = File(compose.activity.cacheDir, "big.bin").apply { writeBytes(ByteArray(BinaryContent.CHUNK * 0x10000)) }
        click("Load from file")
        val request = shadowOf(compose.activity).nextStartedActivityForResult
        shadowOf(compose.activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        shows("big.bin: ${file.length()} bytes")
        click("Send to board")
        shows("too many chunks")
        // Checked right after the message, so the refusal must come before even the first chunk is
        // sent.
        assertEquals(0, board.commands.size)
    }

    @Test
    fun legacyBadgeOpensTheStorePage() {
        // The fragment gets the address string directly, with no board connected.
        val fragment = showFragment(compose.activity, LegacyDemoFragment(), "AA:BB:CC:00:13:01")
        fragment.requireView().findViewById<ImageView>(com.st.legacy_demo.R.id.imageview_legacy)!!.performClick()
        // Tapping the badge must start a market: details intent for the id held in
        // LegacyDemoViewModel.LEGACY_APP_ID.
        assertEquals("market://details?id=${LegacyDemoViewModel.LEGACY_APP_ID}", shadowOf(compose.activity).nextStartedActivity.dataString)
    }

    @Test
    fun nodeStatusShowsBatteryAndSignal() {
        show(NodeStatusFragment(), Battery.ID)
        // Status 1 must read Discharging, and status 3 in the second report Charging.
        showsAfter("Level: 55.0 %") { board.sendBattery(55f, 3.9f, -120, 1) }
        shows("Discharging"); shows("Signal: -50 dBm")
        board.sendBattery(56.5f, 4.1f, 300, 3)
        shows("Level: 56.5 %"); shows("Charging")
    }

    @Test
    fun textualMonitorPrintsTheChosenFeatureUntilStopped() {
        show(TextualMonitorFragment(), COSensor.ID)
        click("Start")
        // The monitor prints the chosen feature as "name = value unit".
        showsAfter("CO Concentration = 12.5 ppm") { board.notify(COSensor.ID, 12.5f.toBytes()) }
        // Sent once only: by now the monitor is already listening.
        board.notify(COSensor.ID, 13.25f.toBytes())
        shows("13.25 ppm")
        click("Stop")
        // Stopping turns the button label back to Start.
        shows("Start")
    }

    @Test
    fun workInProgressSaysTheDemoIsNotThereYet() {
        // Shown by address alone with no board; the screen only has to say the demo is missing.
        showFragment(compose.activity, WorkingInProgressFragment(), "AA:BB:CC:00:13:01")
        shows("not available in the app yet")
    }
}
