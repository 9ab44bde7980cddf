/*
 * Drives the board configuration, certificate, firmware download and firmware update screens in
 * the real MainActivity, reached through the demo showcase, against a FakeBoard scripted by
 * playConfigBoard and two local CatalogServer instances. One server serves the firmware files for
 * the whole test. open starts a second server with the catalog JSON and stores its address in the
 * board_catalog preferences before the activity launches, so the app reads that catalog. The
 * firmware chunks the board receives are joined in received to be compared with the served file,
 * and tearDown stops both servers.
 */
package com.st.ext_config

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.st.blue_sdk.board_catalog.BoardCatalogRepoImpl
import com.st.blue_sdk.features.extended.ext_configuration.ExtConfiguration
import com.st.blue_sdk.features.extended.fw_upgrade.FwUpgrade
import com.st.blue_sdk.services.GattProfile
import com.st.bluems.MainActivity
import com.st.demo_showcase.innerNav
import com.st.demo_showcase.menu
import com.st.demo_showcase.openShowcase
import com.st.stubs.CONFIG_COMMANDS
import com.st.stubs.CatalogServer
import com.st.stubs.FakeBoard
import com.st.stubs.playConfigBoard
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import com.st.testing.FirstRunDone
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import java.io.File

/** The board configuration, certificate and firmware screens, from the showcase, against the board and catalog stand-ins. */
@RunWith(AndroidJUnit4::class)
class ExtConfigTest {
    @get:Rule(order = 0)
    val firstRunDone = FirstRunDone()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()
    /**
     * 1000 bytes, byte i being i*31 truncated to Byte; served as fw.bin and expected back at the
     * board byte for byte.
     */
    private val firmware = ByteArray(1000) { (it * 31).toByte() }
    private val fwServer = CatalogServer(files = mapOf("fw.bin" to firmware))
    /**
     * Started while the test is constructed, so base is known when catalog entries are built; file
     * names are appended straight to it.
     */
    private val base = fwServer.start()
    /**
     * Set by open so tearDown can stop the catalog server too.
     */
    private var catalog: CatalogServer? = null
    /**
     * The board has both the configuration and the upgrade feature; its 0x0A is the ble_dev_id the
     * fw helper writes into the catalog entries meant for it.
     */
    private val board = FakeBoard("AA:BB:CC:07:02:01", "Cfg", 0x0A, 0x01, listOf(ExtConfiguration.ID, FwUpgrade.ID))
    /**
     * Every chunk written to the FwUpgrade characteristic, concatenated in write order.
     */
    private val received get() =
        board.written.filter { it.first == GattProfile.featureUuid(FwUpgrade.ID) }.fold(byteArrayOf()) { all, (_, chunk) -> all + chunk }

    @After
    fun tearDown() {
        fwServer.stop()
        catalog?.stop()
    }

    /**
     * One catalog entry for board 0x0A with fw id 0x0<fwId> and version 1.<fwId>; with a null url
     * the fw_url field is left out, so that firmware has no file.
     */
    private fun fw(fwId: Int, name: String, url: String?) = """{"ble_dev_id": "0x0A", "ble_fw_id": "0x0$fwId", "brd_name": "Cfg",
        "fw_name": "$name", "fw_version": "1.$fwId", "fota": {"type": "yes"${url?.let { ", \"fw_url\": \"$it\"" } ?: ""}}}"""

    /** Starts the app with a catalog of board 0x0A's firmwares (one with no file) and one of another board; opens the showcase. */
    private fun open(more: String = "") = CatalogServer("""{"firmwares": [${fw(1, "CONF-A", base + "a.bin")}, ${fw(2, "CONF-B", base + "fw.bin")},
        ${fw(3, "CONF-NOFILE", null)}, ${fw(4, "OTHER-BOARD", base).replace("0x0A", "0x0B")}$more]}""").let { server ->
        catalog = server
        // commit writes synchronously, so the custom catalog URL is stored before the activity
        // starts and reads it.
        ApplicationProvider.getApplicationContext<Application>().getSharedPreferences("board_catalog", Context.MODE_PRIVATE).edit()
            .putString(BoardCatalogRepoImpl.PREF_CUSTOM_DB_URL, server.start()).commit()
        lateinit var activity: MainActivity
        // onActivity runs the action before returning, so activity is set by the next line.
        ActivityScenario.launch(MainActivity::class.java).onActivity { activity = it }
        // Returns the activity, for its result shadows, and the showcase, for its inner
        // navigation.
        activity to openShowcase(activity, board)
    }

    /**
     * Polls for up to 10 seconds until some node contains text; substring also matches text inside
     * longer labels.
     */
    private fun waitFor(text: String) =
        compose.waitUntil(10_000) { compose.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty() }

    private fun click(text: String) {
        // Scrolls first so items further down a list can be clicked.
        compose.onNodeWithText(text).performScrollTo().performClick()
        compose.waitForIdle()
    }

