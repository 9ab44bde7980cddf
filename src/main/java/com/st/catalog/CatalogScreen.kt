/*
 * Draws the board catalog as one of three views, chosen by two saved values: the id of the
 * selected board, and whether its firmwares are shown. CatalogScreen picks the view. BoardList
 * shows the filtered, sorted boards and opens the filter and order dialogs, which write back
 * through the view model. BoardPage and FirmwareList show one board. Back steps from the firmwares
 * to the page and from the page to the list; the list itself does not intercept back.
 */
package com.st.catalog

import android.content.Intent
import android.net.Uri
import androidx.activity.compose.BackHandler
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.st.blue_sdk.board_catalog.models.BoardStatus
import com.st.ui.composables.imageRes
import com.st.ui.theme.LocalDimensions

/** The board list; a board's page, and its firmware list, in place of it (back returns). */
@Composable
fun CatalogScreen(viewModel: CatalogViewModel) {
    val boards by viewModel.boards.collectAsState()
    // Only the board's id is kept, and rememberSaveable keeps it across configuration changes. The
    // board itself is looked up again on each recomposition.
    var selected by rememberSaveable { mutableStateOf<String?>(null) }
    var showFirmwares by rememberSaveable { mutableStateOf(false) }
    // The lookup runs on the filtered list. If the list is still empty, or a filter hides the
    // selected board, board is null and the list is shown again.
    val board = boards.firstOrNull { it.description.bleDevId == selected }
    when {
        // Picking a board always opens its page, never its firmwares, even if firmwares were shown
        // for an earlier board.
        board == null -> BoardList(viewModel, boards) { selected = it; showFirmwares = false }
        showFirmwares -> {
            // Back from the firmwares returns to the same board's page and keeps the selection.
            BackHandler { showFirmwares = false }
            FirmwareList(board)
        }
        else -> {
            // Back from the page clears the selection, so the list is shown.
            BackHandler { selected = null }
            BoardPage(board) { showFirmwares = true }
        }
    }
}

@Composable
private fun BoardList(viewModel: CatalogViewModel, boards: List<CatalogBoard>, onBoard: (String) -> Unit) {
    val pad = LocalDimensions.current.paddingNormal
    // Holds which dialog is open: "filter", "order", or null for none. Each dialog closes itself
    // by setting this back to null.
    var dialog by remember { mutableStateOf<String?>(null) }
    LazyColumn(Modifier.fillMaxSize()) {
        item {
            Row(Modifier.padding(pad), verticalAlignment = Alignment.CenterVertically) {
                Text(stringResource(R.string.st_catalog_boardList_title), Modifier.weight(1f), style = MaterialTheme.typography.titleLarge)
                TextButton(onClick = { dialog = "filter" }) { Text("Filter") }
                TextButton(onClick = { dialog = "order" }) { Text("Order") }
            }
        }
        // Items are keyed by bleDevId. Compose requires keys to be unique within a LazyColumn, so
        // two boards with the same id could not both be listed.
        items(boards, key = { it.description.bleDevId }) { board ->
            val d = board.description
            Card(Modifier.fillMaxWidth().padding(pad).clickable { onBoard(d.bleDevId) }) {
                Row(Modifier.padding(pad), verticalAlignment = Alignment.CenterVertically) {
                    Image(painterResource(board.model.imageRes()), d.friendlyName, Modifier.size(LocalDimensions.current.imageNormal))
                    Column(Modifier.padding(horizontal = pad)) {
                        Text(d.friendlyName, style = MaterialTheme.typography.titleMedium)
                        // Empty parts are dropped before joining. A part "X" with status ACTIVE
                        // gives "X · ACTIVE"; an empty part gives just "ACTIVE".
                        Text(listOf(d.boardPart, d.status.name).filter { it.isNotEmpty() }.joinToString(" · "))
                        Text("${board.firmwares.size} firmwares", style = MaterialTheme.typography.bodySmall)
                    }
                }
            }
        }
    }
    when (dialog) {
        "filter" -> FilterDialog(viewModel.shown.collectAsState().value) { viewModel.setShown(it); dialog = null }
        "order" -> AlertDialog(
            onDismissRequest = { dialog = null },
            confirmButton = {},
            title = { Text(stringResource(R.string.st_catalog_boardList_orderDialog_title)) },
            text = {
                Column {
                    // The order is collected inside the dialog, so the radio button of the current
                    // order is the one selected.
                    val order by viewModel.order.collectAsState()
                    CatalogOrder.entries.forEach { o ->
                        Choice(o.label, { RadioButton(o == order, null) }) { viewModel.setOrder(o); dialog = null }
                    }
                }
            }
        )
    }
}

