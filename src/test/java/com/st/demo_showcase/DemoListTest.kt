/*
 * Tests which demos the showcase offers. The list follows the node's features, and a demo appears
 * only when all of its features are present. A board catalog firmware entry can also add or remove
 * demos. The catalog test points the catalog URL at a local CatalogServer through shared
 * preferences before the showcase opens.
 */
package com.st.demo_showcase

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.ViewModelProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.st.blue_sdk.features.co_sensor.COSensor
import com.st.bluems.MainActivity
import com.st.demo_showcase.models.Demo
import com.st.demo_showcase.ui.DemoShowCaseViewModel
import com.st.stubs.FakeBoard
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import com.st.testing.FirstRunDone
import org.junit.Rule
import android.content.Context
import androidx.compose.ui.test.onAllNodesWithText
import com.st.blue_sdk.board_catalog.BoardCatalogRepoImpl
import com.st.stubs.CatalogServer
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class DemoListTest {
    @get:Rule(order = 0)
    val firstRunDone = FirstRunDone()

    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<MainActivity>()

    @Test
    fun listsTheDemosOfTheNodeFeatures() {
        val showcase = openShowcase(compose.activity, FakeBoard("AA:BB:CC:00:04:02", "Box", 0x04, 0x01, listOf(COSensor.ID)))
        compose.waitForIdle()
        // The CO sensor alone enables exactly Plot and Textual Monitor, in that order.
        val demos = Demo.availableFor(listOf(COSensor.NAME))
        assertEquals(listOf(Demo.Plot, Demo.TextualMonitor), demos)
        demos.forEach { compose.onNodeWithText(it.displayName).assertExists() }
        compose.onNodeWithText(demos[0].displayName).performClick()
        compose.waitForIdle()
        // Clicking a demo stores it as openDemo in the showcase's view model and navigates away
        // from demoList.
        assertEquals(demos[0], ViewModelProvider(showcase)[DemoShowCaseViewModel::class.java].openDemo.value)
        assertTrue(showcase.innerNav.currentDestination?.id != R.id.demoList)
    }

    @Test
    fun aDemoNeedsAllItsFeatures() {
        val listed = Demo.entries.filter { it.features.isNotEmpty() }
        assertEquals(emptyList<Demo>(), Demo.availableFor(emptyList()))
        // Demos without features never show up, even when every known feature is given, and an
        // unknown name adds nothing.
        assertEquals(listed, Demo.availableFor(Demo.entries.flatMap { it.features } + "Unknown feature"))
        listed.forEach { demo ->
            assertTrue(demo.name, demo in Demo.availableFor(demo.features))
            // Dropping any single feature removes the demo, so every one of its features is
            // required.
            demo.features.forEach { missing -> assertFalse(demo.name, demo in Demo.availableFor(demo.features - missing)) }
        }
    }

    @Test
    fun theCatalogFirmwareAddsAndRemovesDemos() {
        // The entry carries the same two ids as the board opened below and lists Legacy Demo to
        // add and Plot Data to remove.
        val catalog = CatalogServer("""{"firmwares": [{"ble_dev_id": "0x0C", "ble_fw_id": "0x01", "brd_name": "X", "fw_name": "DECORATED",
            "fw_version": "1.0", "demo_decorator": {"add": ["Legacy Demo"], "remove": ["Plot Data"]}}]}""")
        compose.activity.getSharedPreferences("board_catalog", Context.MODE_PRIVATE).edit()
            .putString(BoardCatalogRepoImpl.PREF_CUSTOM_DB_URL, catalog.start()).commit()
        try {
            openShowcase(compose.activity, FakeBoard("AA:BB:CC:00:04:03", "Deco", 0x0C, 0x01, listOf(COSensor.ID)))
            // Legacy Demo appears only once the catalog has been fetched, so the checks wait for
            // it.
            compose.waitUntil(10_000) { compose.onAllNodesWithText("Legacy Demo").fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText("Textual Monitor").assertExists()
            compose.onNodeWithText("Plot Data").assertDoesNotExist()
        } finally {
            // The server is stopped even when an assertion fails.
            catalog.stop()
        }
    }
}