    /**
     * Targets the one editable field on screen; onNode fails if several match.
     */
    private fun type(text: String) = compose.onNode(hasSetTextAction()).performTextReplacement(text)

    /**
     * Board report appearing is taken as the sign that the configuration screen has loaded.
     */
    private fun openConfig() = open().second.also {
        compose.onNodeWithText("Board Configuration").performClick()
        waitFor("Board report")
    }

    @Test
    fun showsTheOfferedCommandsAndTheBoardsAnswers() {
        // Off is left out of the offered commands, so Switch off must be missing while Reboot in
        // DFU mode is shown.
        board.playConfigBoard(commands = CONFIG_COMMANDS - "Off")
        openConfig()
        compose.onNodeWithText("Reboot in DFU mode").assertExists()
        compose.onNodeWithText("Switch off").assertDoesNotExist()
        click("Read UID")
        waitFor("0080E1B7C2D3")
        click("Read custom commands")
        // 5 is refused as Value not valid, then 500 is accepted and the board's reply shows as
        // Period 500: done.
        click("Period")
        type("5")
        compose.onNodeWithText("OK").performClick()
        compose.onNodeWithText("Value not valid").assertExists()
        type("500")
        compose.onNodeWithText("OK").performClick()
        waitFor("Period 500: done")
    }

    @Test
    fun registersACertificateAndReadsItBack() {
        board.playConfigBoard()
        val showcase = openConfig()
        click("Certificate registration")
        type("-----NEW CERT-----")
        compose.onNodeWithText("Register certificate").performClick()
        waitFor("Certificate registered")
        // Back to the command list to read the certificate that was just registered.
        showcase.innerNav.popBackStack()
        compose.waitForIdle()
        click("Certificate request")
        waitFor("-----NEW CERT-----")
    }

    @Test
    fun downloadListsTheBoardsFirmwaresAndUpgradesWithTheChosenOne() {
        board.playConfigBoard()
        val showcase = openConfig()
        click("Firmware download")
        // Of the four catalog entries only two get an Install button, and the second of them leads
        // to fw.bin.
        waitFor("CONF-B v1.2")
        // The bank names come from matching the banks' fw ids to catalog entries: 0x01 is CONF-A
        // v1.1 and 0x02 is CONF-B v1.2.
        compose.onNodeWithText("Running firmware: CONF-A v1.1").assertExists()
        compose.onNodeWithText("Other bank's firmware: CONF-B v1.2").assertExists()
        compose.onAllNodes(hasText("Install")).assertCountEquals(2)
        compose.onAllNodes(hasText("Install"))[1].performScrollTo().performClick()
        compose.waitForIdle()
        assertEquals(R.id.fwUpgrade, showcase.innerNav.currentDestination?.id)
        compose.onNodeWithText("Firmware file: ${base}fw.bin").assertExists()
        compose.onNodeWithText("Upgrade").performClick()
        waitFor("Firmware upgraded")
        compose.onNodeWithText("1000 of 1000 bytes sent").assertExists()
        // The board received exactly the file the server served.
        assertArrayEquals(firmware, received)
        // back on the commands, the banks' answer is shown, not as a missing one
        showcase.innerNav.popBackStack(R.id.extConfigFragment, false)
        waitFor("Running 0x01, other bank 0x02")
    }

    @Test
    fun aChosenFileThatArrivesDamagedIsRejected() {
        // The board zeroes byte 10 of what it received, so the checksum it checks no longer
        // matches even though the app sent the whole file.
        board.playConfigBoard(damage = { it.copyOf().also { d -> d[10] = 0 } })
        val activity = open().first
        compose.menu("Firmware update")
        compose.onNodeWithText("Select file").performClick()
        // Robolectric records the ACTION_OPEN_DOCUMENT picker request instead of starting it;
        // receiveResult then returns a temp file holding the same firmware bytes.
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, request.intent.action)
        val file = File.createTempFile("firmware", ".bin").apply { writeBytes(firmware) }
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        compose.waitForIdle()
        compose.onNodeWithText("Upgrade").performClick()
        waitFor("Upgrade failed: wrong checksum received")
        assertArrayEquals(firmware, received)
    }

    @Test
    fun newerFirmwareNoticeLeadsToTheUpgradeOfItsFile() {
        board.playConfigBoard()
        // An extra CONF-A entry at v1.5 with file fw.bin is newer than the running CONF-A v1.1,
        // which triggers the notice.
        val showcase = open(", " + fw(5, "CONF-A", base + "fw.bin")).second
        waitFor("New firmware available")
        compose.onNodeWithText("Available firmware: CONF-A v1.5").assertExists()
        compose.onNodeWithText("Install").performClick()
        compose.waitForIdle()
        assertEquals(R.id.fwUpgrade, showcase.innerNav.currentDestination?.id)
        compose.onNodeWithText("Firmware file: ${base}fw.bin").assertExists()
    }
}
