package com.st.ext_config

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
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
import com.st.stubs.CatalogServer
import com.st.stubs.FakeBoard
import com.st.stubs.playConfigBoard
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import java.io.File

/** Firmware download from the catalog and upgrade, from the showcase, against the stand-ins. */
@RunWith(AndroidJUnit4::class)
class FwUpgradeTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private val firmware = ByteArray(1000) { (it * 31).toByte() }
    private val fwServer = CatalogServer(files = mapOf("fw.bin" to firmware))
    private var catalog: CatalogServer? = null
    private lateinit var activity: MainActivity

    @After
    fun tearDown() {
        fwServer.stop()
        catalog?.stop()
    }

    private fun fw(fwId: String, name: String, url: String?) =
        """{"ble_dev_id": "0x0A", "ble_fw_id": "$fwId", "brd_name": "Cfg", "fw_name": "$name", "fw_version": "1.${fwId.last()}",
        "fota": {"type": "yes"${url?.let { ", \"fw_url\": \"$it\"" } ?: ""}}}"""

    /** Starts the app with a catalog of firmwares for board 0x0A (files at [base]), one of another board and [more]. */
    private fun start(base: String, more: String = "") {
        val server = CatalogServer("""{"firmwares": [${fw("0x01", "CONF-A", base + "a.bin")}, ${fw("0x02", "CONF-B", base + "fw.bin")},
            ${fw("0x03", "CONF-NOFILE", null)}, ${fw("0x04", "OTHER-BOARD", base + "fw.bin").replace("0x0A", "0x0B")}$more]}""")
        catalog = server
        ApplicationProvider.getApplicationContext<Application>().getSharedPreferences("board_catalog", Context.MODE_PRIVATE).edit()
            .putString(BoardCatalogRepoImpl.PREF_CUSTOM_DB_URL, server.start()).commit()
        ActivityScenario.launch(MainActivity::class.java).onActivity { activity = it }
    }

    private fun waitFor(text: String) =
        compose.waitUntil(10_000) { compose.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty() }

    private fun board() = FakeBoard("AA:BB:CC:07:02:01", "Cfg", 0x0A, 0x01, listOf(ExtConfiguration.ID, FwUpgrade.ID))

    private val FakeBoard.received get() =
        written.filter { it.first == GattProfile.featureUuid(FwUpgrade.ID) }.fold(byteArrayOf()) { all, (_, chunk) -> all + chunk }

    @Test
    fun downloadListsTheBoardsFirmwaresAndUpgradesWithTheChosenOne() {
        val base = fwServer.start()
        start(base)
        val board = board().apply { playConfigBoard() }
        val showcase = openShowcase(activity, board)
        compose.onNodeWithText("Board Configuration").performClick()
        waitFor("Firmware download")
        compose.onNodeWithText("Firmware download").performScrollTo().performClick()
        waitFor("CONF-B v1.2")
        compose.onNodeWithText("Running firmware: CONF-A v1.1").assertExists()
        compose.onNodeWithText("Other bank's firmware: CONF-B v1.2").assertExists()
        compose.onAllNodes(hasText("Install")).assertCountEquals(2)
        listOf("CONF-NOFILE", "OTHER-BOARD").forEach { compose.onNode(hasText(it, substring = true)).assertDoesNotExist() }
        compose.onAllNodes(hasText("Install"))[1].performScrollTo().performClick()
        compose.waitForIdle()
        assertEquals(R.id.fwUpgrade, showcase.innerNav.currentDestination?.id)
        compose.onNodeWithText("Firmware file: ${base}fw.bin").assertExists()
        compose.onNodeWithText("Upgrade").performClick()
        waitFor("Firmware upgraded")
        compose.onNodeWithText("1000 of 1000 bytes sent").assertExists()
        assertArrayEquals(firmware, board.received)
    }

    @Test
    fun newerFirmwareNoticeLeadsToTheUpgradeOfItsFile() {
        val base = fwServer.start()
        start(base, ", " + fw("0x05", "CONF-A", base + "fw.bin"))
        val showcase = openShowcase(activity, board().apply { playConfigBoard() })
        waitFor("New firmware available")
        compose.onNodeWithText("Available firmware: CONF-A v1.5").assertExists()
        compose.onNodeWithText("Install").performClick()
        compose.waitForIdle()
        assertEquals(R.id.fwUpgrade, showcase.innerNav.currentDestination?.id)
        compose.onNodeWithText("Firmware file: ${base}fw.bin").assertExists()
        compose.onNodeWithText("Select file").assertDoesNotExist()
    }

    @Test
    fun aChosenFileThatArrivesDamagedIsRejected() {
        start("http://127.0.0.1:1/")
        val board = board().apply { playConfigBoard(damage = { it.copyOf().also { d -> d[10] = 0 } }) }
        openShowcase(activity, board)
        compose.menu("Firmware update")
        compose.onNodeWithText("Select file").performClick()
        val file = File.createTempFile("firmware", ".bin").apply { writeBytes(firmware) }
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, request.intent.action)
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        compose.waitForIdle()
        compose.onNodeWithText("Upgrade").performClick()
        waitFor("Upgrade failed: the board found a wrong checksum")
        assertArrayEquals(firmware, board.received)
    }
}
