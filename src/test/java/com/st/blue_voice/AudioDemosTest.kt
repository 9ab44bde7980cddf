/*
 * Runs the audio demo screens inside MainActivity against a connected FakeBoard and checks what
 * the user sees and hears. Each test shows one fragment with show, which connects a board offering
 * the given feature ids. startAudio then announces a codec until the screen shows it, after which
 * the board sends audio, directions or commands. Played audio is caught by a ShadowAudioTrack
 * listener, and microphone input comes from a ShadowAudioRecord source. tearDown must remove both
 * so that later tests start clean.
 */
package com.st.blue_voice

import android.Manifest
import android.media.AudioRecord
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.fragment.app.Fragment
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.st.blue_sdk.features.audio_codec.AudioCodec
import com.st.blue_sdk.features.audio_stream.AudioStream
import com.st.blue_sdk.features.beam_forming.BeamForming
import com.st.blue_sdk.features.direction_of_arrival.DirectionOfArrival
import com.st.blue_voice.beamforming.BeamFormingFragment
import com.st.blue_voice.full_duplex.BlueVoiceFullDuplexFragment
import com.st.bluems.MainActivity
import com.st.source_localization.SourceLocalizationFragment
import com.st.stubs.FakeBoard
import com.st.stubs.boardCodec
import com.st.stubs.receivedAudio
import com.st.stubs.sendAudio
import com.st.stubs.sendAudioCodec
import com.st.stubs.sendBeamDirection
import com.st.stubs.sendSourceDirection
import com.st.stubs.tone
import com.st.testing.connect
import com.st.testing.idleUntil
import com.st.testing.showFragment
import kotlinx.coroutines.test.StandardTestDispatcher
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import com.st.testing.FirstRunDone
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAudioRecord
import org.robolectric.shadows.ShadowAudioTrack
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.sqrt

/** The audio demos through their real fragments and view models, against the board stand-in. */
@RunWith(AndroidJUnit4::class)
class AudioDemosTest {
    @get:Rule(order = 0)
    val firstRunDone = FirstRunDone()

    // effects on the test's main thread, as on a device: the default unconfined one runs the screen's
    // state collector on the view model's audio thread, where Compose can miss the change
    @OptIn(ExperimentalTestApi::class)
    @get:Rule(order = 1) val compose = createAndroidComposeRule<MainActivity>(StandardTestDispatcher())

    /**
     * Filled from the audio thread and read from the test thread, so every access locks the list.
     */
    private val played = mutableListOf<Short>()
    private val listener = ShadowAudioTrack.OnAudioDataWrittenListener { _, bytes, _ ->
        synchronized(played) { for (i in 0 until bytes.size / 2) played += (bytes[2 * i].toInt() and 0xFF or (bytes[2 * i + 1].toInt() shl 8)).toShort() }
    }

    @After fun tearDown() {
        ShadowAudioTrack.removeAudioDataListener(listener)
        ShadowAudioRecord.clearSource()
    }

    private fun show(fragment: Fragment, vararg featureIds: Int): FakeBoard {
        val board = FakeBoard("AA:BB:CC:00:05:01", "Voice", 0x04, 0x01, featureIds.toList())
        showFragment(compose.activity, fragment, connect(compose.activity, board))
        return board
    }

    /**
     * Repeats the announcement because the view model may subscribe only after the first
     * announcement has gone out.
     */
    private fun FakeBoard.startAudio(codec: Int = AudioCodec.ADPCM) {
        // the view model subscribes on a background thread: announce until the screen has heard it
        idleUntil {
            sendAudioCodec(codec, 8000)
            compose.waitForIdle()
            compose.onAllText("Codec: ${AudioCodec.CODECS[codec]}")
        }
    }

    /** Runs the screen's effects for a frame, then tells whether [text] is shown. */
    private fun androidx.compose.ui.test.junit4.ComposeTestRule.onAllText(text: String): Boolean {
        // With StandardTestDispatcher, effects run only when the main clock advances, so one frame
        // passes before the tree is read.
        mainClock.advanceTimeByFrame()
        return onAllNodes(androidx.compose.ui.test.hasText(text)).fetchSemanticsNodes().isNotEmpty()
    }

    /**
     * Gives the level as a fraction of full scale; an empty list gives NaN.
     */
    private fun rms(pcm: List<Short>) = sqrt(pcm.sumOf { it * it.toDouble() } / pcm.size) / 32767

