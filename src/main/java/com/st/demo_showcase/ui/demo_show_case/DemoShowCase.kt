/*
 * Shows one node's showcase: a top bar with its name, firmware and a menu over a nested nav host
 * for the demo list, demos, consoles and settings. onCreateView starts the connection through the
 * view model and sets two compose views, one for the bar and one for the dialogs. onViewCreated
 * must then set the nested graph with the node id, because the menu and dialog actions navigate
 * through nav. A destination listener closes the open demo on the list and pops the showcase when
 * the nested graph reaches home, which also happens when the node is reported lost. Nested
 * fragments find this fragment through the showcase extension.
 */
package com.st.demo_showcase.ui.demo_show_case

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Checkbox
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import com.st.blue_sdk.board_catalog.models.BoardFirmware
import com.st.blue_sdk.models.NodeState
import com.st.demo_showcase.DemoShowcaseNavGraphDirections as G
import com.st.demo_showcase.R
import com.st.demo_showcase.databinding.DemoShowcaseBinding
import com.st.demo_showcase.ui.DemoShowCaseViewModel
import com.st.ui.theme.BlueMSTheme
import com.st.ui.theme.ErrorText
import com.st.ui.theme.LocalDimensions
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * The showcase of the node whose id it is given: its name and firmware with the menu on top, and
 * below the showcase graph (demo list, demos, consoles, log settings). When the node is lost, the
 * showcase goes back to home.
 */
