/*
 * Runs the PnPL, raw PnPL, high speed data log, smart motor control and flow demo fragments in
 * MainActivity against a PnplBoard that wraps a FakeBoard and starts from a JSON status. open
 * builds and connects the board, runs before and then shows the fragment. The tests then act on
 * the screen and wait, with got and ran, for the JSON messages the board recorded, or set status
 * values and send raw samples from the board and wait with see for their text. prefs reaches the
 * preferences that MainViewModel holds, through reflection. One test mounts a single PnplProperty
 * composable on its own to check typed text.
 */
package com.st.pnpl

import androidx.activity.compose.setContent
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.ui.test.*
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.st.blue_sdk.features.extended.pnpl.DtmiProperty
import com.st.blue_sdk.features.extended.pnpl.PnPL
import com.st.blue_sdk.features.extended.raw_pnpl.RawPnplControlled
import com.st.bluems.MainActivity
import com.st.bluems.MainViewModel
import com.st.demo_showcase.ui.DemoShowCaseViewModel
import com.st.flow_demo.FlowDemoFragment
import com.st.flow_demo.FlowDemoViewModel
import com.st.hight_speed_data_log.HighSpeedDataLogFragment
import com.st.preferences.StPreferences
import com.st.raw_pnpl.RawPnplFragment
import com.st.smart_motor_control.SmartMotorControlFragment
import com.st.stubs.FakeBoard
import com.st.stubs.PnplBoard
import com.st.testing.connect
import com.st.testing.idleUntil
import com.st.testing.showFragment
import kotlinx.serialization.json.JsonPrimitive
import org.junit.Assert.*
import com.st.testing.FirstRunDone
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowLog

/** The PnPL demos through their real fragments and view models, against a PnPL board stand-in. */
@RunWith(AndroidJUnit4::class)
class PnplDemosTest {
    @get:Rule(order = 0)
    val firstRunDone = FirstRunDone()

    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<MainActivity>()

    /**
     * Starting status: imu enabled at odr 26, no SD card mounted, logging off, every tag off and
     * firmware alias box1, values the tests then look for on screen.
     */
    private val datalog = """{"imu":{"enable":true,"odr":26,"fs":4},"temp":{"enable":false,"odr":1},
        "log_controller":{"sd_mounted":false,"log_status":false},"tags_info":{"walking":false,"running":false},
        "firmware_info":{"alias":"box1","fw_version":"1.0.0"}}"""

    /** Board STWIN.box with the data log firmware (its catalog DTMI names the datalog2 model) unless told otherwise. */
    private fun open(fragment: Fragment, features: List<Int>, status: String = datalog, deviceId: Int = 0x06, fwId: Int = 0x01,
                     before: () -> Unit = {}, vararg args: Pair<String, Any?>): PnplBoard {
        // deviceId 0x06 and fwId 0x01 unless the caller passes others, as the flow demo does.
        val pnpl = PnplBoard(FakeBoard("AA:BB:CC:00:0E:01", "Box", deviceId, fwId, features), status)
        val nodeId = connect(compose.activity, pnpl.board)
        // Runs after the connection and before the fragment is shown, so a preference it sets is
        // already there when the demo loads its model.
        before()
        showFragment(compose.activity, fragment, nodeId, *args)
        return pnpl
    }

    /**
     * Polls through idleUntil for any node whose text contains text.
     */
    private fun see(text: String) =
        idleUntil { compose.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty() }

    /** Waits until the app sent a message holding [part]. */
    private fun PnplBoard.got(part: String) = idleUntil { messages.any { part in it.toString() } }

