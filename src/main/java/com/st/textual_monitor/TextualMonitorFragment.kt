/*
 * Shows the updates of one chosen feature of a node as live text. The fragment builds its view
 * through demoComposeView, which reads the node id from the fragment's arguments and passes it to
 * TextualMonitorDemoScreen. The screen ties the view model's startDemo and stopDemo to the
 * ON_START and ON_STOP events. It also collects the view model's four state flows (feature list,
 * selection, text lines, running flag), so any change redraws it. A dropdown picks the feature,
 * one button toggles collection on and off, and the lines fill a scrollable monospaced text below.
 */
package com.st.textual_monitor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import com.st.ui.composables.DemoLifecycle
import com.st.ui.composables.demoComposeView
import com.st.ui.theme.LocalDimensions
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TextualMonitorFragment : Hilt_TextualMonitorFragment() {
    private val viewModel: TextualMonitorViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        demoComposeView { nodeId -> TextualMonitorDemoScreen(Modifier.fillMaxSize(), viewModel, nodeId) }
}

@Composable
fun TextualMonitorDemoScreen(modifier: Modifier, viewModel: TextualMonitorViewModel, nodeId: String) {
    DemoLifecycle(nodeId, viewModel::startDemo, viewModel::stopDemo)
    val features by viewModel.features.collectAsState()
    val selected by viewModel.selected.collectAsState()
    val lines by viewModel.lines.collectAsState()
    val running by viewModel.isRunning.collectAsState()
    // The menu's open flag is held with remember and not rememberSaveable, so the menu comes back
    // closed after a configuration change.
    var menu by remember { mutableStateOf(false) }
    Column(modifier.padding(LocalDimensions.current.paddingMedium), Arrangement.spacedBy(8.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Box(Modifier.weight(1f)) {
                // "No feature" shows while the selection is null, for example after startDemo on a
                // node whose feature list is empty.
                OutlinedButton({ menu = true }) { Text(selected?.name ?: "No feature") }
                DropdownMenu(menu, { menu = false }) {
                    // The item closes the menu before selecting. The view model's select stops any
                    // running collection before it switches features.
                    features.forEach { f -> DropdownMenuItem({ Text(f.name) }, { menu = false; viewModel.select(nodeId, f) }) }
                }
            }
            // The button is disabled with no selection, since the view model's start returns at
            // once when selected is null.
            Button({ if (running) viewModel.stop(nodeId) else viewModel.start(nodeId) }, enabled = selected != null) {
                Icon(painterResource(if (running) R.drawable.ic_stop else R.drawable.ic_play_arrow), null, Modifier.size(24.dp))
                Text(if (running) "Stop" else "Start")
            }
        }
        // The list is newest first. Each entry holds its own newline between timestamp and data,
        // so one update spans at least two rows of text.
        Text(lines.joinToString("\n"), Modifier.verticalScroll(rememberScrollState()), fontFamily = FontFamily.Monospace)
    }
}