    @Test fun blueVoicePlaysTheBoardsToneAndMutes() {
        ShadowAudioTrack.addAudioDataListener(listener)
        val board = show(BlueVoiceFragment(), AudioCodec.ID, AudioStream.ID)
        board.startAudio()
        compose.onNodeWithText("Sampling rate: 8000 Hz").assertExists()
        val sent = board.sendAudio(tone(440, 8000, 300), boardCodec(AudioCodec.ADPCM, 8000))
        idleUntil { synchronized(played) { played.size >= 300 } }
        val heard = synchronized(played) { played.toList() }
        // The first 30 samples are left out of the error.
        val err = (30 until 300).sumOf { ((heard[it] - sent[it]) * (heard[it] - sent[it])).toDouble() }
        assertTrue(sqrt(err / (30 until 300).sumOf { sent[it] * sent[it].toDouble() }) < 0.1)
        // 35 % matches a half-scale sine, 0.5/√2 ≈ 0.354.
        idleUntil { compose.onAllText("Level: 35 %") }
        compose.onNodeWithText("Mute").performClick()
        compose.waitForIdle()
        // The level still follows the board while muted: 0.1/√2 ≈ 0.071 shows as 7 %.
        board.sendAudio(tone(440, 8000, 90, amplitude = 0.1), boardCodec(AudioCodec.ADPCM, 8000))
        idleUntil { compose.onAllText("Level: 7 %") }
        compose.onNodeWithText("Unmute").assertExists()
        // Muting keeps the player from getting new samples, so the count stays at the 300 from
        // before.
        assertEquals(300, synchronized(played) { played.size })
    }

    @Test fun fullDuplexSendsTheMicrophoneToTheBoard() {
        shadowOf(compose.activity.application).grantPermissions(Manifest.permission.RECORD_AUDIO)
        var at = 0
        ShadowAudioRecord.setSource(object : ShadowAudioRecord.AudioRecordSource {
            override fun readInShortArray(audioData: ShortArray, offset: Int, size: Int, isBlocking: Boolean): Int {
                // At 8000 Hz, size samples last size/8 ms; for example, 160 samples sleep 20 ms,
                // which paces reads like a real microphone.
                Thread.sleep(size / 8L)
                tone(440, 8000, size, 0.25, at).copyInto(audioData, offset)
                // Carrying the position forward keeps the tone's phase continuous across reads.
                at += size
                return size
            }
        })
        val board = show(BlueVoiceFullDuplexFragment(), AudioCodec.ID, AudioStream.ID)
        board.startAudio()
        compose.onNodeWithText("Talk").performClick()
        idleUntil { board.receivedAudio.size >= 10 && compose.onAllText("Stop talking") }
        compose.onNodeWithText("Stop talking").performClick()
        // The first frame sent is left out before decoding.
        val heard = board.receivedAudio.drop(1).flatMap { boardCodec(AudioCodec.ADPCM, 8000).decode(it).toList() }
        // A 0.25-scale sine has an RMS of 0.25/√2 ≈ 0.177, allowed to drift by 0.02.
        assertEquals(0.25 / sqrt(2.0), rms(heard), 0.02)
    }

    @Test fun fullDuplexShowsTalkAgainWhenTheMicrophoneFails() {
        shadowOf(compose.activity.application).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val failing = AtomicBoolean(false)
        ShadowAudioRecord.setSource(object : ShadowAudioRecord.AudioRecordSource {
            override fun readInShortArray(audioData: ShortArray, offset: Int, size: Int, isBlocking: Boolean): Int {
                Thread.sleep(size / 8L)
                // Once failing is set, every read returns an error code instead of a sample count.
                return if (failing.get()) AudioRecord.ERROR_INVALID_OPERATION else size
            }
        })
        val board = show(BlueVoiceFullDuplexFragment(), AudioCodec.ID, AudioStream.ID)
        board.startAudio()
        compose.onNodeWithText("Talk").performClick()
        idleUntil { compose.onAllText("Stop talking") }
        failing.set(true)
        // A failing microphone must stop talking and bring the Talk button back.
        idleUntil { compose.onAllText("Talk") }
    }

    @Test fun beamFormingTurnsTheBeam() {
        val board = show(BeamFormingFragment(), AudioCodec.ID, AudioStream.ID, BeamForming.ID)
        board.startAudio(AudioCodec.PCM)
        // Direction code 2 × 45° is shown as 90°.
        board.sendBeamDirection(2)
        idleUntil { compose.onAllText("Beam: 90°") }
        compose.onNodeWithText("Right").performClick()
        // "Right" sends the next code, 3, which the screen shows as 135°.
        idleUntil { board.commands.any { it.featureId == BeamForming.ID && it.commandId == BeamForming.SET_DIRECTION && it.payload.contentEquals(byteArrayOf(3)) } }
        assertTrue(compose.onAllText("Beam: 135°"))
    }

    @Test fun sourceLocalizationShowsTheDirectionAndSetsTheSensitivity() {
        val board = show(SourceLocalizationFragment(), DirectionOfArrival.ID)
        board.sendSourceDirection(30)
        idleUntil { compose.onAllText("Direction: 30°") }
        board.sendSourceDirection(270)
        idleUntil { compose.onAllText("Direction: 270°") }
        compose.onNodeWithText("High sensitivity").performClick()
        // "High sensitivity" must send the sensitivity command with payload 1.
        idleUntil { board.commands.any { it.featureId == DirectionOfArrival.ID && it.commandId == DirectionOfArrival.SET_SENSITIVITY && it.payload.contentEquals(byteArrayOf(1)) } }
    }
}