    /**
     * A command is matched by its quoted component.command name inside any message.
     */
    private fun PnplBoard.ran(command: String) = got(""""command":"$command"""")

    /**
     * Matches a toggleable control labelled label, not plain text with the same words.
     */
    private fun toggle(label: String) = compose.onNode(isToggleable() and hasText(label))

    /** The demo's scrolling list, the one holding [anchor] now. */
    private fun list(anchor: String): SemanticsNodeInteraction {
        // The list's id is taken once, so later scrolls reach the same list even after anchor has
        // scrolled out of view.
        val id = compose.onNode(hasScrollAction() and hasAnyDescendant(hasText(anchor))).fetchSemanticsNode().id
        return compose.onNode(SemanticsMatcher("list") { it.id == id })
    }

    /**
     * stPreferences is private, so it is read by reflection from the activity's MainViewModel,
     * which makes the test depend on that field name.
     */
    private fun prefs() = MainViewModel::class.java.getDeclaredField("stPreferences").apply { isAccessible = true }
        .get(ViewModelProvider(compose.activity)[MainViewModel::class.java]) as StPreferences

    @Test
    fun pnplShowsComponentsFromTheModelAndWritesBack() {
        val pnpl = open(PnplFragment(), listOf(PnPL.ID), args = arrayOf("demoName" to "High Speed Data Log"))
        see("High Speed Data Log settings"); see("imu")
        val list = list("imu")
        // fw_version is shown as plain text; a new value set from the board must replace it on
        // screen.
        list.performScrollToNode(hasText("fw_version: 1.0.0"))
        pnpl.set("firmware_info", "fw_version", JsonPrimitive("1.0.1"))
        see("fw_version: 1.0.1")
        list.performScrollToNode(hasSetTextAction() and hasText("box1"))
        compose.onNode(hasSetTextAction() and hasText("box1")).performTextReplacement("lab")
        compose.onNodeWithText("Set").performClick()
        // Only the changed property is sent, nested under its component.
        pnpl.got("""{"firmware_info":{"alias":"lab"}}""")
        list.performScrollToNode(hasText("Send start_log"))
        compose.onNodeWithText("Send start_log").performClick()
        pnpl.ran("log_controller.start_log")
        // Picking the 52 option of odr sends it as a number.
        list.performScrollToNode(hasText("52"))
        compose.onNodeWithText("52").performClick()
        pnpl.got("""{"imu":{"odr":52}}""")
    }

    @Test
    fun twoWritesInARowReachTheBoardWhole() {
        val fragment = PnplFragment()
        val pnpl = open(fragment, listOf(PnPL.ID), args = arrayOf("demoName" to "High Speed Data Log"))
        see("imu")
        val answer = pnpl.board.onCommand
        // The old handler is kept and wrapped, so each answer is unchanged, only 5 ms late.
        pnpl.board.onCommand = { Thread.sleep(5); answer(it) } // a link takes a while to take each write
        val viewModel = ViewModelProvider(fragment)[PnplViewModel::class.java]
        // The two sets follow each other straight away; each message must reach the board
        // complete, not cut or merged with the other.
        viewModel.set("firmware_info", "alias", JsonPrimitive("lab-bench-1"))
        viewModel.set("imu", "odr", JsonPrimitive(52))
        pnpl.got("""{"firmware_info":{"alias":"lab-bench-1"}}""")
        pnpl.got("""{"imu":{"odr":52}}""")
    }

    @Test
    fun aCommandArgumentKeepsTheTextAsTyped() {
        val args = mutableStateMapOf<String, JsonPrimitive>()
        compose.runOnUiThread {
            compose.activity.setContent { PnplProperty(DtmiProperty("gain", "double"), args["gain"], editable = true) { args["gain"] = it } }
        }
        // The text goes in two steps; the field keeps what was typed, so ".5" is appended to "2"
        // and the value becomes the double 2.5.
        compose.onNode(hasSetTextAction()).performTextInput("2")
        compose.onNode(hasSetTextAction()).performTextInput(".5")
        compose.waitForIdle()
        assertEquals(JsonPrimitive(2.5), args["gain"])
    }

    @Test
    fun rawPnplShowsSamplesDecodedByTheModel() {
        val pnpl = open(RawPnplFragment(), listOf(PnPL.ID, RawPnplControlled.ID))
        see("Waiting for data")
        // Stream 1 carries x, y and z; the model decodes them as signed values shown in mg.
        pnpl.sendRaw(1, 10, -20, 1000)
        see("x: 10 mg"); see("y: -20 mg"); see("z: 1000 mg")
        pnpl.sendRaw(1, 5, 6, 7)
        see("x: 5 mg"); see("z: 7 mg")
    }

    @Test
    fun highSpeedDataLogWarnsWithoutSdCardThenLogsWithTags() {
        val pnpl = open(HighSpeedDataLogFragment(), listOf(PnPL.ID))
        // With sd_mounted false in the status, the warning shows and Start logging is disabled.
        see("No SD card")
        compose.onNodeWithText("Start logging").assertIsNotEnabled()
        compose.onNodeWithText("imu").assertExists()
        pnpl.set("log_controller", "sd_mounted", JsonPrimitive(true))
        // Waits until the warning is gone before checking the button.
        idleUntil { compose.onAllNodesWithText("No SD card", substring = true).fetchSemanticsNodes().isEmpty() }
        compose.onNodeWithText("Start logging").assertIsEnabled().performClick()
        pnpl.ran("log_controller.start_log")
        see("Logging on the SD card")
        // A tag toggle sends its new state as soon as it is tapped.
        toggle("walking").performScrollTo().performClick()
        pnpl.got("""{"tags_info":{"walking":true}}""")
        compose.onNodeWithText("Stop logging").performScrollTo().performClick()
        pnpl.ran("log_controller.stop_log")
        see("Start logging")
    }

    @Test
    fun smartMotorControlRunsTheMotorAndShowsTelemetries() {
        val status = """{"motor_controller":{"motor_speed":1000,"motor_status":false,"fault":"none"},
            "log_controller":{"sd_mounted":true,"log_status":false},"tags_info":{"normal":false}}"""
        // A status with a motor controller and no imu, and the motor_control DTMI stored in the
        // preferences before the fragment loads its model.
        val pnpl = open(SmartMotorControlFragment(), listOf(PnPL.ID, RawPnplControlled.ID), status,
            before = { prefs().putString(DemoShowCaseViewModel.CUSTOM_DTMI_KEY, "dtmi:example:motor_control;1") })
        see("No fault")
        // Under this model, raw stream 1 is speed, bus voltage and temperature; a negative speed
        // keeps its sign.
        pnpl.sendRaw(1, 1500, 24, 35)
        see("speed: 1500 rpm"); see("bus_voltage: 24 V"); see("temperature: 35 °C")
        pnpl.sendRaw(1, -300, 23, 41)
        see("speed: -300 rpm"); see("temperature: 41 °C")
        // fault none showed No fault; any other text shows after Fault:.
        pnpl.set("motor_controller", "fault", JsonPrimitive("over current"))
        see("Fault: over current")
        compose.onNodeWithText("Start motor").performClick()
        pnpl.ran("motor_controller.start_motor")
        see("Stop motor")
        // The motor_speed field holds 1000 from the status; it is replaced with 2000 and sent on
        // Set.
        compose.onNode(hasSetTextAction() and hasText("1000")).performScrollTo().performTextReplacement("2000")
        compose.onNodeWithText("Set").performClick()
        pnpl.got("""{"motor_controller":{"motor_speed":2000}}""")
    }

    @Test
    fun flowDemoUploadsAnExampleAndABuiltFlow() {
        // The log is cleared so the analytics checks see only this test's entries.
        ShadowLog.clear()
        // Empty status, device 0x04 with fw 0x02.
        val pnpl = open(FlowDemoFragment(), listOf(PnPL.ID), "{}", deviceId = 0x04, fwId = 0x02)
        see("Shake counter")
        // The first Play sends the Shake counter example, whose flow id starts with C1.
        compose.onAllNodesWithText("Play")[0].performClick()
        pnpl.got(""""flow":{"id":"C1"""")
        see("Shake counter sent to the board")
        // Analytics events are read back from the log lines tagged ApplicationAnalytics.
        val analytics = { ShadowLog.getLogsForTag("ApplicationAnalytics").map { it.msg } }
        assertTrue(analytics().contains("flow example Shake counter"))

        compose.onNodeWithText("Create a new app").performClick()
        val list = list("Inputs")
        // Taps Save and, when error is given, waits for that message; null means the save should
        // go through.
        fun save(error: String?) {
            list.performScrollToNode(hasText("Save"))
            compose.onNodeWithText("Save").performClick()
            error?.let(::see)
        }
        // Errors come in order: missing inputs first, then missing outputs.
        save("Choose at least one input")
        list.performScrollToNode(hasText("Accelerometer"))
        toggle("Accelerometer").performClick()
        save("Choose at least one output")
        list.performScrollToNode(hasText("Bluetooth"))
        toggle("Bluetooth").performClick()
        list.performScrollToNode(hasSetTextAction())
        compose.onNode(hasSetTextAction()).performTextReplacement("My flow")
        save(null)
        see("My flow")
        // The third Play belongs to the flow just saved.
        compose.onAllNodesWithText("Play")[2].performClick()
        // The built flow sends the accelerometer as S2 at odr 26.0 and fs 4 and Bluetooth as O3,
        // with no functions or nested flows.
        pnpl.got(""""sensors":[{"id":"S2","odr":26.0,"fs":4}],"flows":[],"functions":[],"outputs":["O3"]""")
        assertTrue(analytics().containsAll(listOf("flow custom My flow", "flow input S2 LSM6DSOX 26.0", "flow output O3 Bluetooth")))
        // The saved flow is kept in the preferences under FLOWS_KEY.
        assertEquals(true, prefs().getString(FlowDemoViewModel.FLOWS_KEY)?.contains("My flow"))
    }
}
