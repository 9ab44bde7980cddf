package com.st.flow_demo

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.st.blue_sdk.BlueManager
import com.st.blue_sdk.board_catalog.models.Sensor
import com.st.blue_sdk.features.extended.pnpl.PnPL
import com.st.blue_sdk.features.extended.pnpl.writePnpl
import com.st.core.api.ApplicationAnalyticsService
import com.st.flow_demo.helpers.checkFlow
import com.st.flow_demo.helpers.uploadMessage
import com.st.flow_demo.models.*
import com.st.preferences.StPreferences
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json

/**
 * Flows of the board: the example flows and the user's (kept in [StPreferences]), a new flow built
 * from the board's sensors (the catalog's sensor adapters and the app's list), functions and
 * outputs, and the upload of a flow to the board (a PnPL command), reported to the analytics.
 */
@HiltViewModel
class FlowDemoViewModel @Inject constructor(
    private val blueManager: BlueManager,
    private val coroutineScope: CoroutineScope,
    private val stPreferences: StPreferences,
    private val appAnalyticsService: Set<@JvmSuppressWildcards ApplicationAnalyticsService>
) : ViewModel() {
    companion object {
        /** StPreferences key of the user's flows, a JSON list. */
        const val FLOWS_KEY = "flow_demo_flows"
        val FILES = listOf(R.raw.sensors, R.raw.functions, R.raw.filters, R.raw.output, R.raw.counter_flows, R.raw.exp_flows)
        /**
         * Keys the models lack are skipped instead of failing the decode.
         */
        private val json = Json { ignoreUnknownKeys = true }
    }

    /** What flows are made of; [expressions] are flows with a logical output, inputs of other flows. */
    data class Library(
        val sensors: List<Sensor>, val functions: List<FlowFunction>, val outputs: List<FlowOutput>,
        val examples: List<Flow>, val expressions: List<Flow>
    )

    private val _library = MutableStateFlow<Library?>(null)
    val library: StateFlow<Library?> = _library.asStateFlow()

    /**
     * Stored flows that fail to decode are dropped as a whole, giving an empty list.
     */
    private val _saved = MutableStateFlow(
        stPreferences.getString(FLOWS_KEY)?.let { runCatching { json.decodeFromString<List<Flow>>(it) }.getOrNull() }.orEmpty()
    )
    val saved: StateFlow<List<Flow>> = _saved.asStateFlow()

    private val _uploaded = MutableStateFlow<Flow?>(null)
    /** The flow last sent to the board. */
    val uploaded: StateFlow<Flow?> = _uploaded.asStateFlow()

    private var files: Map<Int, String> = emptyMap()
    private var nodeId = ""

    /** Takes the texts of the library [FILES] (raw resources, which the fragment reads). */
    fun readLibrary(read: (Int) -> String) {
        // Only the first call is kept. Later calls are ignored.
        if (files.isEmpty()) files = FILES.associateWith(read)
    }

    /**
     * A file not read yet decodes as an empty list.
     */
    private inline fun <reified T> list(file: Int): List<T> = json.decodeFromString(files[file] ?: "[]")

    fun startDemo(nodeId: String) {
        this.nodeId = nodeId
        // The library is built once. Later starts only change the node.
        if (_library.value != null) return
        viewModelScope.launch {
            val board = blueManager.getNode(nodeId)?.advertiseInfo?.catalogDeviceId
            // Catalog adapters come first, so distinctBy keeps them over app entries with the same
            // id. A failing catalog call leaves only the app's list.
            val sensors = (runCatching { blueManager.getSensorAdapters() }.getOrDefault(emptyList()) + list<Sensor>(R.raw.sensors))
                .distinctBy { it.id }.filter { board in it.board_compatibility }
            // Filters join the functions marked filter = true, which switches the editor to one
            // sensor.
            _library.value = Library(
                sensors, list<FlowFunction>(R.raw.functions) + list<FlowFunction>(R.raw.filters).map { it.copy(filter = true) },
                list(R.raw.output), list(R.raw.counter_flows), list(R.raw.exp_flows)
            )
        }
    }

    fun stopDemo(nodeId: String) = Unit

    /** Keeps [flow] among the user's; returns why it can not be saved (a string of R), or null. */
    fun save(flow: Flow): Int? = checkFlow(flow) ?: null.also { store(_saved.value.filter { it.id != flow.id } + flow) }

    /**
     * This removes every saved flow with this id.
     */
    fun delete(flow: Flow) = store(_saved.value.filter { it.id != flow.id })

    private fun store(flows: List<Flow>) {
        _saved.value = flows
        // Memory and preferences hold the same list, and it is written whole on each change.
        stPreferences.putString(FLOWS_KEY, json.encodeToString(flows))
    }

    /** Sends [flow] to the board to run, and reports it: an example by name, a user's flow with its parts. */
    fun upload(flow: Flow) {
        // Without a PnPL feature on the node, nothing is reported or sent.
        val feature = blueManager.nodeFeatures(nodeId).firstOrNull { it.name == PnPL.NAME } ?: return
        // Before the library is built, every flow counts as the user's.
        val example = _library.value?.examples?.any { it.id == flow.id } == true
        appAnalyticsService.forEach { a ->
            if (example) a.flowExampleAppAnalytics(flow.description)
            else {
                a.flowExpertAppAnalytics(flow.description)
                flow.sensors.forEach { a.flowExpertAppInputSensorAnalytics(it.id, it.model, it.configuration?.odr) }
                flow.functions.forEach { a.flowExpertAppFunctionAnalytics(it.id, it.description) }
                flow.outputs.forEach { a.flowExpertAppOutputAnalytics(it.id, it.description) }
            }
        }
        // uploaded is set only after writePnpl returns. If the write throws, it keeps the previous
        // flow.
        coroutineScope.launch {
            blueManager.writePnpl(nodeId, feature, uploadMessage(flow))
            _uploaded.value = flow
        }
    }
}
