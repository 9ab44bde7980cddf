/*
 * Collects the node's battery samples and its status reports into two state flows that the node
 * status screen reads, and picks the battery picture. startDemo launches one collector for each.
 * stopDemo cancels both and disables the battery feature, so the two are meant to be called in
 * pairs.
 */
package com.st.node_status

import androidx.lifecycle.ViewModel
import com.st.blue_sdk.BlueManager
import com.st.blue_sdk.features.battery.Battery
import com.st.blue_sdk.features.battery.BatteryInfo
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/** The board's battery as it notifies it, and the link's signal strength from the node. */
@HiltViewModel
class NodeStatusViewModel @Inject constructor(
    private val blueManager: BlueManager,
    private val coroutineScope: CoroutineScope
) : ViewModel() {
    val battery = MutableStateFlow<BatteryInfo?>(null)
    val rssi = MutableStateFlow<Int?>(null)
    private var jobs = listOf<Job>()

    private fun features(nodeId: String) = blueManager.nodeFeatures(nodeId).filterIsInstance<Battery>()

    fun startDemo(nodeId: String) {
        // Replaces any earlier list of jobs with the two new collectors.
        jobs = listOf(
            coroutineScope.launch {
                blueManager.getFeatureUpdates(nodeId, features(nodeId)).collect { battery.value = it.data as BatteryInfo }
            },
            coroutineScope.launch { blueManager.getNodeStatus(nodeId).collect { rssi.value = it.rssi } }
        )
    }

    /**
     * Cancelling stops collection, and the launch that follows disables the battery features on
     * the node.
     */
    fun stopDemo(nodeId: String) {
        jobs.forEach { it.cancel() }
        coroutineScope.launch { blueManager.disableFeatures(nodeId, features(nodeId)) }
    }
}

/** The battery picture: missing, or the level in steps of 20 % (rounded down), charging or not. */
fun batteryIcon(info: BatteryInfo): Int {
    if (info.status.value == BatteryInfo.MISSING) return R.drawable.battery_missing
    val icons = if (info.status.value == BatteryInfo.CHARGING) listOf(
        R.drawable.battery_00c, R.drawable.battery_20c, R.drawable.battery_40c,
        R.drawable.battery_60c, R.drawable.battery_80c, R.drawable.battery_100c
    ) else listOf(
        R.drawable.battery_00, R.drawable.battery_20, R.drawable.battery_40,
        R.drawable.battery_60, R.drawable.battery_80, R.drawable.battery_100
    )
    // A level of 47 gives index 2 (47 / 20, truncated), the 40 % picture. A level of 100 gives
    // index 5. coerceIn keeps any result above 5 at the full picture and any below 0 at the empty
    // one.
    return icons[(info.level.value / 20).toInt().coerceIn(0, 5)]
}
