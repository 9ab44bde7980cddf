package com.st.blue_voice

import androidx.lifecycle.ViewModel
import com.st.blue_sdk.BlueManager
import com.st.blue_sdk.services.audio.AudioService
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope

@HiltViewModel
class BlueVoiceViewModel @Inject constructor(
    private val blueManager: BlueManager,
    private val audioService: AudioService,
    private val coroutineScope: CoroutineScope
) : ViewModel() {
    fun startDemo(nodeId: String) = Unit

    fun stopDemo(nodeId: String) = Unit
}
