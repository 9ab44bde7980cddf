/*
 * Shows, for one node, each component of the device model that has a stream, as a card listing the
 * decoded fields of its latest sample. The fragment builds a Compose view through demoComposeView,
 * which passes the node id to RawPnplDemoScreen. That screen starts and stops the view model's
 * demo through DemoLifecycle and redraws whenever the model or samples state flow changes. Samples
 * are looked up by component name, so a card keeps its waiting text until a sample stored under
 * that name arrives.
 */
package com.st.raw_pnpl

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.*
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.*
import androidx.compose.runtime.*
import androidx.compose.ui.Modifier
import androidx.fragment.app.viewModels
import com.st.ui.composables.DemoLifecycle
import com.st.ui.composables.demoComposeView
import com.st.ui.theme.LocalDimensions
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RawPnplFragment : Hilt_RawPnplFragment() {
    private val viewModel: RawPnplViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        demoComposeView { nodeId -> RawPnplDemoScreen(Modifier.fillMaxSize(), viewModel, nodeId) }
}

/** Each streaming component of the model with the fields of its last raw sample, decoded. */
@Composable
fun RawPnplDemoScreen(modifier: Modifier, viewModel: RawPnplViewModel, nodeId: String) {
    DemoLifecycle(nodeId, viewModel::startDemo, viewModel::stopDemo)
    val model by viewModel.model.collectAsState()
    val samples by viewModel.samples.collectAsState()
    val pad = LocalDimensions.current.paddingMedium
    Column(modifier.verticalScroll(rememberScrollState()).padding(pad), Arrangement.spacedBy(pad)) {
        // Components whose stream is null are left out, and a null model gives an empty list, so
        // the screen shows the no-streams message instead of failing.
        val streams = model?.components?.filter { it.stream != null }.orEmpty()
        if (streams.isEmpty()) Text("No raw streams in the device model")
        streams.forEach { c ->
            Card(Modifier.fillMaxWidth()) {
                Column(Modifier.padding(pad)) {
                    Text(c.name, style = MaterialTheme.typography.titleMedium)
                    val sample = samples[c.name]
                    // A field with no unit prints as "name: value", and one with unit "mV" prints
                    // as "name: value mV".
                    if (sample == null) Text("Waiting for data…")
                    else sample.forEach { (f, v) -> Text("${f.name}: $v${f.unit?.let { " $it" } ?: ""}") }
                }
            }
        }
    }
}
