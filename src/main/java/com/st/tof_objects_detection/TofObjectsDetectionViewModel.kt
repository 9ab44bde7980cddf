package com.st.tof_objects_detection

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.st.blue_sdk.BlueManager
import com.st.blue_sdk.features.tof_objects.TofObjects
import com.st.blue_sdk.features.tof_objects.TofObjectsInfo
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class TofObjectsDetectionViewModel @Inject constructor(
    private val blueManager: BlueManager,
    private val coroutineScope: CoroutineScope
) : ViewModel() {
    private val _info = MutableStateFlow<TofObjectsInfo?>(null)
    val info = _info.asStateFlow()
    private var job: Job? = null

    private fun features(nodeId: String) = blueManager.nodeFeatures(nodeId).filter { it.name == TofObjects.NAME }

    fun startDemo(nodeId: String) {
        job?.cancel()
        job = viewModelScope.launch {
            blueManager.getFeatureUpdates(nodeId, features(nodeId)).collect { u -> (u.data as? TofObjectsInfo)?.let { _info.value = it } }
        }
    }

    fun stopDemo(nodeId: String) {
        job?.cancel()
        coroutineScope.launch { blueManager.disableFeatures(nodeId, features(nodeId)) }
    }
}
