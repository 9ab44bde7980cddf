/*
 * Runs the catalog screens starting from the launch of MainActivity. FirstRunDone is applied
 * first, and an empty compose rule attaches to whatever activity start launches. The CatalogServer
 * serves three boards and two firmwares for board 0x04. start commits its URL into the
 * board_catalog preferences before launching, so the app reads its catalog from it. Helpers wait
 * up to ten seconds for a text to appear and compare vertical positions to check list order. The
 * tests cover the scanned node's firmware label, the filtered and ordered catalog list, a board
 * page's demos, datasheet link and firmwares, and the shipped catalog answering when the server is
 * down.
 */
package com.st.catalog

import android.app.Application
import android.content.Context
import android.content.Intent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performScrollToNode
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.st.blue_sdk.board_catalog.BoardCatalogRepoImpl
import com.st.blue_sdk.features.co_sensor.COSensor
import com.st.bluems.MainActivity
import com.st.stubs.CatalogServer
import com.st.stubs.FakeBoard
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import com.st.testing.FirstRunDone
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** The catalog screens from the app's start, fed by the stand-in server or the shipped file. */
@RunWith(AndroidJUnit4::class)
class CatalogScreenTest {
    @get:Rule(order = 0)
    val firstRunDone = FirstRunDone()

    /**
     * createEmptyComposeRule launches no activity, so each test launches it through start after
     * the URL is set.
     */
    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Old Tile is the only board with a status, NRND. FW-ALPHA declares one characteristic, and
     * FW-GAMMA adds a Flow demo through demo_decorator.
     */
    private val server = CatalogServer(
        """{"boards": [
        {"ble_dev_id": "0x04", "unique_dev_id": 4, "brd_name": "Box", "friendly_name": "Box Alpha", "description": "A box", "documentation_url": "https://example.com/box"},
        {"ble_dev_id": "0x81", "unique_dev_id": 129, "brd_name": "Nucleo", "friendly_name": "Nucleo Beta"},
        {"ble_dev_id": "0x02", "unique_dev_id": 2, "brd_name": "Tile", "friendly_name": "Old Tile", "status": "NRND"}],
        "firmwares": [
        {"ble_dev_id": "0x04", "ble_fw_id": "0x01", "brd_name": "Box", "fw_name": "FW-ALPHA", "fw_version": "9.9",
         "characteristics": [{"name": "Environmental", "uuid": "8a3c0001-5c0f-4f1e-9d2a-6f1b2c3d4e01"}]},
        {"ble_dev_id": "0x04", "ble_fw_id": "0x02", "brd_name": "Box", "fw_name": "FW-GAMMA", "fw_version": "1.0", "demo_decorator": {"add": ["Flow"]}}]}"""
    )

    @After
    fun tearDown() = server.stop()

    /** Starts the app with the catalog setting at [url], as the start command does. */
    private fun start(url: String) {
        // The preference is committed synchronously, so it is in place before the activity reads
        // it.
        app.getSharedPreferences("board_catalog", Context.MODE_PRIVATE).edit()
            .putString(BoardCatalogRepoImpl.PREF_CUSTOM_DB_URL, url).commit()
        ActivityScenario.launch(MainActivity::class.java)
    }

    private fun waitFor(text: String) =
        compose.waitUntil(10_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    private fun click(text: String) = compose.onNodeWithText(text).performClick()

    /**
     * Gives a node's top edge in root coordinates. A smaller value means higher on screen, which
     * is how list order is asserted.
     */
    private fun top(text: String) = compose.onNodeWithText(text).fetchSemanticsNode().boundsInRoot.top

    @Test
    fun scannedNodeAndCatalogListComeFromServerFilteredAndOrdered() {
        // The board is installed before launch, so the scan started by Discover can find it.
        FakeBoard("AA:BB:CC:00:05:01", "BoxOne", deviceId = 0x04, fwId = 0x01, featureIds = listOf(COSensor.ID)).install(app)
        start(server.start())
        click("Discover")
        // The scanned board's row must show the catalog firmware for device 0x04 and firmware 0x01
        // as its name and version.
        waitFor("FW-ALPHA v9.9")
        click("Catalog")
        waitFor("Box Alpha")
        compose.onNodeWithText("Nucleo Beta").assertExists()
        // A name not in the served catalog must not be listed.
        compose.onNodeWithText("SensorTile.box PRO").assertDoesNotExist()
        // In the default order Box Alpha is above Old Tile. Ordering by device id puts 0x02 ahead
        // of 0x04.
        assertTrue(top("Box Alpha") < top("Old Tile"))

        click("Order"); click("Device id"); compose.waitForIdle()
        assertTrue(top("Old Tile") < top("Box Alpha"))

        // After Active is changed in the filter dialog, Box Alpha is hidden and Old Tile stays
        // listed.
        click("Filter"); click("Active"); click("OK"); compose.waitForIdle()
        compose.onNodeWithText("Box Alpha").assertDoesNotExist()
        compose.onNodeWithText("Old Tile").assertExists()
    }

    @Test
    fun boardPageShowsLinksDemosAndFirmwares() {
        start(server.start())
        click("Catalog")
        waitFor("Box Alpha")
        click("Box Alpha")
        // a firmware with characteristics offers the demos that any feature allows
        compose.onNode(hasScrollAction()).performScrollToNode(hasText("Plot Data"))
        compose.onNode(hasScrollAction()).performScrollToNode(hasText("Flow"))
        compose.onNodeWithText("Video").assertDoesNotExist()
        click("Datasheet")
        // Datasheet must start an ACTION_VIEW intent for the board's documentation URL, read from
        // the application's Robolectric shadow.
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW to "https://example.com/box", intent.action to intent.dataString)
        click("Firmwares")
        compose.onNodeWithText("FW-ALPHA v9.9").assertExists()
        compose.onNodeWithText("FW-GAMMA v1.0").assertExists()
    }

    @Test
    fun withServerDownShippedFileAnswers() {
        // The server is started only to get a URL and is stopped at once. Nothing answers there,
        // and the catalog entries NUCLEO-WB55 and Generic must still appear.
        start(server.start().also { server.stop() })
        click("Catalog")
        waitFor("NUCLEO-WB55")
        compose.onNodeWithText("Generic").assertExists()
    }
}
