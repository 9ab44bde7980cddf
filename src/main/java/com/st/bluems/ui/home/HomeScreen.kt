/*
 * Draws the home screen from HomeViewModel's flows: the filtered node list or an empty-state
 * placeholder, a bottom bar for the catalog and the filter, and a discover button that starts a
 * scan. It can also show up to three dialogs: the filter editor, a blocking status for the node
 * being linked, and a prompt to switch Bluetooth on that hands off to onEnableBle. Rows report
 * clicks back as connect calls and favourite toggles, and the filter dialog saves its result
 * through setFilter.
 */
package com.st.bluems.ui.home

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.BottomAppBar
import androidx.compose.material3.Card
import androidx.compose.material3.ExtendedFloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Slider
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.st.blue_sdk.models.Node
import com.st.blue_sdk.models.NodeState
import com.st.bluems.R
import com.st.preferences.HomeFilter
import com.st.ui.composables.imageRes
import com.st.ui.theme.LocalDimensions

/** The boards found, the discover button, the filter and the link status. */
@Composable
fun HomeScreen(viewModel: HomeViewModel, onCatalog: () -> Unit, onEnableBle: () -> Unit) {
    val nodes by viewModel.nodes.collectAsState()
    val favourites by viewModel.favourites.collectAsState()
    val connection by viewModel.connection.collectAsState()
    val bleOff by viewModel.bleOff.collectAsState()
    // Local UI state only; the filter dialog is closed again if the screen leaves composition.
    var showFilter by remember { mutableStateOf(false) }
    val pad = LocalDimensions.current.paddingNormal

    // The discover button scans even with Bluetooth off. If the scan cannot start and Bluetooth is
    // off, the view model raises bleOff, which shows the prompt further down.
    Scaffold(
        bottomBar = {
            BottomAppBar {
                TextButton(onClick = onCatalog) { Text(stringResource(R.string.st_home_bottomBar_catalog)) }
                TextButton(onClick = { showFilter = true }) { Text(stringResource(R.string.st_home_bottomBar_filter)) }
            }
        },
        floatingActionButton = {
            ExtendedFloatingActionButton(onClick = viewModel::startScan) {
                Text(stringResource(R.string.st_home_deviceList_discoverBtn))
            }
        }
    ) { inner ->
        if (nodes.isEmpty()) {
            // Also shown when nodes were found but none pass the filter.
            Column(
                Modifier.fillMaxSize().padding(inner).padding(pad),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Center
            ) {
                Image(painterResource(R.drawable.empty_list), contentDescription = null)
                Text(stringResource(R.string.st_home_deviceList_emptyTitle), style = MaterialTheme.typography.titleMedium)
                Text(stringResource(R.string.st_home_deviceList_emptyDescription), textAlign = TextAlign.Center)
            }
        } else {
            LazyColumn(Modifier.fillMaxSize().padding(inner)) {
                // Keyed by node id so each row keeps its identity when the list reorders or
                // refreshes; each row looks up its own favourite flag in the favourites set.
                items(nodes, key = { it.id }) { node ->
                    NodeItem(node, node.id in favourites, { viewModel.connect(node.id) }, { viewModel.toggleFavourite(node.id) })
                }
            }
        }
    }

    // Dismissing passes back the current filter unchanged, so both ways out close the dialog
    // through the same callback.
    if (showFilter) FilterDialog(viewModel.filter.collectAsState().value, {
        viewModel.setFilter(it)
        showFilter = false
    })
    // Non-null only while a link is in progress. The dialog has no buttons and ignores dismiss, so
    // it blocks the screen until the view model clears connection on Ready, Disconnected or Lost.
    // Its text switches to the disconnecting wording when the node's state is Disconnecting.
    connection?.let { node ->
        val disconnecting = node.connectionStatus.current == NodeState.Disconnecting
        AlertDialog(
            onDismissRequest = {},
            confirmButton = {},
            title = {
                Text(stringResource(if (disconnecting) R.string.st_home_connectionStatus_disconnectingTitle else R.string.st_home_connectionStatus_connectingTitle))
            },
            text = {
                Text(stringResource(if (disconnecting) R.string.st_home_connectionStatus_disconnectingDescription else R.string.st_home_connectionStatus_connectingDescription, node.friendlyName))
            }
        )
    }
    // Both dismiss and OK clear bleOff first, so the prompt does not come back after the system
    // Bluetooth request.
    if (bleOff) AlertDialog(
        onDismissRequest = viewModel::dismissBleOff,
        confirmButton = {
            TextButton(onClick = {
                viewModel.dismissBleOff()
                onEnableBle()
            }) { Text(stringResource(android.R.string.ok)) }
        },
        title = { Text(stringResource(R.string.missing_ble_dialog_title)) },
        text = { Text(stringResource(R.string.missing_ble_dialog_body_text)) }
    )
}

