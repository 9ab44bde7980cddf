/*
 * Tests the showcase screen. It is reached through Discover, and leaving it by back, by a lost
 * connection or by the global home action must disconnect the board and return home. The tests
 * also cover the menu's dialogs and destinations and the DTMI check. The UI tests share one
 * FakeBoard with the CO sensor. home reads the activity's main navigation controller, while
 * innerNav is the showcase's nested one.
 */
package com.st.demo_showcase

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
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
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class DemoShowCaseTest {
    @get:Rule(order = 0)
    val firstRunDone = FirstRunDone()

    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<MainActivity>()
    private val board = FakeBoard("AA:BB:CC:00:04:01", "Box", 0x04, 0x01, listOf(COSensor.ID))
    /**
     * This is a getter, so each read fetches the activity's current controller.
     */
    private val home get() = compose.activity.findNavController(com.st.bluems.R.id.nav_host_fragment_content_main)

    /**
     * The catalog entry's name showing up means the firmware database answered, which the menu
     * test needs.
     */
    private fun waitForCatalog() =
        compose.waitUntil(10000) { compose.onAllNodesWithText("FP-SNS-STBOX1 v1.5.0").fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun showsTheNodeAndDisconnectsOnLeaving() {
        // The board is installed rather than connected by openShowcase, so it is reached as a user
        // reaches it: Discover, then a tap on its name.
        board.install(compose.activity)
        compose.onNodeWithText("Discover").performClick()
        compose.onNodeWithText("Box").performClick()
        // showcase throws until the showcase is the primary fragment, so success means navigation
        // has finished.
        compose.waitUntil(10_000) { runCatching { showcase(compose.activity) }.isSuccess }
        compose.onNodeWithText("Box").assertExists()
        waitForCatalog()
        compose.activity.onBackPressedDispatcher.onBackPressed()
        compose.waitForIdle()
        assertFalse(board.isConnected)
        assertEquals(com.st.bluems.R.id.homeFragment, home.currentDestination?.id)
    }

    @Test
    fun aLostBoardLeadsBackToHome() {
        openShowcase(compose.activity, board)
        compose.onNodeWithText(Demo.Plot.displayName).performClick()
        compose.waitForIdle()
        // Losing the link while a demo is open must still lead all the way back to home.
        board.loseConnection()
        compose.waitUntil(10_000) { home.currentDestination?.id == com.st.bluems.R.id.homeFragment }
        compose.onNodeWithText("Discover").assertExists()
    }

    @Test
    fun menuEntriesReachTheirScreens() {
        val showcase = openShowcase(compose.activity, board)
        val viewModel = ViewModelProvider(showcase)[DemoShowCaseViewModel::class.java]
        waitForCatalog()
        compose.menu("Show firmware database entry")
        compose.onNodeWithText("Firmware: FP-SNS-STBOX1 v1.5.0", substring = true).assertExists()
        // The dialog must be dismissed before the menu can be used again.
        compose.onNodeWithText("OK").performClick()
        compose.menu("Add custom DTMI")
        compose.onNodeWithText("The firmware database entry has no DTMI").assertExists()
        compose.onNode(hasSetTextAction()).performTextReplacement("not a dtmi")
        compose.onNodeWithText("Save").performClick()
        // An invalid DTMI keeps the dialog open with an error message; a valid one closes it and
        // is stored in the view model.
        compose.onNodeWithText("Insert a valid DTMI", substring = true).assertExists()
        compose.onNode(hasSetTextAction()).performTextReplacement("dtmi:vendor:box;2")
        compose.onNodeWithText("Save").performClick()
        compose.onNodeWithText("Save").assertDoesNotExist()
        assertEquals("dtmi:vendor:box;2", viewModel.customDtmi)

        val nav = showcase.innerNav
        mapOf("Debug console" to R.id.debugConsole, "Serial console" to R.id.serialConsole,
            "Log settings" to R.id.logSettings, "Firmware update" to R.id.fwUpgrade).forEach { (entry, destination) ->
            compose.menu(entry)
            assertEquals(entry, destination, nav.currentDestination?.id)
            // Popping after each entry makes the next menu pick start from the same screen.
            nav.popBackStack()
        }
        compose.onNodeWithContentDescription("Menu").performClick()
        // Demo settings is absent while no demo is open; clicking Debug console then closes the
        // open menu.
        compose.onNodeWithText("Demo settings").assertDoesNotExist()
        compose.onNodeWithText("Debug console").performClick()
        viewModel.openDemo(Demo.Pnpl)
        // Once a demo is open, Demo settings leads to pnplFragment with that demo's name as the
        // demoName argument.
        compose.menu("Demo settings")
        assertEquals(R.id.pnplFragment, nav.currentDestination?.id)
        assertEquals("PnPL", nav.currentBackStackEntry?.arguments?.getString("demoName"))
        // The global home action disconnects the board just as back does.
        nav.navigate(DemoShowcaseNavGraphDirections.globalActionToHomeFragment())
        compose.waitForIdle()
        assertFalse(board.isConnected)
        assertEquals(com.st.bluems.R.id.homeFragment, home.currentDestination?.id)
    }

    @Test
    fun acceptsOnlyValidDtmis() {
        assertTrue(DemoShowCaseViewModel.isValidDtmi("dtmi:a1:b_c:d;10"))
        // Rejected in turn: no version, a segment starting with a digit, a trailing underscore,
        // version 0, and no dtmi prefix.
        listOf("dtmi:vendor:box", "dtmi:1a:box;1", "dtmi:box_;1", "dtmi:box;0", "vendor:box;1").forEach {
            assertFalse(it, DemoShowCaseViewModel.isValidDtmi(it))
        }
    }
}
