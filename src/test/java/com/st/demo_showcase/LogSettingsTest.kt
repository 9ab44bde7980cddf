/*
 * Tests log settings. Through the UI, feature updates are written to a CSV only between start and
 * stop, then exported through a share chooser and cleared. Directly on LogSettingsViewModel, the
 * chosen log type and logging flag persist per node, and only the chosen logger runs. clear
 * deletes only the files of the selected type.
 */
package com.st.demo_showcase

import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.lifecycle.ViewModelProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.st.blue_sdk.features.co_sensor.COSensor
import com.st.blue_sdk.features.toBytes
import com.st.bluems.MainActivity
import com.st.demo_showcase.ui.log_settings.LogSettingsViewModel
import com.st.demo_showcase.ui.log_settings.LogType
import com.st.stubs.FakeBoard
import com.st.testing.blueManager
import com.st.testing.connect
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import com.st.testing.FirstRunDone
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(AndroidJUnit4::class)
class LogSettingsTest {
    @get:Rule(order = 0)
    val firstRunDone = FirstRunDone()

    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<MainActivity>()
    private val board = FakeBoard("AA:BB:CC:00:04:05", "Box", 0x04, 0x01, listOf(COSensor.ID))

    @Test
    fun logsUpdatesToCsvThenSharesAndClears() {
        val showcase = openShowcase(compose.activity, board)
        compose.menu("Log settings")
        // The log view model is scoped to the log settings screen inside the showcase, not to the
        // showcase itself.
        val viewModel = ViewModelProvider(showcase.screen)[LogSettingsViewModel::class.java]
        compose.onNodeWithText("There are no log files").assertExists()
        compose.onNodeWithText("Start logging").performClick()
        board.notify(COSensor.ID, 12.5f.toBytes())
        board.notify(COSensor.ID, 40.25f.toBytes())
        compose.waitForIdle()
        compose.onNodeWithText("Stop logging").performClick()
        // Sent after Stop, so this value must not be logged.
        board.notify(COSensor.ID, 99f.toBytes())
        compose.waitForIdle()
        val rows = viewModel.logFiles().single().readLines()
        // The file holds a header plus exactly the two values logged while on. Rows end with the
        // value, and the header ends with name and unit.
        assertEquals(3, rows.size)
        assertTrue(rows[0], rows[0].endsWith(",CO Concentration (ppm)"))
        assertTrue(rows[1], rows[1].endsWith(",12.5"))
        assertTrue(rows[2], rows[2].endsWith(",40.25"))

        compose.onNodeWithText("Export logs").performScrollTo().performClick()
        val chooser = shadowOf(compose.activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // Export wraps ACTION_SEND_MULTIPLE in a chooser; the single log is shared by a Uri with
        // the app's file provider authority.
        @Suppress("DEPRECATION") val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND_MULTIPLE, send.action)
        @Suppress("DEPRECATION") val uri = send.getParcelableArrayListExtra<Uri>(Intent.EXTRA_STREAM)!!.single()
        assertEquals("com.st.bluems.logFileProvider", uri.authority)

        compose.onNodeWithText("Clear logs").performScrollTo().performClick()
        compose.onNodeWithText("There are no log files").assertExists()
        assertEquals(emptyList<File>(), viewModel.logFiles())
    }

    @Test
    fun logsWithTheChosenLoggerOnly() {
        val nodeId = connect(compose.activity, board)
        val manager = blueManager(compose.activity)
        val context = compose.activity.applicationContext
        // The external files dir is used when available, otherwise the internal one, with logs
        // under it; the view model is built directly with this path.
        val dir = File(context.getExternalFilesDir(null) ?: context.filesDir, "logs").absolutePath
        val viewModel = LogSettingsViewModel(manager, context, dir)
        fun state(vm: LogSettingsViewModel) = vm.type.value to vm.logging.value
        viewModel.load(nodeId)
        assertEquals(LogType.CSV to false, state(viewModel))
        viewModel.select(LogType.DB)
        // select alone does not switch the running logger. After DB is turned on, choosing LOG_CAT
        // leaves DB running and saved, as a fresh view model loading the node shows.
        viewModel.setLogging(nodeId, true)
        viewModel.select(LogType.LOG_CAT)
        assertEquals(LogType.DB to true, state(LogSettingsViewModel(manager, context, dir).apply { load(nodeId) }))
        // Of all log types exactly one is logging, the third in entries order, which the next
        // check shows is DB.
        assertEquals(listOf(false, false, true), LogType.entries.map { manager.isLogging(nodeId, it.tag) })
        viewModel.setLogging(nodeId, false)
        assertFalse(manager.isLogging(nodeId, LogType.DB.tag))

        viewModel.select(LogType.CSV)
        viewModel.setLogging(nodeId, true)
        board.notify(COSensor.ID, 1f.toBytes())
        viewModel.setLogging(nodeId, false)
        board.notify(COSensor.ID, 2f.toBytes())
        // The file holds the header and value 1; value 2 came after stop and is not written.
        assertEquals(2, viewModel.logFiles().single().readLines().size)
        viewModel.select(LogType.DB)
        viewModel.clear()
        // Clearing with DB selected leaves the CSV file in the list, and clearing again with CSV
        // selected empties it.
        assertEquals(1, viewModel.files.value.size)
        viewModel.select(LogType.CSV)
        viewModel.clear()
        assertEquals(emptyList<File>(), viewModel.files.value)
    }
}
