package com.st.sensor_fusion

import com.st.blue_sdk.BlueManager
import com.st.blue_sdk.features.sensor_fusion.MemsSensorFusion
import com.st.blue_sdk.features.sensor_fusion.MemsSensorFusionInfo
import com.st.blue_sdk.services.calibration.CalibrationService
import com.st.compass.CalibratedDemoViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.math.asin
import kotlin.math.atan2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** A unit quaternion, vector part [x], [y], [z] and scalar part [w]. */
data class Quaternion(val x: Float, val y: Float, val z: Float, val w: Float) {
    /** [v] (x, y, z) turned by this rotation. */
    fun rotate(v: FloatArray): FloatArray {
        fun cross(a: FloatArray, b: FloatArray) = floatArrayOf(a[1] * b[2] - a[2] * b[1], a[2] * b[0] - a[0] * b[2], a[0] * b[1] - a[1] * b[0])
        val u = floatArrayOf(x, y, z)
        // Uses v + w·t + u × t with t = 2(u × v), which holds only for a unit quaternion. For
        // example, z = w = 0.7071 turns (1, 0, 0) into (0, 1, 0).
        val t = cross(u, v).map { 2 * it }.toFloatArray()
        val ut = cross(u, t)
        return FloatArray(3) { v[it] + w * t[it] + ut[it] }
    }

    /** Yaw (about z), pitch (about y) and roll (about x) in degrees, applied in that order. */
    fun eulerAngles(): Triple<Float, Float, Float> {
        // The math is in Double and only the result is narrowed to Float.
        fun deg(r: Double) = Math.toDegrees(r).toFloat()
        // Rounding can push the asin argument just past ±1. The clamp avoids NaN and keeps pitch
        // within ±90°.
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
    blueManager: BlueManager,
    calibrationService: CalibrationService,
    coroutineScope: CoroutineScope
) : CalibratedDemoViewModel<Quaternion>(blueManager, calibrationService, coroutineScope, MemsSensorFusion.NAME, {
    (it as? MemsSensorFusionInfo)?.let { q -> Quaternion(q.qi.value, q.qj.value, q.qk.value, q.qs.value) }
}) {
    // qi, qj and qk become x, y and z, and qs becomes w. Updates of any other type map to null.
    val orientation: StateFlow<Quaternion?> = value.asStateFlow()
}
