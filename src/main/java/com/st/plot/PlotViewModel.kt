/*
 * Keeps the state behind the plot screen. startDemo lists the node's features and picks a default.
 * startPlot collects updates of the selected feature and folds each sample into PlotData, a
 * rolling window per field. stopPlot cancels that collection and disables the feature in the
 * injected scope. feature() looks the feature up by the current selection, so select stops
 * plotting before it changes the selection.
 */
package com.st.plot

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.st.blue_sdk.BlueManager
import com.st.blue_sdk.logger.Loggable
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** The plotted fields' names and their last [PlotViewModel.WINDOW] values (one list per field), and the last sample. */
data class PlotData(val names: List<String> = emptyList(), val series: List<List<Float>> = emptyList(), val last: Loggable? = null)

/** The names of a sample's values: its log header's columns, or "Value n" when they do not match the values. */
fun fieldNames(sample: Loggable): List<String> {
    /**
     * n is the sample's value count, which both the header columns and the fallback names must
     * match.
     */
    val n = sample.logDoubleValues.size
    /**
     * A header "x, y, z" with three values gives ["x", "y", "z"]. A header with two columns for
     * three values gives "Value 1", "Value 2" and "Value 3".
     */
    return sample.logHeader.split(",").map { it.trim() }.takeIf { it.size == n } ?: List(n) { "Value ${it + 1}" }
}

/** Plots the fields of one of the node's features over time, between start and stop. */
@HiltViewModel
class PlotViewModel @Inject constructor(
    private val blueManager: BlueManager,
    private val coroutineScope: CoroutineScope
) : ViewModel() {
    companion object {
        /**
         * The number of most recent values each series keeps.
         */
        const val WINDOW = 100
    }

    private val _features = MutableStateFlow<List<String>>(emptyList())
    val features = _features.asStateFlow()
    private val _selected = MutableStateFlow<String?>(null)
    val selected = _selected.asStateFlow()
    private val _plotting = MutableStateFlow(false)
    val plotting = _plotting.asStateFlow()
    private val _data = MutableStateFlow(PlotData())
    val data = _data.asStateFlow()
    /**
     * The collection started by startPlot; cancelled by the next startPlot and by stopPlot.
     */
    private var job: Job? = null

    /**
     * Returns null when nothing is selected or the node has no feature with that name.
     */
    private fun feature(nodeId: String) = blueManager.nodeFeatures(nodeId).firstOrNull { it.name == _selected.value }

    fun startDemo(nodeId: String) {
        _features.value = blueManager.nodeFeatures(nodeId).map { it.name }
        // A selection that already exists is kept, so restarting the demo does not reset the
        // choice.
        if (_selected.value == null) _selected.value = _features.value.firstOrNull()
    }

    fun select(nodeId: String, name: String) {
        // Stopping first disables the old feature while _selected still names it.
        stopPlot(nodeId)
        _selected.value = name
        _data.value = PlotData()
    }

    fun startPlot(nodeId: String) {
        val feature = feature(nodeId) ?: return
        // Cancelled before a new collection starts, so two collections never feed _data.
        job?.cancel()
        _data.value = PlotData()
        _plotting.value = true
        job = blueManager.getFeatureUpdates(nodeId, listOf(feature)).onEach { update ->
            val values = update.data.logDoubleValues.map { it.toFloat() }
            _data.update { d ->
                val series = if (d.series.size == values.size) d.series.zip(values) { s, v -> (s + v).takeLast(WINDOW) } else values.map { listOf(it) }
                PlotData(fieldNames(update.data), series, update.data)
            }
        }.launchIn(viewModelScope)
    }

    fun stopPlot(nodeId: String) {
        // When nothing is plotting this returns at once, so select while idle disables nothing.
        if (!_plotting.value) return
        job?.cancel()
        _plotting.value = false
        // Disabling runs in the injected scope rather than viewModelScope.
        val feature = feature(nodeId) ?: return
        coroutineScope.launch { blueManager.disableFeatures(nodeId, listOf(feature)) }
    }

    fun stopDemo(nodeId: String) = stopPlot(nodeId)
}
