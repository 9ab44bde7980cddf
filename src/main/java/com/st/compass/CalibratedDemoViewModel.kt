/*
 * Follows one named feature of a node and tracks its calibration. startDemo reads the calibration
 * status and collects updates inside one job. startCalibration shows not calibrated, then takes
 * the service's result. stopDemo cancels the job and disables the feature. Subclasses choose the
 * value through toValue and expose the protected value flow.
 */
package com.st.compass

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.st.blue_sdk.BlueManager
import com.st.blue_sdk.logger.Loggable
import com.st.blue_sdk.services.calibration.CalibrationService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * A demo of the feature named [featureName] whose sensors can be calibrated: the latest value
 * that [toValue] reads from its samples, the calibration status and the command that starts it.
 */
open class CalibratedDemoViewModel<V>(
    private val blueManager: BlueManager,
    private val calibrationService: CalibrationService,
    private val coroutineScope: CoroutineScope,
    private val featureName: String,
    private val toValue: (Loggable) -> V?
) : ViewModel() {
    /**
     * Protected, so a subclass can expose it under its own name. It keeps the last non-null value.
     */
    protected val value = MutableStateFlow<V?>(null)

    /** True when calibrated, false when not, null while unknown. */
    private val _calibrated = MutableStateFlow<Boolean?>(null)
    val calibrated: StateFlow<Boolean?> = _calibrated.asStateFlow()
    private var job: Job? = null

    /**
     * Null when the node lacks the feature. The public methods then return early, though stopDemo
     * still cancels the job first.
     */
    private fun feature(nodeId: String) = blueManager.nodeFeatures(nodeId).firstOrNull { it.name == featureName }

    fun startDemo(nodeId: String) {
        val feature = feature(nodeId) ?: return
        // Cancelling first lets a second start replace the earlier collection.
        job?.cancel()
        job = viewModelScope.launch {
            // A child coroutine, so reading the status runs alongside the updates and is cancelled
            // with the job.
            launch { _calibrated.value = calibrationService.getCalibration(nodeId, feature) }
            blueManager.getFeatureUpdates(nodeId, listOf(feature)).onEach { update ->
                toValue(update.data)?.let { value.value = it }
            }.launchIn(this)
        }
    }

    fun startCalibration(nodeId: String) {
        val feature = feature(nodeId) ?: return
        // Shows not calibrated while the calibration runs, until the service's result replaces it.
        _calibrated.value = false
        // Not part of the job, so stopDemo does not cancel it.
        viewModelScope.launch { _calibrated.value = calibrationService.startCalibration(nodeId, feature) }
    }

    fun stopDemo(nodeId: String) {
        // Cancelled before the lookup, so collection stops even if the feature is no longer found.
        job?.cancel()
        val feature = feature(nodeId) ?: return
        // Disabling runs on the injected scope, not on viewModelScope.
        coroutineScope.launch { blueManager.disableFeatures(nodeId, listOf(feature)) }
    }
}
