package com.st.compass

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.st.blue_sdk.BlueManager
import com.st.blue_sdk.features.compass.Compass
import com.st.blue_sdk.features.compass.CompassInfo
import com.st.blue_sdk.services.calibration.CalibrationService
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

private val DIRECTIONS = listOf("N", "NE", "E", "SE", "S", "SW", "W", "NW")

/** The compass point nearest to [heading] (degrees from north, clockwise). */
fun direction(heading: Float): String = DIRECTIONS[(((heading % 360 + 360) % 360 + 22.5f) / 45).toInt() % 8]

/** The board's heading and the calibration of its compass. */
@HiltViewModel
class CompassViewModel @Inject constructor(
    private val blueManager: BlueManager,
    private val calibrationService: CalibrationService,
    private val coroutineScope: CoroutineScope
) : ViewModel() {
    private val _heading = MutableStateFlow<Float?>(null)
    val heading = _heading.asStateFlow()

    /** True when calibrated, false when not, null while unknown. */
    private val _calibrated = MutableStateFlow<Boolean?>(null)
    val calibrated = _calibrated.asStateFlow()
    private var job: Job? = null

    private fun feature(nodeId: String) = blueManager.nodeFeatures(nodeId).firstOrNull { it.name == Compass.NAME }

    fun startDemo(nodeId: String) {
        val feature = feature(nodeId) ?: return
        job?.cancel()
        job = viewModelScope.launch {
            launch { _calibrated.value = calibrationService.getCalibration(nodeId, feature) }
            blueManager.getFeatureUpdates(nodeId, listOf(feature)).onEach { update ->
                (update.data as? CompassInfo)?.let { _heading.value = it.angle.value }
            }.launchIn(this)
        }
    }

    fun startCalibration(nodeId: String) {
        val feature = feature(nodeId) ?: return
        _calibrated.value = false
        viewModelScope.launch { _calibrated.value = calibrationService.startCalibration(nodeId, feature) }
    }

    fun stopDemo(nodeId: String) {
        job?.cancel()
        val feature = feature(nodeId) ?: return
        coroutineScope.launch { blueManager.disableFeatures(nodeId, listOf(feature)) }
    }
}
