package com.st.sensor_fusion

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.st.blue_sdk.BlueManager
import com.st.blue_sdk.features.sensor_fusion.MemsSensorFusion
import com.st.blue_sdk.features.sensor_fusion.MemsSensorFusionInfo
import com.st.blue_sdk.services.calibration.CalibrationService
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.math.asin
import kotlin.math.atan2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/** A unit quaternion, vector part [x], [y], [z] and scalar part [w]. */
data class Quaternion(val x: Float, val y: Float, val z: Float, val w: Float) {
    /** [v] (x, y, z) turned by this rotation. */
    fun rotate(v: FloatArray): FloatArray {
        fun cross(a: FloatArray, b: FloatArray) = floatArrayOf(a[1] * b[2] - a[2] * b[1], a[2] * b[0] - a[0] * b[2], a[0] * b[1] - a[1] * b[0])
        val u = floatArrayOf(x, y, z)
        val t = cross(u, v).map { 2 * it }.toFloatArray()
        val ut = cross(u, t)
        return FloatArray(3) { v[it] + w * t[it] + ut[it] }
    }

    /** Yaw (about z), pitch (about y) and roll (about x) in degrees, applied in that order. */
    fun eulerAngles(): Triple<Float, Float, Float> {
        fun deg(r: Double) = Math.toDegrees(r).toFloat()
        return Triple(
            deg(atan2(2.0 * (w * z + x * y), 1.0 - 2 * (y * y + z * z))),
            deg(asin((2.0 * (w * y - z * x)).coerceIn(-1.0, 1.0))),
            deg(atan2(2.0 * (w * x + y * z), 1.0 - 2 * (x * x + y * y)))
        )
    }
}

/** The board's orientation from the sensor fusion's quaternions, and the calibration of its sensors. */
@HiltViewModel
class SensorFusionViewModel @Inject constructor(
    private val blueManager: BlueManager,
    private val calibrationService: CalibrationService,
    private val coroutineScope: CoroutineScope
) : ViewModel() {
    private val _orientation = MutableStateFlow<Quaternion?>(null)
    val orientation = _orientation.asStateFlow()

    /** True when calibrated, false when not, null while unknown. */
    private val _calibrated = MutableStateFlow<Boolean?>(null)
    val calibrated = _calibrated.asStateFlow()
    private var job: Job? = null

    private fun feature(nodeId: String) = blueManager.nodeFeatures(nodeId).firstOrNull { it.name == MemsSensorFusion.NAME }

    fun startDemo(nodeId: String) {
        val feature = feature(nodeId) ?: return
        job?.cancel()
        job = viewModelScope.launch {
            launch { _calibrated.value = calibrationService.getCalibration(nodeId, feature) }
            blueManager.getFeatureUpdates(nodeId, listOf(feature)).onEach { update ->
                (update.data as? MemsSensorFusionInfo)?.let { _orientation.value = Quaternion(it.qi.value, it.qj.value, it.qk.value, it.qs.value) }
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
