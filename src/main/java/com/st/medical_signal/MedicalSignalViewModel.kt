/*
 * Collects the node's medical-signal feature while running and keeps, for each channel name, a
 * rolling buffer of its newest samples capped at the current window. startDemo and stopDemo share
 * the job field, so a restart cancels the previous collection first. nextWindow changes the cap,
 * trims the buffers and saves the new value.
 */
package com.st.medical_signal

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.st.blue_sdk.BlueManager
import com.st.blue_sdk.features.FeatureField
import com.st.blue_sdk.features.medical_signal.MedicalSignal
import com.st.blue_sdk.features.medical_signal.MedicalSignalInfo
import com.st.preferences.StPreferences
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The streamed channels, each with its latest [window] samples; the stream can be stopped and
 * started again. The window (samples plotted) is kept in the preferences.
 */
@HiltViewModel
class MedicalSignalViewModel @Inject constructor(
    private val blueManager: BlueManager,
    private val stPreferences: StPreferences,
    private val coroutineScope: CoroutineScope
) : ViewModel() {
    companion object {
        const val WINDOW_KEY = "medical_signal_window"
        val WINDOWS = listOf(250, 500, 1000)
    }

    private val _channels = MutableStateFlow<Map<String, FeatureField<List<Int>>>>(emptyMap())
    val channels = _channels.asStateFlow()
    private val _running = MutableStateFlow(false)
    val running = _running.asStateFlow()
    /**
     * Only a saved value that is one of WINDOWS is used; a missing or non-numeric value, or any
     * other number, falls back to 500.
     */
    private val _window = MutableStateFlow(stPreferences.getString(WINDOW_KEY)?.toIntOrNull()?.takeIf { it in WINDOWS } ?: WINDOWS[1])
    val window = _window.asStateFlow()
    private var job: Job? = null

    private fun features(nodeId: String) = blueManager.nodeFeatures(nodeId).filter { it.name == MedicalSignal.NAME }

    fun startDemo(nodeId: String) {
        job?.cancel()
        _running.value = true
        job = viewModelScope.launch {
            blueManager.getFeatureUpdates(nodeId, features(nodeId)).collect { u ->
                val s = (u.data as? MedicalSignalInfo)?.samples ?: return@collect
                // New samples are appended to the channel's buffer and only the newest window is
                // kept. With a window of 250, 240 stored samples plus 20 new ones give 260,
                // trimmed to the last 250.
                _channels.update { it + (s.name to s.copy(value = (it[s.name]?.value.orEmpty() + s.value).takeLast(_window.value))) }
            }
        }
    }

    fun stopDemo(nodeId: String) {
        job?.cancel()
        _running.value = false
        // Runs on the injected scope rather than viewModelScope, so clearing this view model does
        // not cancel it.
        coroutineScope.launch { blueManager.disableFeatures(nodeId, features(nodeId)) }
    }

    /** Plots the next window size, and remembers it. */
    fun nextWindow() {
        // Cycles 250, 500, 1000 and back to 250.
        val w = WINDOWS[(WINDOWS.indexOf(_window.value) + 1) % WINDOWS.size]
        _window.value = w
        // Shrinking cuts each buffer to its newest w samples; growing keeps what is there and lets
        // it fill up.
        _channels.update { m -> m.mapValues { (_, ch) -> ch.copy(value = ch.value.takeLast(w)) } }
        stPreferences.putString(WINDOW_KEY, w.toString())
    }
}
