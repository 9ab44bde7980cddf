/*
 * Hosts the settings screen built from a board's device model. PnplFragment passes the optional
 * "demoName" argument to PnplDemoScreen, which collects the model and status from PnplViewModel.
 * Each component that has properties or commands is drawn by PnplComponent, and its edits and
 * commands go back to the view model tagged with the component name.
 */
package com.st.pnpl

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.*
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.*
import androidx.compose.runtime.*
import androidx.compose.ui.Modifier
import androidx.fragment.app.viewModels
import com.st.ui.composables.DemoLifecycle
import com.st.ui.composables.demoComposeView
import com.st.ui.theme.LocalDimensions
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PnplFragment : Hilt_PnplFragment() {
    private val viewModel: PnplViewModel by viewModels()

    /**
     * Without a "demoName" argument, the header row is left out.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        demoComposeView { nodeId -> PnplDemoScreen(Modifier.fillMaxSize(), viewModel, nodeId, arguments?.getString("demoName")) }
}

/** The node's components from its device model, their properties (editable) and commands; [demoName] names the demo whose settings these are. */
@Composable
fun PnplDemoScreen(modifier: Modifier, viewModel: PnplViewModel, nodeId: String, demoName: String? = null) {
    DemoLifecycle(nodeId, viewModel::startDemo, viewModel::stopDemo)
    val model by viewModel.model.collectAsState()
    val status by viewModel.status.collectAsState()
    val pad = LocalDimensions.current.paddingMedium
    LazyColumn(modifier, contentPadding = PaddingValues(pad), verticalArrangement = Arrangement.spacedBy(pad)) {
        demoName?.let { item { Text("$it settings", style = MaterialTheme.typography.titleLarge) } }
        val m = model
        // The model flow starts at null, so this text also shows while the model is still being
        // fetched.
        if (m == null) item { Text("No device model for this board") }
        else items(m.components.filter { it.properties.isNotEmpty() || it.commands.isNotEmpty() }, key = { it.name }) { c ->
            PnplComponent(c, status[c.name].orEmpty(), { p, v -> viewModel.set(c.name, p, v) }, { cmd, args -> viewModel.command(c.name, cmd, args) })
        }
    }
}
