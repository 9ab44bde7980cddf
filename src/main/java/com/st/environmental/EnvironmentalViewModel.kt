/*
 * Finds which of the temperature, humidity and pressure features the node has, collects their
 * updates in viewModelScope, and keeps the latest field of each in a map keyed by feature name.
 * startDemo replaces any running collection. stopDemo cancels it and asks the SDK to disable the
 * same features.
 */
package com.st.environmental

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.st.blue_sdk.BlueManager
import com.st.blue_sdk.features.FeatureField
import com.st.blue_sdk.features.humidity.Humidity
import com.st.blue_sdk.features.humidity.HumidityInfo
import com.st.blue_sdk.features.pressure.Pressure
import com.st.blue_sdk.features.pressure.PressureInfo
import com.st.blue_sdk.features.temperature.Temperature
import com.st.blue_sdk.features.temperature.TemperatureInfo
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** The latest reading of each environmental sensor that the node has, by feature name. */
@HiltViewModel
class EnvironmentalViewModel @Inject constructor(
    private val blueManager: BlueManager,
    private val coroutineScope: CoroutineScope
) : ViewModel() {
    companion object {
        val FEATURES = listOf(Temperature.NAME, Humidity.NAME, Pressure.NAME)
    }

    /**
     * Entries are only added or replaced, never removed, so after a stop the last readings stay
     * shown.
     */
    private val _readings = MutableStateFlow<Map<String, FeatureField<Float>>>(emptyMap())
    val readings = _readings.asStateFlow()
    private var job: Job? = null

    private fun features(nodeId: String) = blueManager.nodeFeatures(nodeId).filter { it.name in FEATURES }

    fun startDemo(nodeId: String) {
        // Cancelling first keeps two collections from running after repeated starts.
        job?.cancel()
        // Data of any type other than the three info classes is skipped.
        job = blueManager.getFeatureUpdates(nodeId, features(nodeId)).onEach { update ->
            val field = when (val d = update.data) {
                is TemperatureInfo -> d.temperature
                is HumidityInfo -> d.humidity
                is PressureInfo -> d.pressure
                else -> return@onEach
            }
            _readings.update { it + (update.featureName to field) }
        }.launchIn(viewModelScope)
    }

    fun stopDemo(nodeId: String) {
        job?.cancel()
        // Runs in the injected scope rather than viewModelScope, which is cancelled when the
        // ViewModel is cleared.
        coroutineScope.launch { blueManager.disableFeatures(nodeId, features(nodeId)) }
    }
}
