/*
 * Collects GNSS updates from a node while the demo runs. startDemo cancels any earlier collection
 * and starts a new one over the node's Gnss features. Each sample replaces info, and location
 * changes only when that sample has a fix. stopDemo cancels the collection and disables the
 * features.
 */
package com.st.gnss

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.st.blue_sdk.BlueManager
import com.st.blue_sdk.features.gnss.Gnss
import com.st.blue_sdk.features.gnss.GnssInfo
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/** The latest GNSS sample, and the position of the latest one that had a fix. */
@HiltViewModel
class GnssViewModel @Inject constructor(
    private val blueManager: BlueManager,
    private val coroutineScope: CoroutineScope
) : ViewModel() {
    private val _info = MutableStateFlow<GnssInfo?>(null)
    val info = _info.asStateFlow()
    private val _location = MutableStateFlow<LocationData?>(null)
    val location = _location.asStateFlow()
    private var job: Job? = null

    /**
     * Matches features by name, so the list is empty when the node has no Gnss feature.
     */
    private fun features(nodeId: String) = blueManager.nodeFeatures(nodeId).filter { it.name == Gnss.NAME }

    fun startDemo(nodeId: String) {
        // Cancels the previous collection so that repeated starts do not collect twice.
        job?.cancel()
        job = viewModelScope.launch {
            blueManager.getFeatureUpdates(nodeId, features(nodeId)).collect { u ->
                val info = u.data as? GnssInfo ?: return@collect
                // Positions without a fix are skipped, so location keeps the last fixed one.
                if (info.hasFix) _location.value = LocationData(info.latitude.value, info.longitude.value)
                _info.value = info
            }
        }
    }

    fun stopDemo(nodeId: String) {
        job?.cancel()
        // Disabling runs in the injected scope rather than viewModelScope, which is cancelled when
        // the view model is cleared.
        coroutineScope.launch { blueManager.disableFeatures(nodeId, features(nodeId)) }
    }
}