@Composable
private fun FilterDialog(current: Set<BoardStatus>, onDone: (Set<BoardStatus>) -> Unit) {
    // The dialog edits a local copy of the statuses. Nothing reaches the view model until the
    // dialog calls onDone.
    var shown by remember { mutableStateOf(current) }
    AlertDialog(
        onDismissRequest = { onDone(current) },
        title = { Text(stringResource(R.string.st_catalog_boardList_filterDialog_title)) },
        text = {
            Column {
                // Statuses are labelled by a fixed rule: NRND reads "Not for new designs", and
                // every other status reads "Active".
                BoardStatus.entries.forEach { s ->
                    Choice(if (s == BoardStatus.NRND) "Not for new designs" else "Active", { Checkbox(s in shown, null) }) {
                        // Each tap toggles the status in or out of the local set. Dismissing the
                        // dialog hands back the starting set, so edits count only when the OK
                        // button is pressed.
                        shown = if (s in shown) shown - s else shown + s
                    }
                }
            }
        },
        confirmButton = {
            TextButton(onClick = { onDone(shown) }) { Text(stringResource(R.string.st_catalog_boardList_filterDialog_okBtn)) }
        }
    )
}

/** A row of a dialog: its [control] and [text], all clickable. */
@Composable
private fun Choice(text: String, control: @Composable () -> Unit, onClick: () -> Unit) {
    // The whole row takes the click. The controls are given a null onClick, so tapping the box or
    // the text does the same thing.
    Row(Modifier.fillMaxWidth().clickable(onClick = onClick), verticalAlignment = Alignment.CenterVertically) {
        control()
        Text(text)
    }
}

@Composable
private fun BoardPage(board: CatalogBoard, onFirmwares: () -> Unit) {
    val dims = LocalDimensions.current
    val context = LocalContext.current
    val d = board.description
    // Whether the description is expanded survives configuration changes.
    var readMore by rememberSaveable { mutableStateOf(false) }
    @Composable
    fun Link(@StringRes label: Int, url: String?) = url?.let {
        // runCatching swallows any exception from startActivity, such as a URL that no installed
        // app can open. A failed link does nothing and does not crash.
        TextButton(onClick = { runCatching { context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it))) } }) {
            Text(stringResource(label))
        }
    }
    LazyColumn(Modifier.fillMaxSize().padding(dims.paddingNormal)) {
        item {
            Text(stringResource(R.string.st_catalog_board_title), style = MaterialTheme.typography.labelLarge)
            Image(painterResource(board.model.imageRes()), d.friendlyName, Modifier.size(dims.imageLarge))
            Text(d.friendlyName, style = MaterialTheme.typography.titleLarge)
            Text(listOf(d.boardPart, d.boardVariant, d.status.name).filter { it.isNotEmpty() }.joinToString(" · "))
            // The description is capped at two lines until "read more" is pressed, then drawn in
            // full.
            d.description?.let { Text(it, maxLines = if (readMore) Int.MAX_VALUE else 2) }
            // The button appears whenever there is a description, even a short one, and goes away
            // once it is pressed.
            if (d.description != null && !readMore) {
                TextButton(onClick = { readMore = true }) { Text(stringResource(R.string.st_catalog_board_readMoreBtn)) }
            }
            Row {
                Link(R.string.st_catalog_board_dsBtn, d.docURL)
                Link(R.string.st_catalog_board_videoLabel, d.videoURL)
                TextButton(onClick = onFirmwares) { Text(stringResource(R.string.st_catalog_board_fwBtn)) }
            }
            Text(stringResource(R.string.st_catalog_board_demoListLabel), style = MaterialTheme.typography.titleMedium)
        }
        items(board.demos) { demo ->
            Row(Modifier.padding(dims.paddingSmall), verticalAlignment = Alignment.CenterVertically) {
                Image(painterResource(demo.icon), null, Modifier.size(dims.imageSmall))
                Text(demo.displayName, Modifier.padding(horizontal = dims.paddingNormal))
            }
        }
    }
}

@Composable
private fun FirmwareList(board: CatalogBoard) {
    val pad = LocalDimensions.current.paddingNormal
    LazyColumn(Modifier.fillMaxSize().padding(pad)) {
        item {
            Text(stringResource(R.string.st_catalog_fwList_title), style = MaterialTheme.typography.titleLarge)
            Text(stringResource(R.string.st_catalog_fwList_description, board.description.friendlyName))
        }
        items(board.firmwares) { fw ->
            Card(Modifier.fillMaxWidth().padding(vertical = pad)) {
                Column(Modifier.padding(pad)) {
                    Text("${fw.fwName} v${fw.fwVersion}", style = MaterialTheme.typography.titleMedium)
                    // The maturity's enum name is shown in lower case after the firmware id.
                    Text("Firmware id ${fw.bleFwId} · ${fw.maturity.name.lowercase()}", style = MaterialTheme.typography.bodySmall)
                    // An empty firmware description draws no text line at all.
                    if (fw.fwDesc.isNotEmpty()) Text(fw.fwDesc)
                }
            }
        }
    }
}
