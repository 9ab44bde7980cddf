/*
 * Holds the text monitor's state in state flows that the screen reads. startDemo loads the node's
 * features and restores the last choice. start launches a collector of that feature's updates in
 * the injected scope. stop cancels the collector and asks the node to disable the feature. The job
 * field links start to stop, and stop does nothing while no job is held.
 */
package com.st.textual_monitor

import androidx.lifecycle.ViewModel
import com.st.blue_sdk.BlueManager
import com.st.blue_sdk.features.Feature
import com.st.preferences.StPreferences
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** Shows the updates of one chosen feature of the node as text, newest first; the choice is remembered. */
@HiltViewModel
class TextualMonitorViewModel @Inject constructor(
    private val blueManager: BlueManager,
    private val stPreferences: StPreferences,
    private val coroutineScope: CoroutineScope
) : ViewModel() {
    companion object {
        const val SELECTED = "textual_monitor_feature"
        const val MAX_LINES = 50
    }

    val features = MutableStateFlow<List<Feature<*>>>(emptyList())
    val selected = MutableStateFlow<Feature<*>?>(null)
    val lines = MutableStateFlow<List<String>>(emptyList())
    private var job: Job? = null
    val isRunning = MutableStateFlow(false)

    fun startDemo(nodeId: String) {
        features.value = blueManager.nodeFeatures(nodeId)
        val saved = stPreferences.getString(SELECTED)
        // The saved name wins if some feature has it. Otherwise the first feature is chosen, or
        // null when the node has none.
        selected.value = features.value.firstOrNull { it.name == saved } ?: features.value.firstOrNull()
    }

    fun stopDemo(nodeId: String) = stop(nodeId)

    fun select(nodeId: String, feature: Feature<*>) {
        stop(nodeId)
        selected.value = feature
        stPreferences.putString(SELECTED, feature.name)
    }

    fun start(nodeId: String) {
        val feature = selected.value ?: return
        lines.value = emptyList()
        isRunning.value = true
        job = coroutineScope.launch {
            // Each update is put in front of the list and the list is cut to MAX_LINES, so the
            // 51st update drops the oldest line.
            blueManager.getFeatureUpdates(nodeId, listOf(feature)).collect { u ->
                lines.update { (listOf("${u.timeStamp}:\n${u.data}") + it).take(MAX_LINES) }
            }
        }
    }

    fun stop(nodeId: String) {
        // The early return means an ON_STOP without a prior start neither changes isRunning nor
        // sends a disable.
        val running = job ?: return
        running.cancel()
        job = null
        isRunning.value = false
        // The disable is launched separately in the injected scope, not inside the cancelled job,
        // so it still runs.
        selected.value?.let { coroutineScope.launch { blueManager.disableFeatures(nodeId, listOf(it)) } }
    }
}
