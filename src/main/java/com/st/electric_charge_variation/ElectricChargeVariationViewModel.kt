package com.st.electric_charge_variation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.st.blue_sdk.BlueManager
import com.st.blue_sdk.features.electric_charge_variation.ElectricChargeVariation
import com.st.blue_sdk.features.electric_charge_variation.ElectricChargeVariationInfo
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class ElectricChargeVariationViewModel @Inject constructor(
    private val blueManager: BlueManager,
    private val coroutineScope: CoroutineScope
) : ViewModel() {
    private val _info = MutableStateFlow<ElectricChargeVariationInfo?>(null)
    val info = _info.asStateFlow()
    private var job: Job? = null

    private fun features(nodeId: String) = blueManager.nodeFeatures(nodeId).filter { it.name == ElectricChargeVariation.NAME }

    fun startDemo(nodeId: String) {
        job?.cancel()
        job = viewModelScope.launch {
            blueManager.getFeatureUpdates(nodeId, features(nodeId)).collect { u -> (u.data as? ElectricChargeVariationInfo)?.let { _info.value = it } }
        }
    }

    fun stopDemo(nodeId: String) {
        job?.cancel()
        coroutineScope.launch { blueManager.disableFeatures(nodeId, features(nodeId)) }
    }
}
