package com.st.blue_voice

import android.annotation.SuppressLint
import android.media.AudioFormat
import android.media.AudioRecord
import android.media.AudioTrack
import android.media.MediaRecorder
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.st.blue_sdk.BlueManager
import com.st.blue_sdk.features.FeatureCommand
import com.st.blue_sdk.features.beam_forming.BeamForming
import com.st.blue_sdk.features.beam_forming.BeamFormingInfo
import com.st.blue_sdk.services.audio.AudioFrame
import com.st.blue_sdk.services.audio.AudioService
import com.st.blue_sdk.services.audio.codec.PcmCodec
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.math.roundToInt
import kotlin.math.sqrt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * What the audio screens show: the announced [codec] (null before) and [samplingRate], the [level]
 * of the latest audio (RMS, % of full scale), whether playback is [muted], whether the phone is
 * [talking] to the board, and the board's [beam] direction in degrees (null before one is known).
 */
data class VoiceState(
    val codec: String? = null,
    val samplingRate: Int = 0,
    val level: Int = 0,
    val muted: Boolean = false,
    val talking: Boolean = false,
    val beam: Int? = null
)

/** The board's audio played on the phone; the phone's microphone sent to the board; the beam direction. */
@HiltViewModel
class BlueVoiceViewModel @Inject constructor(
    private val blueManager: BlueManager,
    private val audioService: AudioService,
    private val coroutineScope: CoroutineScope
) : ViewModel() {
    private val _state = MutableStateFlow(VoiceState())
    val state: StateFlow<VoiceState> = _state.asStateFlow()

    /**
     * The jobs of the running demo, replaced on each start.
     */
    private var jobs = emptyList<Job>()
    private var talkJob: Job? = null

    private fun beamFeatures(nodeId: String) = blueManager.nodeFeatures(nodeId).filter { it.name == BeamForming.NAME }

    fun startDemo(nodeId: String) {
        // Cancels an earlier start, so audio is not played twice.
        jobs.forEach { it.cancel() }
        jobs = listOf(
            viewModelScope.launch(Dispatchers.IO) {
                var track: AudioTrack? = null
                try {
                    audioService.audio(nodeId).collect { track = play(it, track) }
                } finally {
                    // Released in finally, so cancelling the demo frees the player.
                    track?.release()
                }
            },
            viewModelScope.launch {
                blueManager.getFeatureUpdates(nodeId, beamFeatures(nodeId)).collect { update ->
                    (update.data as? BeamFormingInfo)?.let { info -> _state.update { it.copy(beam = info.direction.value) } }
                }
            }
        )
    }

    fun stopDemo(nodeId: String) {
        jobs.forEach { it.cancel() }
        setTalking(nodeId, false)
        audioService.stop(nodeId)
        // Runs in the injected scope, so the switch-off still happens when viewModelScope is
        // cancelled.
        coroutineScope.launch { blueManager.disableFeatures(nodeId, beamFeatures(nodeId)) }
    }

    fun toggleMute() = _state.update { it.copy(muted = !it.muted) }

    /** Shows [frame] and plays its samples on [track] (a new one for a new rate) unless muted; returns the track. */
    private fun play(frame: AudioFrame, track: AudioTrack?): AudioTrack? {
        val pcm = frame.pcm
        _state.update {
            // RMS as % of full scale: samples all at 16384 give 16384 * 100 / 32768 = 50. Summing
            // as Double avoids Int overflow; an empty frame keeps the last level.
            val level = if (pcm.isEmpty()) it.level else (sqrt(pcm.sumOf { s -> s * s.toDouble() } / pcm.size) * 100 / 32768).roundToInt()
            it.copy(codec = frame.codec, samplingRate = frame.samplingRate, level = level)
        }
        // Announcements still update codec and rate. Muting drops samples but keeps the track.
        if (pcm.isEmpty() || _state.value.muted) return track
        // A new track only when the rate changes; the old one is then released.
        val player = track?.takeIf { it.sampleRate == frame.samplingRate } ?: newTrack(frame.samplingRate).also { track?.release() }
        // The track takes bytes: pcm.size * 2 of them, low byte first.
        player.write(PcmCodec(frame.samplingRate).encode(pcm), 0, pcm.size * 2)
        return player
    }

    private fun newTrack(rate: Int): AudioTrack {
        val format = AudioFormat.Builder().setSampleRate(rate)
            .setChannelMask(AudioFormat.CHANNEL_OUT_MONO).setEncoding(AudioFormat.ENCODING_PCM_16BIT).build()
        val size = AudioTrack.getMinBufferSize(rate, AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT)
        // At least rate/5 bytes, i.e. 100 ms of mono 16-bit audio (3200 bytes at 16000 Hz).
        return AudioTrack.Builder().setAudioFormat(format).setBufferSizeInBytes(size.coerceAtLeast(rate / 5))
            .setTransferMode(AudioTrack.MODE_STREAM).build().also { it.play() }
    }

    /** Starts or stops sending the microphone to the board (the caller holds the permission to record). */
    fun setTalking(nodeId: String, on: Boolean) {
        // Cancels any running sender first, so at most one sends.
        talkJob?.cancel()
        // The rate comes from the board's announcement. It is 0 before one, and talking then stays
        // off.
        val rate = _state.value.samplingRate
        _state.update { it.copy(talking = on && rate > 0) }
        if (on && rate > 0) talkJob = coroutineScope.launch {
            audioService.send(nodeId, microphone(rate))
            // the microphone ended by itself (the recorder failed): no longer talking
            _state.update { it.copy(talking = false) }
        }
    }

    /** The microphone at [rate] Hz, mono 16-bit, until cancelled or the recorder fails. */
    @SuppressLint("MissingPermission")
    private fun microphone(rate: Int): Flow<ShortArray> = flow {
        // At least rate/25 bytes, i.e. 20 ms: 640 bytes (320 samples) at 16000 Hz.
        val size = AudioRecord.getMinBufferSize(rate, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT).coerceAtLeast(rate / 25)
        val recorder = AudioRecord(MediaRecorder.AudioSource.MIC, rate, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, size)
        try {
            // A recorder that did not initialise ends the flow at once; finally still releases it.
            if (recorder.state != AudioRecord.STATE_INITIALIZED) return@flow
            recorder.startRecording()
            val buffer = ShortArray(size / 2)
            while (true) {
                val n = recorder.read(buffer, 0, buffer.size)
                // A negative count is an error and ends the flow; 0 emits an empty array.
                if (n < 0) break
                // Copied, because the buffer is reused by the next read.
                emit(buffer.copyOf(n))
            }
        } finally {
            recorder.release()
        }
    }

    /** Turns the board's beam to [degrees] (a multiple of [BeamForming.STEP]). */
    fun setBeam(nodeId: String, degrees: Int) {
        // Shown at once, before the board confirms, and even when the node has no beam feature.
        _state.update { it.copy(beam = degrees) }
        val feature = beamFeatures(nodeId).firstOrNull() ?: return
        coroutineScope.launch {
            // The board takes the direction in steps of STEP as one byte, so degrees must divide
            // evenly.
            blueManager.writeFeatureCommand(nodeId, FeatureCommand(feature, BeamForming.SET_DIRECTION, byteArrayOf((degrees / BeamForming.STEP).toByte())))
        }
    }
}
