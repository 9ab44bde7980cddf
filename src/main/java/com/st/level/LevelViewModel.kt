/*
 * Turns the board's accelerometer updates into pitch and roll for the level screen. startDemo
 * collects the accelerometer feature's updates in viewModelScope, converts each reading with
 * inclination, and publishes it as a read-only state flow. stopDemo cancels that collection and
 * disables the feature on the injected scope.
 */
package com.st.level

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.st.blue_sdk.BlueManager
import com.st.blue_sdk.features.acceleration.Accelerometer
import com.st.blue_sdk.features.acceleration.AccelerometerInfo
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.math.atan2
import kotlin.math.sqrt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/** Pitch and roll of a board at rest, in degrees. */
data class Inclination(val pitch: Float, val roll: Float)

/** The inclination from the gravity that the accelerometer measures (any unit): flat is 0, 0. */
fun inclination(x: Float, y: Float, z: Float) = Inclination(
    Math.toDegrees(atan2(-x, sqrt(y * y + z * z)).toDouble()).toFloat(),
    Math.toDegrees(atan2(y, z).toDouble()).toFloat()
)

/** The board's inclination from its accelerometer. */
@HiltViewModel
class LevelViewModel @Inject constructor(
    private val blueManager: BlueManager,
    private val coroutineScope: CoroutineScope
) : ViewModel() {
    private val _inclination = MutableStateFlow<Inclination?>(null)
    val inclination = _inclination.asStateFlow()
    private var job: Job? = null

    /**
     * Features are selected by name rather than by type.
     */
    private fun features(nodeId: String) = blueManager.nodeFeatures(nodeId).filter { it.name == Accelerometer.NAME }

    fun startDemo(nodeId: String) {
        // Cancelling any earlier collection first stops a repeated start from running two
        // collectors at once.
        job?.cancel()
        // Updates whose data is not AccelerometerInfo are skipped. For example, x 0, y 0, z 9.8
        // gives pitch atan2(0, 9.8) = 0 and roll atan2(0, 9.8) = 0, which is the level position.
        job = blueManager.getFeatureUpdates(nodeId, features(nodeId)).onEach { update ->
            (update.data as? AccelerometerInfo)?.let { _inclination.value = inclination(it.x.value, it.y.value, it.z.value) }
        }.launchIn(viewModelScope)
    }

    fun stopDemo(nodeId: String) {
        job?.cancel()
        coroutineScope.launch { blueManager.disableFeatures(nodeId, features(nodeId)) }
    }
}
