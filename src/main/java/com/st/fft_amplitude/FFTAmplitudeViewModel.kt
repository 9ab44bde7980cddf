/*
 * Collects FFT amplitude and motor time-parameter updates for a node and turns them into state for
 * the screen. fftPoints maps each axis' amplitudes to points at index × frequency step. startDemo
 * subscribes to the two features and replaces any earlier subscription; stopDemo cancels it and
 * disables the features on the injected scope.
 */
package com.st.fft_amplitude

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.st.blue_sdk.BlueManager
import com.st.blue_sdk.features.fft.FFTAmplitude
import com.st.blue_sdk.features.fft.FFTAmplitudeInfo
import com.st.blue_sdk.features.motor_time_parameter.MotorTimeParameter
import com.st.blue_sdk.features.motor_time_parameter.MotorTimeParameterInfo
import com.st.fft_amplitude.utilites.FFTPoint
import com.st.fft_amplitude.utilites.TimeDomainStats
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/** The spectrum of each axis as points: amplitude at frequency bin × step. */
fun fftPoints(info: FFTAmplitudeInfo): List<List<FFTPoint>> =
    info.components.map { axis -> axis.mapIndexed { i, a -> FFTPoint(i * info.frequencyStep.value, a) } }

/** The latest complete spectrum per axis, the transfer's progress and the time-domain statistics per axis. */
@HiltViewModel
class FFTAmplitudeViewModel @Inject constructor(
    private val blueManager: BlueManager,
    private val coroutineScope: CoroutineScope
) : ViewModel() {
    private val _spectrum = MutableStateFlow<List<List<FFTPoint>>>(emptyList())
    val spectrum = _spectrum.asStateFlow()

    /** Percent of the spectrum in transfer received. */
    private val _loading = MutableStateFlow(0)
    val loading = _loading.asStateFlow()
    private val _stats = MutableStateFlow<List<TimeDomainStats>>(emptyList())
    val stats = _stats.asStateFlow()
    private var job: Job? = null

    /**
     * Only the node's features named after the two features are used, both to subscribe and to
     * disable.
     */
    private fun features(nodeId: String) =
        blueManager.nodeFeatures(nodeId).filter { it.name == FFTAmplitude.NAME || it.name == MotorTimeParameter.NAME }

    fun startDemo(nodeId: String) {
        // Cancelling first keeps a single collector when startDemo runs again.
        job?.cancel()
        // Time-parameter updates pair each axis' acceleration peak with its RMS speed; if the two
        // lists differ in length, zip drops the extras.
        job = blueManager.getFeatureUpdates(nodeId, features(nodeId)).onEach { update ->
            when (val d = update.data) {
                is FFTAmplitudeInfo -> {
                    // Progress is stored on every update, but the spectrum changes only when an
                    // update carries components. This keeps the last full spectrum shown during a
                    // transfer.
                    _loading.value = d.loading.value
                    if (d.components.isNotEmpty()) _spectrum.value = fftPoints(d)
                }
                is MotorTimeParameterInfo -> _stats.value = d.accPeak.zip(d.rmsSpeed) { a, r -> TimeDomainStats(a.value, r.value) }
            }
        }.launchIn(viewModelScope)
    }

    fun stopDemo(nodeId: String) {
        job?.cancel()
        // Disabling runs on the injected scope, which is not tied to viewModelScope.
        coroutineScope.launch { blueManager.disableFeatures(nodeId, features(nodeId)) }
    }
}
