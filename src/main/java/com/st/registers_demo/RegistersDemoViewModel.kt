/*
 * Streams one register feature of a node, chosen by demo type, into a state flow and switches that
 * feature off on stop. startDemo and stopDemo share the single job. Both call features to pick the
 * feature by name, so the two calls must be given the same demo type to stop the feature that was
 * started.
 */
package com.st.registers_demo

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.st.blue_sdk.BlueManager
import com.st.blue_sdk.features.registers.FiniteStateMachine
import com.st.blue_sdk.features.registers.MachineLearningCore
import com.st.blue_sdk.features.registers.RegistersInfo
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/** The registers of the machine learning core ("MLC") or of the finite state machine ("FSM") of the node. */
@HiltViewModel
class RegistersDemoViewModel @Inject constructor(
    private val blueManager: BlueManager,
    private val coroutineScope: CoroutineScope
) : ViewModel() {
    private val _registers = MutableStateFlow<RegistersInfo?>(null)
    /** The latest registers, null before the first. */
    val registers = _registers.asStateFlow()

    private var job: Job? = null

    /**
     * Any demo type other than "FSM" selects the machine learning core feature; if the node has no
     * feature with that name, the list is empty.
     */
    private fun features(nodeId: String, demoType: String) = blueManager.nodeFeatures(nodeId)
        .filter { it.name == if (demoType == "FSM") FiniteStateMachine.NAME else MachineLearningCore.NAME }

    fun startDemo(nodeId: String, demoType: String) {
        // Cancelling first stops a repeated start from leaving two collectors writing to the same
        // flow.
        job?.cancel()
        job = viewModelScope.launch {
            blueManager.getFeatureUpdates(nodeId, features(nodeId, demoType)).collect { _registers.value = it.data as RegistersInfo }
        }
    }

    fun stopDemo(nodeId: String, demoType: String) {
        job?.cancel()
        coroutineScope.launch { blueManager.disableFeatures(nodeId, features(nodeId, demoType)) }
    }
}
