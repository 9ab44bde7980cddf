/*
 * Checks the debug console round trip. The command typed in the showcase's console reaches the
 * fake board's debug input, and the board's answer is printed under an echo of the command.
 */
package com.st.demo_showcase

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.st.bluems.MainActivity
import com.st.stubs.FakeBoard
import org.junit.Assert.assertEquals
import com.st.testing.FirstRunDone
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class DebugConsoleTest {
    @get:Rule(order = 0)
    val firstRunDone = FirstRunDone()

    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<MainActivity>()

    @Test
    fun sendsACommandAndShowsTheAnswer() {
        val board = FakeBoard("AA:BB:CC:00:04:03", "Box", 0x04, 0x01, emptyList())
        openShowcase(compose.activity, board)
        compose.menu("Debug console")
        compose.onNodeWithText("Type a command (e.g. info)").assertExists()
        compose.onNode(hasSetTextAction()).performTextInput("info")
        compose.onNodeWithText("Send").performClick()
        // The answer comes after the send, so the test waits up to ten seconds. Box and 0x01 are
        // values the FakeBoard was built with.
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Firmware id: 0x01", substring = true).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("> info").assertExists()
        compose.onNodeWithText("Name: Box", substring = true).assertExists()
        // The board recorded exactly one input, and it is the typed text.
        assertEquals(listOf("info"), board.debugInput)
    }
}
