/*
 * Follows the board's switch status feature in the isOn state flow and writes a command to set the
 * switch. startDemo, stopDemo and toggle each look up the switch feature again by type, and toggle
 * does nothing when the node has none.
 */
package com.st.switch_demo

import androidx.lifecycle.ViewModel
import com.st.blue_sdk.BlueManager
import com.st.blue_sdk.features.switch_status.SwitchStatus
import com.st.blue_sdk.features.switch_status.SwitchStatusInfo
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/** The board's switch: its state as notified, and a command that flips it. */
@HiltViewModel
class SwitchDemoViewModel @Inject constructor(
    private val blueManager: BlueManager,
    private val coroutineScope: CoroutineScope
) : ViewModel() {
    /** Null until the board tells its state. */
    val isOn = MutableStateFlow<Boolean?>(null)
    private var job: Job? = null

    /**
     * filterIsInstance keeps only SwitchStatus features, so toggle can call set on the result.
     */
    private fun features(nodeId: String) = blueManager.nodeFeatures(nodeId).filterIsInstance<SwitchStatus>()

    fun startDemo(nodeId: String) {
        job = coroutineScope.launch {
            blueManager.getFeatureUpdates(nodeId, features(nodeId)).collect { isOn.value = (it.data as SwitchStatusInfo).isOn.value }
        }
    }

    fun stopDemo(nodeId: String) {
        job?.cancel()
        coroutineScope.launch { blueManager.disableFeatures(nodeId, features(nodeId)) }
    }

    fun toggle(nodeId: String) {
        val switch = features(nodeId).firstOrNull() ?: return
        // The new state is the opposite of the last reported one; with no report yet (null), it
        // sends on.
        coroutineScope.launch { blueManager.writeFeatureCommand(nodeId, switch.set(isOn.value != true)) }
    }
}
