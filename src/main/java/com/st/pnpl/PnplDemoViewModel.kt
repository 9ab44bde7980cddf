package com.st.pnpl

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.st.blue_sdk.BlueManager
import com.st.blue_sdk.features.extended.pnpl.*
import com.st.blue_sdk.features.extended.raw_pnpl.RawPnplControlled
import com.st.blue_sdk.features.extended.raw_pnpl.RawPnplInfo
import com.st.demo_showcase.ui.DemoShowCaseViewModel
import com.st.preferences.StPreferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.*
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/**
 * Base of the demos built on PnPL: [startDemo] loads the node's device model (of the showcase's
 * custom DTMI when one is set), follows the status and raw streams the board sends and asks for
 * the status; [set] and [command] write to the board. Writes and the stop run in [writes] (the
 * view model's scope when null).
 */
open class PnplDemoViewModel(
    private val blueManager: BlueManager,
    private val stPreferences: StPreferences,
    private val writes: CoroutineScope?
) : ViewModel() {
    private val _model = MutableStateFlow<DtmiModel?>(null)
    val model: StateFlow<DtmiModel?> = _model.asStateFlow()

    private val _status = MutableStateFlow<PnplStatus>(emptyMap())
    val status: StateFlow<PnplStatus> = _status.asStateFlow()

    private val _samples = MutableStateFlow<Map<String, List<Pair<DtmiProperty, Number>>>>(emptyMap())
    /** The last decoded sample of each streaming component, by component name. */
    val samples: StateFlow<Map<String, List<Pair<DtmiProperty, Number>>>> = _samples.asStateFlow()

    private var job: Job? = null
    /**
     * Empty until startDemo sets it.
     */
    private var nodeId = ""
    private val scope get() = writes ?: viewModelScope

    private fun features() = blueManager.nodeFeatures(nodeId).filter { it.name == PnPL.NAME || it.name == RawPnplControlled.NAME }

    fun startDemo(nodeId: String) {
        this.nodeId = nodeId
        // A restart cancels the previous loading and its child collection.
        job?.cancel()
        job = viewModelScope.launch {
            val model = blueManager.getDtmiModel(nodeId, stPreferences.getString(DemoShowCaseViewModel.CUSTOM_DTMI_KEY))
            _model.value = model
            // UNDISPATCHED starts the collection at once, so it is under way before the status
            // request below is sent.
            launch(start = CoroutineStart.UNDISPATCHED) {
                blueManager.getFeatureUpdates(nodeId, features()).collect { u ->
                    val d = u.data
                    // Without a device model, updates are dropped.
                    if (model == null) return@collect
                    if (d is PnplInfo) d.message.value?.let { m -> _status.update { model.merge(it, m) } }
                    if (d is RawPnplInfo) model.decode(d.streamId.value, d.data)?.let { s ->
                        _samples.update { it + (model.streaming(d.streamId.value)!!.name to s) }
                    }
                }
            }
            // Asked only after the model is loaded and collection has begun.
            send(DtmiModel.GET_STATUS)
        }
    }

    fun stopDemo(nodeId: String) {
        job?.cancel()
        scope.launch { blueManager.disableFeatures(nodeId, features()) }
    }

    fun set(component: String, property: String, value: JsonPrimitive) = send(DtmiModel.setMessage(component, property, value))

    fun command(component: String, command: String, args: Map<String, JsonPrimitive> = emptyMap()) =
        send(DtmiModel.commandMessage(component, command, args))

    private fun send(json: JsonObject) {
        // Nothing is sent when the node has no PnPL feature; the raw feature only receives.
        val feature = features().firstOrNull { it.name == PnPL.NAME } ?: return
        scope.launch { blueManager.writePnpl(nodeId, feature, json) }
    }
}
