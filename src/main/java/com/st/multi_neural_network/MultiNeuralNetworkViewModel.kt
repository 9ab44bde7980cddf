/*
 * Adds to the shared motion-demo view model a query for the node's algorithm list, published as id
 * to name for the choice chips.
 */
package com.st.multi_neural_network

import androidx.lifecycle.viewModelScope
import com.st.blue_sdk.BlueManager
import com.st.blue_sdk.features.FeatureCommand
import com.st.blue_sdk.features.multi_neural_network.MultiNeuralNetwork
import com.st.blue_sdk.features.multi_neural_network.MultiNeuralNetworkInfo
import com.st.motion_common.MotionDemoViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/** The node's algorithms, the one chosen (command [MultiNeuralNetwork.SELECT]) and the networks' outputs. */
@HiltViewModel
class MultiNeuralNetworkViewModel @Inject constructor(
    private val blueManager: BlueManager,
    coroutineScope: CoroutineScope
) : MotionDemoViewModel<MultiNeuralNetworkInfo>(blueManager, coroutineScope, MultiNeuralNetwork.NAME) {
    private val _algorithms = MutableStateFlow<Map<Int, String>>(emptyMap())
    /** The node's algorithms, id to name; empty until it answers. */
    val algorithms = _algorithms.asStateFlow()

    /** Asks the node which algorithms it has. */
    fun loadAlgorithms(nodeId: String) {
        // Returns without asking when the node has no multi-neural-network feature, which leaves
        // the map empty.
        val feature = blueManager.nodeFeatures(nodeId).firstOrNull { it.name == MultiNeuralNetwork.NAME } ?: return
        viewModelScope.launch {
            val answer = blueManager.writeFeatureCommand(nodeId, FeatureCommand(feature, MultiNeuralNetwork.GET_ALGORITHMS), TIMEOUT)
            // Each payload byte is one algorithm id read as unsigned, so byte 0xFF becomes 255,
            // not -1; a null answer gives an empty map.
            _algorithms.value = answer?.payload?.associate { b -> (b.toInt() and 0xFF).let { it to MultiNeuralNetwork.algorithmName(it) } }.orEmpty()
        }
    }

    private companion object {
        const val TIMEOUT = 2000L
    }
}
