/*
 * Follows a node's LedControl features and link status, exposes the latest data and RSSI as state
 * flows, and sends LED commands. startDemo launches two collectors on the injected scope and keeps
 * their jobs. stopDemo cancels those jobs and disables the features, and setLed writes the
 * feature's LED command.
 */
package com.st.led_control

import androidx.lifecycle.ViewModel
import com.st.blue_sdk.BlueManager
import com.st.blue_sdk.features.led_control.LedControl
import com.st.blue_sdk.features.led_control.LedControlInfo
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/** The board's LED (switched by command), its alarm, and the signal strength of the link. */
@HiltViewModel
class LedControlViewModel @Inject constructor(
    private val blueManager: BlueManager,
    private val coroutineScope: CoroutineScope
) : ViewModel() {
    val info = MutableStateFlow<LedControlInfo?>(null)
    val rssi = MutableStateFlow<Int?>(null)
    private var jobs = listOf<Job>()

    /**
     * The feature list is looked up on every call, so startDemo, stopDemo and setLed each see the
     * node's current LedControl features.
     */
    private fun features(nodeId: String) = blueManager.nodeFeatures(nodeId).filterIsInstance<LedControl>()

    fun startDemo(nodeId: String) {
        jobs = listOf(
            coroutineScope.launch {
                blueManager.getFeatureUpdates(nodeId, features(nodeId)).collect { info.value = it.data as LedControlInfo }
            },
            coroutineScope.launch { blueManager.getNodeStatus(nodeId).collect { rssi.value = it.rssi } }
        )
    }

    fun stopDemo(nodeId: String) {
        jobs.forEach { it.cancel() }
        coroutineScope.launch { blueManager.disableFeatures(nodeId, features(nodeId)) }
    }

    fun setLed(nodeId: String, on: Boolean) {
        // Returns without sending anything when the node has no LedControl feature.
        val led = features(nodeId).firstOrNull() ?: return
        coroutineScope.launch { blueManager.writeFeatureCommand(nodeId, led.setLed(on)) }
    }
}
