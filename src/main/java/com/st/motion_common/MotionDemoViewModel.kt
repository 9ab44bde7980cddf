package com.st.motion_common

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.st.blue_sdk.BlueManager
import com.st.blue_sdk.features.FeatureCommand
import com.st.blue_sdk.features.FeatureUpdate
import com.st.blue_sdk.logger.Loggable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * Base of the motion demos' view models, for the node's feature named [featureName]:
 * [startDemo] enables it and keeps its latest [HISTORY] updates, newest first; [stopDemo]
 * disables it; [choose] sends the user's choice (an exercise, an event, an algorithm) to the board.
 */
open class MotionDemoViewModel<T : Loggable>(
    private val blueManager: BlueManager,
    private val coroutineScope: CoroutineScope,
    private val featureName: String
) : ViewModel() {
    /**
     * Newest first, at most HISTORY entries.
     */
    private val _updates = MutableStateFlow<List<FeatureUpdate<T>>>(emptyList())
    val updates: StateFlow<List<FeatureUpdate<T>>> = _updates.asStateFlow()

    /** The data of the newest update, null before the first. */
    val info: StateFlow<T?> = updates.map { it.firstOrNull()?.data }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    private val _choice = MutableStateFlow<Int?>(null)
    /** The code last chosen with [choose], null before. */
    val choice: StateFlow<Int?> = _choice.asStateFlow()

    private var job: Job? = null

    private fun features(nodeId: String) = blueManager.nodeFeatures(nodeId).filter { it.name == featureName }

    fun startDemo(nodeId: String) {
        // Cancel the previous collection, so restarting doesn't keep two collectors.
        job?.cancel()
        job = viewModelScope.launch {
            blueManager.getFeatureUpdates(nodeId, features(nodeId)).collect {
                // Unchecked: the updates of the feature named featureName are taken to carry T.
                // Each update is prepended, so with 10 held the 11th drops the oldest.
                @Suppress("UNCHECKED_CAST")
                _updates.value = (listOf(it as FeatureUpdate<T>) + _updates.value).take(HISTORY)
            }
        }
    }

    fun stopDemo(nodeId: String) {
        job?.cancel()
        // Disabling runs in the injected scope, so it is not cancelled when the view model is
        // cleared.
        coroutineScope.launch { blueManager.disableFeatures(nodeId, features(nodeId)) }
    }

    /** Writes command [commandId] with the one byte [code] to the feature, and keeps [code] as [choice]. */
    fun choose(nodeId: String, commandId: Int, code: Int) {
        // Set before the lookup, so the choice is kept even when the node lacks the feature and
        // nothing is sent.
        _choice.value = code
        val feature = features(nodeId).firstOrNull() ?: return
        // toByte keeps only the low 8 bits of code: 256 is sent as 0.
        coroutineScope.launch { blueManager.writeFeatureCommand(nodeId, FeatureCommand(feature, commandId, byteArrayOf(code.toByte()))) }
    }

    companion object {
        const val HISTORY = 10
    }
}
