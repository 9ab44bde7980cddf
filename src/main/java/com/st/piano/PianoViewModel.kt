/*
 * Turns a key press into a Piano feature command for the board and a short tone on the phone.
 * press sends the note and plays it, and release sends the command with no note. All writes go
 * through one chain of jobs, so they reach the board in call order. The AudioTrack is freed when a
 * new tone starts, when the demo stops and when the view model is cleared.
 */
package com.st.piano

import android.media.AudioFormat
import android.media.AudioTrack
import androidx.lifecycle.ViewModel
import com.st.blue_sdk.BlueManager
import com.st.blue_sdk.features.FeatureCommand
import com.st.blue_sdk.features.piano.Piano
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.math.PI
import kotlin.math.pow
import kotlin.math.sin
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Sends the pressed note to the board (and its release) and plays it on the phone. */
@HiltViewModel
class PianoViewModel @Inject constructor(
    private val blueManager: BlueManager,
    private val coroutineScope: CoroutineScope
) : ViewModel() {
    private companion object {
        const val RATE = 22050
    }

    private var track: AudioTrack? = null
    private var last: Job? = null

    fun startDemo(nodeId: String) = Unit

    /**
     * Sends a release before freeing the track, so a held note is also let go on the board.
     */
    fun stopDemo(nodeId: String) {
        release(nodeId)
        track?.release()
        track = null
    }

    fun press(nodeId: String, note: Int) {
        send(nodeId) { it.command(note) }
        playLocally(note)
    }

    fun release(nodeId: String) = send(nodeId) { it.command(null) }

    /** Writes in the order asked, so that a release never overtakes its press. */
    private fun send(nodeId: String, command: (Piano) -> FeatureCommand) {
        val piano = blueManager.nodeFeatures(nodeId).filterIsInstance<Piano>().firstOrNull() ?: return
        val previous = last
        // Each write waits for the one before it. When the node has no Piano feature, nothing is
        // sent and the chain stays as it was.
        last = coroutineScope.launch {
            previous?.join()
            blueManager.writeFeatureCommand(nodeId, command(piano))
        }
    }

    /** A short fading sine wave at the note's pitch. */
    private fun playLocally(note: Int) {
        // Equal temperament from A4: note 69 gives 440 Hz, and note 60 gives about 261.6 Hz.
        val hz = 440.0 * 2.0.pow((note - 69) / 12.0)
        // Gives 8820 samples, 0.4 s at 22050 Hz; each sample fades linearly from an amplitude of
        // 12000 towards 0.
        val n = RATE * 2 / 5
        val pcm = ShortArray(n) { i -> (sin(2 * PI * hz * i / RATE) * (n - i) / n * 12000).toInt().toShort() }
        // Freeing the previous tone's track first cuts that tone off.
        track?.release()
        track = AudioTrack.Builder()
            .setAudioFormat(
                AudioFormat.Builder().setSampleRate(RATE).setEncoding(AudioFormat.ENCODING_PCM_16BIT)
                    .setChannelMask(AudioFormat.CHANNEL_OUT_MONO).build()
            )
            .setBufferSizeInBytes(n * 2).setTransferMode(AudioTrack.MODE_STREAM).build()
            .apply { play(); write(pcm, 0, n) }
    }

    /**
     * Frees the track if the view model goes away without stopDemo.
     */
    override fun onCleared() {
        track?.release()
    }
}
