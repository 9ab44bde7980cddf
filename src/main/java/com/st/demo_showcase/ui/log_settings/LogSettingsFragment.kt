/*
 * A Compose screen, hosted in a ComposeView, that reads and drives LogSettingsViewModel for the
 * node whose id comes from showcase. The composable collects the view model's type, logging and
 * files flows, so each view model call that changes them redraws the radio buttons and the action
 * buttons. Every action goes through the view model. Only sharing leaves the composable, since the
 * fragment starts the chooser Intent that the view model returns.
 */
package com.st.demo_showcase.ui.log_settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.viewModels
import com.st.demo_showcase.R
import com.st.demo_showcase.ui.demo_show_case.showcase
import com.st.ui.composables.DemoLifecycle
import com.st.ui.theme.BlueMSTheme
import com.st.ui.theme.LocalDimensions
import dagger.hilt.android.AndroidEntryPoint

/** Chooses the log type, starts and stops logging of the showcase's node, clears and shares the logs. */
@AndroidEntryPoint
class LogSettingsFragment : Hilt_LogSettingsFragment() {
    /**
     * Scoped to the fragment through viewModels(), so the flows outlive a recreated view while
     * this fragment lives.
     */
    private val viewModel: LogSettingsViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            // shareIntent returns null when no CSV file is listed, and the ?.let then skips
            // startActivity, so a tap with nothing to share does nothing.
            setContent { BlueMSTheme { LogSettings(viewModel, showcase.nodeId) { viewModel.shareIntent()?.let(::startActivity) } } }
        }
}

@Composable
private fun LogSettings(viewModel: LogSettingsViewModel, nodeId: String, onShare: () -> Unit) {
    // load goes to DemoLifecycle with an empty last lambda, so this screen reads the SDK state for
    // the node and has nothing to undo.
    DemoLifecycle(nodeId, viewModel::load) {}
    val type by viewModel.type.collectAsState()
    val logging by viewModel.logging.collectAsState()
    val files by viewModel.files.collectAsState()
    // mapOf keeps insertion order, so the radio rows always appear as CSV, DB, then logcat.
    val labels = mapOf(LogType.CSV to R.string.st_demoShowcase_logSettings_csv, LogType.DB to R.string.st_demoShowcase_logSettings_db,
        LogType.LOG_CAT to R.string.st_demoShowcase_logSettings_logcat)
    val dim = LocalDimensions.current
    Column(Modifier.padding(dim.paddingMedium).verticalScroll(rememberScrollState())) {
        Text(stringResource(R.string.st_demoShowcase_logSettings_logType), style = MaterialTheme.typography.titleMedium)
        Text(stringResource(R.string.st_demoShowcase_logSettings_logTypeDesc), style = MaterialTheme.typography.bodySmall)
        labels.forEach { (t, label) ->
            Row(verticalAlignment = Alignment.CenterVertically) {
                // Disabled while logging. select also ignores changes then, so the type cannot
                // move under a running logger.
                RadioButton(t == type, { viewModel.select(t) }, enabled = !logging)
                Text(stringResource(label))
            }
        }
        // A button with its description below it; enabled defaults to true, which the start and
        // stop buttons rely on.
        @Composable
        fun Action(title: Int, desc: Int, enabled: Boolean = true, onClick: () -> Unit) {
            Button(onClick, Modifier.padding(top = dim.paddingMedium), enabled = enabled) { Text(stringResource(title)) }
            Text(stringResource(desc), style = MaterialTheme.typography.bodySmall)
        }
        // setLogging reads isLogging back from the SDK after the request, so this switch follows
        // what the SDK reports rather than the tap.
        if (logging) Action(R.string.st_demoShowcase_logSettings_stopTitle, R.string.st_demoShowcase_logSettings_stopDesc) { viewModel.setLogging(nodeId, false) }
        else Action(R.string.st_demoShowcase_logSettings_startTitle, R.string.st_demoShowcase_logSettings_startDesc) { viewModel.setLogging(nodeId, true) }
        // files holds only CSV files, so the empty check applies to the CSV type alone: with DB
        // chosen and no CSV files, noFiles is false and clear stays enabled with the normal
        // description.
        val noFiles = type == LogType.CSV && files.isEmpty()
        Action(R.string.st_demoShowcase_logSettings_clearTitle,
            if (noFiles) R.string.st_demoShowcase_logSettings_clearEmptyDesc else R.string.st_demoShowcase_logSettings_clearDesc, !noFiles, viewModel::clear)
        // Enabled from the files list last read by load, setLogging or clear, while shareIntent
        // lists the directory again when tapped.
        Action(R.string.st_demoShowcase_logSettings_exportTitle, R.string.st_demoShowcase_logSettings_exportDesc, files.isNotEmpty(), onShare)
    }
}