@Composable
private fun NodeItem(node: Node, favourite: Boolean, onClick: () -> Unit, onFavourite: () -> Unit) {
    val pad = LocalDimensions.current.paddingNormal
    // Clicking the card connects; the star button inside takes its own clicks for favourites.
    Card(Modifier.fillMaxWidth().padding(pad).clickable(onClick = onClick)) {
        Row(Modifier.padding(pad), verticalAlignment = Alignment.CenterVertically) {
            Image(
                painterResource(node.boardType.imageRes()), contentDescription = node.boardType.boardName,
                modifier = Modifier.size(LocalDimensions.current.imageNormal)
            )
            Column(Modifier.weight(1f).padding(horizontal = pad)) {
                Text(node.friendlyName, style = MaterialTheme.typography.titleMedium)
                Text(node.boardType.boardName)
                // Nodes with no catalog entry show the custom-firmware label instead of a name and
                // version.
                Text(node.catalogInfo?.let { "${it.fwName} v${it.fwVersion}" } ?: stringResource(R.string.st_home_deviceListItem_fwCustomLabel))
                Text(node.id, style = MaterialTheme.typography.bodySmall)
                // The signal-strength line appears only when the RSSI is known.
                node.rssi?.let { Text(stringResource(R.string.st_home_deviceListItem_rssiFormatter, it), style = MaterialTheme.typography.bodySmall) }
            }
            // An amber tint marks a favourite; light grey means it is not one.
            IconButton(onClick = onFavourite) {
                Icon(
                    painterResource(com.st.ui.R.drawable.ic_star), contentDescription = "favourite",
                    tint = if (favourite) Color(0xFFFFB300) else Color.LightGray
                )
            }
        }
    }
}

@Composable
private fun FilterDialog(current: HomeFilter, onDone: (HomeFilter) -> Unit) {
    var onlyFavourites by remember { mutableStateOf(current.onlyFavourites) }
    // -100 stands for no minimum, so a null minRssi starts the slider at its left end.
    var rssi by remember { mutableFloatStateOf((current.minRssi ?: -100).toFloat()) }
    // The switch and slider are held locally until confirm, which maps -100 back to null. For
    // example, -100 stores no limit, while -70.6 truncates to -70 and keeps nodes at -70 or
    // stronger; nodes with unknown RSSI still pass.
    AlertDialog(
        onDismissRequest = { onDone(current) },
        title = { Text(stringResource(R.string.st_home_deviceList_filterDialog_title)) },
        text = {
            Column {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(stringResource(R.string.st_home_deviceList_filterDialog_onlyFavourite), Modifier.weight(1f))
                    Switch(checked = onlyFavourites, onCheckedChange = { onlyFavourites = it })
                }
                Text(stringResource(R.string.st_home_deviceList_filterDialog_rssiLabel, rssi.toInt()))
                // The range's left end matches the -100 value that means no minimum.
                Slider(value = rssi, onValueChange = { rssi = it }, valueRange = -100f..0f)
            }
        },
        confirmButton = {
            TextButton(onClick = {
                onDone(HomeFilter(onlyFavourites, rssi.toInt().takeIf { it > -100 }))
            }) { Text(stringResource(R.string.st_home_deviceList_filterDialog_okBtn)) }
        }
    )
}
