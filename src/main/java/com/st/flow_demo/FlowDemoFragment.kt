/*
 * Shows the board's flows and lets the user build new ones. On view creation the fragment passes
 * the view model a reader of raw resources, then draws FlowDemoScreen. The screen lists the
 * example and saved flows, each with upload and, for saved ones, delete. It can instead show an
 * Editor for a new flow. The editor's toggles change the Flow's plain MutableLists in place and
 * bump counter states, and the rows read those counters so they are drawn again. Saving goes
 * through the view model: a null result closes the editor, and a string resource stays on screen
 * as the error.
 */
package com.st.flow_demo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.*
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.*
import androidx.compose.runtime.*
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.viewModels
import com.st.blue_sdk.board_catalog.models.Sensor
import com.st.flow_demo.composable.custom_flow.*
import com.st.flow_demo.models.Flow
import com.st.ui.composables.DemoLifecycle
import com.st.ui.composables.demoComposeView
import com.st.ui.theme.ErrorText
import com.st.ui.theme.LocalDimensions
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FlowDemoFragment : Hilt_FlowDemoFragment() {
    private val viewModel: FlowDemoViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The view model keeps the texts from the first call only (it reads while its map is
        // empty), so a recreated view does not read the resources again.
        viewModel.readLibrary { id -> resources.openRawResource(id).bufferedReader().use { it.readText() } }
        return demoComposeView { nodeId -> FlowDemoScreen(Modifier.fillMaxSize(), viewModel, nodeId) }
    }
}

/** A flow being edited, with the counters and error that the selection handlers keep. */
private class Editor(val flow: Flow) {
    /**
     * Start from the sizes of the flow's lists and are moved up and down by the selection
     * handlers. The lists are not snapshot state, so reading these counters is what redraws the
     * rows.
     */
    val sensors = mutableIntStateOf(flow.sensors.size)
    val exps = mutableIntStateOf(flow.flows.size)
    val error = mutableStateOf<String?>(null)
    val changes = mutableIntStateOf(0)
    /**
     * The string resource returned by the last save, or null after a save that passed the checks.
     */
    var saveError by mutableStateOf<Int?>(null)
    /**
     * Kept as state for the text field, because Flow.description is a plain var that Compose does
     * not observe.
     */
    var name by mutableStateOf(flow.description)
}

/** The flows (examples and the user's) to upload, or the editor of a new flow. */
@Composable
fun FlowDemoScreen(modifier: Modifier, viewModel: FlowDemoViewModel, nodeId: String) {
    DemoLifecycle(nodeId, viewModel::startDemo, viewModel::stopDemo)
    val library by viewModel.library.collectAsState()
    val saved by viewModel.saved.collectAsState()
    val uploaded by viewModel.uploaded.collectAsState()
    var editing by remember { mutableStateOf<Editor?>(null) }
    // Nothing is drawn until startDemo has built the library.
    val lib = library ?: return
    val pad = LocalDimensions.current.paddingMedium
    LazyColumn(modifier, contentPadding = PaddingValues(pad), verticalArrangement = Arrangement.spacedBy(pad)) {
        // Copied to a local so the lambdas below see one fixed editor and the smart cast holds.
        val e = editing
        // Expression inputs are the library's plus the user's saved flows that have a logical
        // output. The editor closes only when save returns null, meaning checkFlow found nothing
        // wrong.
        if (e != null) flowEditor(e, lib, lib.expressions + saved.filter { f -> f.outputs.any { it.logical } },
            onSave = { viewModel.save(e.flow).also { if (it == null) editing = null } }, onCancel = { editing = null })
        else {
            item { Text(stringResource(R.string.navigation_tab_flows), style = MaterialTheme.typography.titleLarge) }
            // Ids serve as LazyColumn keys, so they must differ across the examples and the saved
            // flows together.
            items(lib.examples + saved, key = { it.id }) { f ->
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(f.description.ifBlank { stringResource(R.string.no_description) }, Modifier.weight(1f))
                    // Only the user's flows can be deleted; `in` compares flows by data-class
                    // equality.
                    if (f in saved) TextButton({ viewModel.delete(f) }) { Text(stringResource(R.string.request_delete_selected_flow)) }
                    Button({ viewModel.upload(f) }) { Text(stringResource(R.string.play_flow)) }
                }
            }
            // Set once the PnPL write of the last upload has returned.
            uploaded?.let { item { Text(stringResource(R.string.done_message, it.description)) } }
            // A new id is "U" plus the current milliseconds. Saving replaces any saved flow with
            // the same id, so each new editor makes a separate entry.
            item { Button({ editing = Editor(Flow("U${System.currentTimeMillis()}")) }) { Text(stringResource(R.string.create_new_app)) } }
        }
    }
}

/** A title and a toggle per item of [all], on when [chosen] holds it. */
private fun <T> LazyListScope.toggles(title: Int, all: List<T>, chosen: MutableList<T>, changes: MutableIntState, name: (T) -> String) {
    item { Text(stringResource(title), style = MaterialTheme.typography.titleMedium) }
    // The name doubles as the key, so names must be unique within [all].
    items(all, key = { name(it) }) { x ->
        FlowDemoBooleanProperty(name(x), changes.intValue >= 0 && x in chosen) { on ->
            if (on) chosen.add(x) else chosen.remove(x)
            changes.intValue++
        }
    }
}

/** The editor: name, inputs (the sensors, only one with a filter, and [expressions]), functions, outputs. */
private fun LazyListScope.flowEditor(e: Editor, lib: FlowDemoViewModel.Library, expressions: List<Flow>, onSave: () -> Int?, onCancel: () -> Unit) {
    val flow = e.flow
    item {
        // Writes both the state the field shows and the flow that will be saved.
        OutlinedTextField(e.name, { e.name = it; flow.description = it }, label = { Text(stringResource(R.string.edit_flow)) }, singleLine = true)
    }
    item { Text(stringResource(R.string.app_input), style = MaterialTheme.typography.titleMedium) }
    val s = lib.sensors
    // read so that the rows are drawn again after each toggle
    if (e.sensors.intValue + e.exps.intValue + e.changes.intValue >= 0 && flow.functions.any { it.filter })
        items(s.size, ItemKeyFunction({ (it as Sensor).id }, s), ItemContentTypeFunction(NullContentType, s), SingleSensorItemContent(s, flow, e.sensors, e.exps, e.error))
    else items(s.size, ItemKeyFunction({ (it as Sensor).id }, s), ItemContentTypeFunction(NullContentType, s), SensorItemContent(s, flow, e.sensors, e.exps, e.error))
    item { Text(stringResource(R.string.choose_expression_new_app), style = MaterialTheme.typography.titleSmall) }
    // The "E" prefix keeps these keys apart from the sensor ids in the same LazyColumn.
    items(expressions.size, { "E" + expressions[it].id }, itemContent = FlowItemContent(expressions, flow, e.sensors, e.exps, e.error))
    // Functions and outputs are toggled straight in the flow's lists, in the order they are
    // switched on.
    toggles(R.string.app_function, lib.functions, flow.functions, e.changes) { it.description }
    toggles(R.string.app_output, lib.outputs, flow.outputs, e.changes) { it.description }
    item {
        // The selection handlers clear this error on every toggle.
        e.error.value?.let { Text(it, color = ErrorText) }
        e.saveError?.let { Text(stringResource(it), color = ErrorText) }
        Row {
            TextButton(onCancel) { Text(stringResource(R.string.terminate_new_app)) }
            // Stores the new result, so a successful save also clears the old message.
            Button({ e.saveError = onSave() }) { Text(stringResource(R.string.save_new_app)) }
        }
    }
}
