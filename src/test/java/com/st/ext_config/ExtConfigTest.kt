package com.st.ext_config

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextReplacement
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.st.blue_sdk.features.extended.ext_configuration.ExtConfiguration
import com.st.bluems.MainActivity
import com.st.demo_showcase.innerNav
import com.st.demo_showcase.openShowcase
import com.st.stubs.CONFIG_COMMANDS
import com.st.stubs.FakeBoard
import com.st.stubs.playConfigBoard
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/** The board configuration screens, opened from the showcase's demo list, against the stand-in. */
@RunWith(AndroidJUnit4::class)
class ExtConfigTest {
    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()
    private val board = FakeBoard("AA:BB:CC:07:01:01", "Cfg", 0x0A, 0x01, listOf(ExtConfiguration.ID))

    private fun click(text: String) {
        compose.onNodeWithText(text).performScrollTo().performClick()
        compose.waitForIdle()
    }

    private fun waitFor(text: String) = compose.waitUntil(5000) {
        compose.onAllNodes(androidx.compose.ui.test.hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty()
    }

    private fun open() = openShowcase(compose.activity, board).also {
        compose.onNodeWithText("Board Configuration").performClick()
        waitFor("Board report")
    }

    @Test
    fun showsTheOfferedCommandsAndTheBoardsAnswers() {
        board.playConfigBoard(commands = CONFIG_COMMANDS - "Off")
        open()
        compose.onNodeWithText("Reboot in DFU mode").assertExists()
        compose.onNodeWithText("Switch off").assertDoesNotExist()
        click("Read UID")
        waitFor("0080E1B7C2D3")
        click("Set name")
        compose.onNode(hasSetTextAction()).performTextReplacement("Box2")
        compose.onNodeWithText("OK").performClick()
        waitFor("SetName Box2: done")
        click("Read custom commands")
        click("Period")
        compose.onNode(hasSetTextAction()).performTextReplacement("5")
        compose.onNodeWithText("OK").performClick()
        compose.onNodeWithText("Value not valid").assertExists()
        compose.onNode(hasSetTextAction()).performTextReplacement("500")
        compose.onNodeWithText("OK").performClick()
        waitFor("Period 500: done")
    }

    @Test
    fun registersACertificateAndReadsItBack() {
        board.playConfigBoard()
        val showcase = open()
        click("Certificate registration")
        compose.onNode(hasSetTextAction()).performTextReplacement("-----NEW CERT-----")
        compose.onNodeWithText("Register certificate").performClick()
        waitFor("Certificate registered")
        assertEquals("""{"command":"SetCert","argString":"-----NEW CERT-----"}""", String(board.commands.last().payload))
        showcase.innerNav.popBackStack()
        compose.waitForIdle()
        click("Certificate request")
        waitFor("-----NEW CERT-----")
    }
}
