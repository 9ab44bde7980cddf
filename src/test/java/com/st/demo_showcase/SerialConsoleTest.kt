/*
 * Tests the view-based serial console, found by view ids. Board output is appended to its text,
 * while error output does not appear there. Pause holds updates until play, when the held output
 * shows up. Coming back from another screen resumes the console even if it was paused.
 */
package com.st.demo_showcase

import android.view.View
import android.widget.TextView
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.st.bluems.MainActivity
import com.st.stubs.FakeBoard
import org.junit.Assert.assertEquals
import com.st.testing.FirstRunDone
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class SerialConsoleTest {
    @get:Rule(order = 0)
    val firstRunDone = FirstRunDone()

    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<MainActivity>()

    @Test
    fun showsTheOutputAndPauses() {
        val board = FakeBoard("AA:BB:CC:00:04:04", "Box", 0x04, 0x01, emptyList())
        openShowcase(compose.activity, board)
        compose.menu("Serial console")
        val text = compose.activity.findViewById<TextView>(R.id.serial_console_text)!!
        val pausePlay = compose.activity.findViewById<View>(R.id.serial_console_pause_play)!!
        // The whole line is compared at once, so pieces of it must end up joined in order.
        val first = "temperature 21.5 C, a line longer than one packet\n"
        board.print(first)
        board.print("error!", error = true)
        compose.waitForIdle()
        // The error print is absent, so only the first line is in the text.
        assertEquals(first, text.text.toString())
        pausePlay.performClick()
        board.print("later\n")
        compose.waitForIdle()
        // While paused the button offers Play and the text stays unchanged.
        assertEquals("Play", pausePlay.contentDescription)
        assertEquals(first, text.text.toString())
        pausePlay.performClick()
        compose.waitForIdle()
        // Output printed while paused is added once play is pressed.
        assertEquals(first + "later\n", text.text.toString())
    }

    @Test
    fun runsAgainWhenBackFromAnotherScreen() {
        val board = FakeBoard("AA:BB:CC:00:04:06", "Box", 0x04, 0x01, emptyList())
        val showcase = openShowcase(compose.activity, board)
        compose.menu("Serial console")
        board.print("boot\n")
        compose.waitForIdle()
        // Pauses the console before leaving for the Debug console.
        compose.activity.findViewById<View>(R.id.serial_console_pause_play)!!.performClick()
        compose.menu("Debug console")
        showcase.innerNav.popBackStack()
        compose.waitForIdle()
        board.print("later\n")
        compose.waitForIdle()
        // Back on the console it runs again and shows Pause, and the text from before leaving is
        // kept.
        assertEquals("Pause", compose.activity.findViewById<View>(R.id.serial_console_pause_play)!!.contentDescription)
        assertEquals("boot\nlater\n", compose.activity.findViewById<TextView>(R.id.serial_console_text)!!.text.toString())
    }
}
