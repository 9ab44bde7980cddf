package com.st.color_ambient_light

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.st.blue_sdk.BlueManager
import com.st.blue_sdk.features.color_ambient_light.ColorAmbientLight
import com.st.blue_sdk.features.color_ambient_light.ColorAmbientLightInfo
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class ColorAmbientLightViewModel @Inject constructor(
    private val blueManager: BlueManager,
    private val coroutineScope: CoroutineScope
) : ViewModel() {
    private val _info = MutableStateFlow<ColorAmbientLightInfo?>(null)
    val info = _info.asStateFlow()
    private var job: Job? = null

    private fun features(nodeId: String) = blueManager.nodeFeatures(nodeId).filter { it.name == ColorAmbientLight.NAME }

    fun startDemo(nodeId: String) {
        job?.cancel()
        job = viewModelScope.launch {
            blueManager.getFeatureUpdates(nodeId, features(nodeId)).collect { u -> (u.data as? ColorAmbientLightInfo)?.let { _info.value = it } }
        }
    }

    fun stopDemo(nodeId: String) {
        job?.cancel()
        coroutineScope.launch { blueManager.disableFeatures(nodeId, features(nodeId)) }
    }
}