@AndroidEntryPoint
class DemoShowCase : Hilt_DemoShowCase() {
    /**
     * Scoped to this fragment and shared by nested fragments through showcase; when it is cleared
     * it closes the demo and disconnects the node.
     */
    private val viewModel: DemoShowCaseViewModel by viewModels()
    /**
     * requireArguments throws when there are no arguments, and !! throws when "nodeId" is missing.
     */
    val nodeId: String get() = requireArguments().getString("nodeId")!!
    /**
     * The string resource id of the open menu dialog, used both to pick the dialog and as its
     * title; null means none. Being Compose state, a change recomposes Dialogs.
     */
    private var dialog by mutableStateOf<Int?>(null)
    /**
     * Set in onViewCreated; the menu and dialog actions that use it only run on clicks, after
     * that.
     */
    private lateinit var nav: NavController

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Runs on every view creation, but connect returns at once after its first call, so
        // returning from the back stack does not reconnect.
        viewModel.connect(nodeId)
        val binding = DemoShowcaseBinding.inflate(inflater, container, false)
        binding.composeView.setContent { BlueMSTheme { TopBar() } }
        // A separate compose view for dialogs, so the menu dialog and the new firmware notice can
        // both show.
        binding.composeViewDialog.setContent { BlueMSTheme { Dialogs(); NewFwDialog() } }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The nav host is a child fragment from the inflated layout, so it can only be looked up
        // once the view exists.
        nav = (childFragmentManager.findFragmentById(R.id.nav_host_fragment_demo_showcase) as NavHostFragment).navController
        // The node id becomes the start destination's argument.
        nav.setGraph(R.navigation.demo_showcase_nav_graph, bundleOf("nodeId" to nodeId))
        nav.addOnDestinationChangedListener { _, destination, _ ->
            when (destination.id) {
                // closeDemo stops demo analytics only if a demo is open. findNavController here is
                // the controller that holds this showcase, not nav, so popping it leaves the
                // showcase.
                R.id.demoList -> viewModel.closeDemo()
                R.id.homeFragment -> findNavController().popBackStack()
            }
        }
        // While started, waits for the node to be Lost, then goes to the nested home, which the
        // listener above turns into leaving. If stopped first, the wait restarts on the next
        // start, and since the StateFlow gives its current value, a loss that happened meanwhile
        // is still seen.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // A null node does not match, so the wait goes on until a node reports Lost.
                viewModel.node.first { it?.connectionStatus?.current == NodeState.Lost }
                nav.navigate(G.globalActionToHomeFragment())
            }
        }
    }

    @Composable
    private fun TopBar() {
        val node by viewModel.node.collectAsState()
        val demo by viewModel.openDemo.collectAsState()
        var expanded by remember { mutableStateOf(false) }
        // listOfNotNull drops the demo settings entry while no demo is open; the list order is the
        // menu order.
        val entries = listOfNotNull(
            stringResource(R.string.st_demoShowcase_menuAction_debug) to { nav.navigate(G.globalActionToDebugConsole()) },
            "Serial console" to { nav.navigate(G.globalActionToSerialConsole(nodeId)) },
            stringResource(R.string.st_demoShowcase_menuAction_logSettings) to { nav.navigate(G.globalActionToLogSettings()) },
            stringResource(R.string.st_demoShowcase_menuAction_fwUpdate) to { nav.navigate(R.id.fwUpgrade, bundleOf("nodeId" to nodeId)) },
            demo?.let { d ->
                stringResource(R.string.st_demoShowcase_menuAction_demoSettings) to { nav.navigate(G.globalActionToPnplFragment(nodeId, d.displayName)) }
            },
            stringResource(R.string.st_demoShowcase_menuAction_addDtmi) to { dialog = R.string.st_demoShowcase_menuAction_addDtmi },
            stringResource(R.string.st_demoShowcase_menuAction_showFwDbEntry) to { dialog = R.string.st_demoShowcase_menuAction_showFwDbEntry }
        )
        Row(Modifier.fillMaxWidth().padding(LocalDimensions.current.paddingNormal), verticalAlignment = Alignment.CenterVertically) {
            Column(Modifier.weight(1f)) {
                Text(node?.friendlyName ?: "", style = MaterialTheme.typography.titleMedium)
                Text(node?.firmwareName ?: "", style = MaterialTheme.typography.bodySmall)
            }
            Box {
                // Each item closes the menu before running its action.
                IconButton(onClick = { expanded = true }) { Icon(Icons.Default.MoreVert, contentDescription = "Menu") }
                DropdownMenu(expanded, onDismissRequest = { expanded = false }) {
                    entries.forEach { (label, action) ->
                        DropdownMenuItem(text = { Text(label) }, onClick = { expanded = false; action() })
                    }
                }
            }
        }
    }

    @Composable
    private fun Dialogs() {
        // With no dialog chosen nothing is composed, which also drops the remembered DTMI state
        // below.
        val title = dialog ?: return
        val close = { dialog = null }
        // Collected, so a dialog open while catalog info arrives shows it.
        val entry = viewModel.node.collectAsState().value?.catalogInfo
        // Only this id gets the firmware database dialog; any other non-null id gets the DTMI
        // dialog below.
        if (title == R.string.st_demoShowcase_menuAction_showFwDbEntry) {
            AlertDialog(onDismissRequest = close, title = { Text(stringResource(title)) },
                text = { Text(entry?.let { describe(it) } ?: "This board has no entry in the firmware database") },
                confirmButton = { TextButton(onClick = close) { Text("OK") } })
            return
        }
        // Filled from the saved custom DTMI each time the dialog opens, since its state is
        // forgotten on close.
        var dtmi by remember { mutableStateOf(viewModel.customDtmi ?: "") }
        var invalid by remember { mutableStateOf(false) }
        // Save keeps the dialog open with the error text when saveCustomDtmi rejects the value; a
        // blank value removes the saved DTMI and closes it.
        AlertDialog(onDismissRequest = close, title = { Text(stringResource(title)) },
            text = {
                Column {
                    Text(entry?.dtmi ?: stringResource(R.string.st_demoShowcase_DTMI_notpresent))
                    // Any edit hides the error until the next Save.
                    OutlinedTextField(dtmi, { dtmi = it; invalid = false }, label = { Text(stringResource(R.string.st_demoShowcase_customDTMI)) })
                    if (invalid) Text(stringResource(R.string.st_demoShowcase_validDTMI), color = ErrorText)
                }
            },
            confirmButton = { TextButton(onClick = { if (viewModel.saveCustomDtmi(dtmi)) close() else invalid = true }) { Text("Save") } },
            dismissButton = { TextButton(onClick = close) { Text("Cancel") } })
    }

    /** The catalog's newer firmware for the node: install leads to the upgrade with its file. */
    @Composable
    private fun NewFwDialog() {
        // Shown while the view model offers a newer firmware; closeNewFw sets it to null, which
        // removes the dialog.
        val fw = viewModel.newFw.collectAsState().value ?: return
        var skip by remember { mutableStateOf(false) }
        // Dismissing, cancelling and installing all pass the checkbox to closeNewFw; install then
        // opens the upgrade with the firmware's URL and fwLock set to true.
        AlertDialog(onDismissRequest = { viewModel.closeNewFw(skip) }, title = { Text(stringResource(R.string.st_demoShowcase_fwUpdate_newFwTitle)) },
            text = {
                Column {
                    // Read once per composition rather than collected, so it can lag behind a
                    // firmware name that changes while the dialog is open.
                    Text("${stringResource(R.string.st_demoShowcase_fwUpdate_currentFwLabel)} ${viewModel.node.value?.firmwareName}")
                    Text("${stringResource(R.string.st_demoShowcase_fwUpdate_availableFwLabel)} ${fw.fwName} v${fw.fwVersion}")
                    fw.changelog?.let { Text("${stringResource(R.string.st_demoShowcase_fwUpdate_changelogLabel)} $it") }
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Checkbox(skip, { skip = it })
                        Text(stringResource(R.string.st_demoShowcase_fwUpdate_doNotAskAgain))
                    }
                }
            },
            confirmButton = {
                TextButton(onClick = {
                    viewModel.closeNewFw(skip)
                    nav.navigate(R.id.fwUpgrade, bundleOf("nodeId" to nodeId, "fwUrl" to fw.fota.fwUrl, "fwLock" to true))
                }) { Text(stringResource(R.string.st_demoShowcase_fwUpdate_installBtn)) }
            },
            dismissButton = { TextButton(onClick = { viewModel.closeNewFw(skip) }) { Text(stringResource(R.string.st_demoShowcase_fwUpdate_cancelBtn)) } })
    }

    /**
     * Empty descriptions and missing changelogs are dropped and a missing DTMI shows "-": with
     * fwDesc "" and no changelog this gives four lines.
     */
    private fun describe(fw: BoardFirmware) = listOfNotNull(
        "Board: ${fw.brdName}", "Firmware: ${fw.fwName} v${fw.fwVersion}", fw.fwDesc.ifEmpty { null },
        "DTMI: ${fw.dtmi ?: "-"}", "Firmware update: ${fw.fota.type}", fw.changelog?.let { "Changes: $it" }
    ).joinToString("\n")
}

/** The showcase that hosts this fragment (through the showcase's nav host). */
internal val Fragment.showcase: DemoShowCase
    get() = generateSequence(parentFragment) { it.parentFragment }.filterIsInstance<DemoShowCase>().first()
