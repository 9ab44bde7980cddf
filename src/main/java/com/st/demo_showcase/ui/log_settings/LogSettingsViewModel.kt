package com.st.demo_showcase.ui.log_settings

import android.content.Context
import android.content.Intent
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModel
import com.st.blue_sdk.BlueManager
import com.st.demo_showcase.R
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import java.io.File
import javax.inject.Inject

/**
 * Logging of a node's feature updates through the SDK's loggers (one [LogType] at a time), and
 * the CSV files they leave in [logDirectory]: cleared or shared.
 */
@HiltViewModel
class LogSettingsViewModel @Inject constructor(
    private val blueManager: BlueManager,
    @ApplicationContext private val context: Context,
    private val logDirectory: String
) : ViewModel() {
    private val _type = MutableStateFlow(LogType.CSV)
    val type: StateFlow<LogType> = _type
    private val _logging = MutableStateFlow(false)
    val logging: StateFlow<Boolean> = _logging
    private val _files = MutableStateFlow(emptyList<File>())
    val files: StateFlow<List<File>> = _files

    /** Reads what the SDK logs for [nodeId]: the logger at work, if any, is the type shown. */
    fun load(nodeId: String) {
        // This takes the first type in entries order whose logger runs for the node, so if several
        // run, the earliest one is shown.
        val active = LogType.entries.firstOrNull { blueManager.isLogging(nodeId, it.tag) }
        // When no logger runs, the user's last selection is kept.
        if (active != null) _type.value = active
        _logging.value = active != null
        _files.value = logFiles()
    }

    /** The type can change only while nothing is logged. */
    fun select(type: LogType) {
        if (!_logging.value) _type.value = type
    }

    fun setLogging(nodeId: String, enabled: Boolean) {
        blueManager.setLogging(nodeId, _type.value.tag, enabled)
        // The state is read back from the SDK instead of copying enabled, so a start that did not
        // take shows as not logging.
        _logging.value = blueManager.isLogging(nodeId, _type.value.tag)
        _files.value = logFiles()
    }

    fun clear() {
        blueManager.clearLogs(_type.value.tag)
        _files.value = logFiles()
    }

    /**
     * Only .csv files are listed, sorted by name. listFiles returns null for a missing directory,
     * which gives an empty list.
     */
    fun logFiles(): List<File> = File(logDirectory).listFiles { f -> f.extension == "csv" }?.sortedBy { it.name } ?: emptyList()

    /** A chooser that sends the CSV files through the app's file provider; null when there are none. */
    fun shareIntent(): Intent? {
        // getUriForFile throws IllegalArgumentException for a file outside the provider's
        // configured paths.
        val uris = logFiles().map { FileProvider.getUriForFile(context, "${context.packageName}.logFileProvider", it) }
        if (uris.isEmpty()) return null
        val send = Intent(Intent.ACTION_SEND_MULTIPLE).setType("text/csv")
            .putParcelableArrayListExtra(Intent.EXTRA_STREAM, ArrayList(uris))
            .putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.st_demoShowcase_logSettings_shareEmailTitle))
            .putExtra(Intent.EXTRA_TEXT, context.getString(R.string.st_demoShowcase_logSettings_shareEmailWithAttach))
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        return Intent.createChooser(send, context.getString(R.string.st_demoShowcase_logSettings_shareEmail))
    }
}
