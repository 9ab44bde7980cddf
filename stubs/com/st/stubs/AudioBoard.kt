// Encoders of the audio features (codec, audio stream, beam direction, sound direction) for the
// board stand-in, as the SDK's parsers read them, and the audio that the app sent to the board.
package com.st.stubs

import com.st.blue_sdk.features.audio_codec.AudioCodec
import com.st.blue_sdk.features.audio_stream.AudioStream
import com.st.blue_sdk.features.beam_forming.BeamForming
import com.st.blue_sdk.features.direction_of_arrival.DirectionOfArrival
import com.st.blue_sdk.features.toUInt16Bytes
import com.st.blue_sdk.services.GattProfile
import com.st.blue_sdk.services.audio.codec.AdpcmCodec
import com.st.blue_sdk.services.audio.codec.AudioCodecManager
import com.st.blue_sdk.services.audio.codec.PcmCodec
import kotlin.math.PI
import kotlin.math.sin

fun FakeBoard.sendAudioCodec(codec: Int, rate: Int) = notify(AudioCodec.ID, byteArrayOf(codec.toByte()) + rate.toUInt16Bytes())

/** [count] samples of a sine tone, [amplitude] of full scale, starting at sample [from]. */
fun tone(frequency: Int, rate: Int, count: Int, amplitude: Double = 0.5, from: Int = 0) =
    ShortArray(count) { (amplitude * Short.MAX_VALUE * sin(2 * PI * frequency * (from + it) / rate)).toInt().toShort() }

/** Sends [pcm] on the audio stream, frame by frame, encoded with [codec]; returns [pcm]. */
fun FakeBoard.sendAudio(pcm: ShortArray, codec: AudioCodecManager): ShortArray {
    for (i in pcm.indices step codec.samplesPerFrame)
        notify(AudioStream.ID, codec.encode(pcm.copyOfRange(i, minOf(i + codec.samplesPerFrame, pcm.size))))
    return pcm
}

/** A codec of the stand-in, the SDK's own, for [AudioCodec.PCM] or [AudioCodec.ADPCM]. */
fun boardCodec(codec: Int, rate: Int): AudioCodecManager = if (codec == AudioCodec.PCM) PcmCodec(rate) else AdpcmCodec(rate)

/** The audio frames that the app wrote to the board's audio stream, in order. */
val FakeBoard.receivedAudio: List<ByteArray>
    get() = written.toList().filter { it.first == GattProfile.featureUuid(AudioStream.ID) }.map { it.second }

fun FakeBoard.sendBeamDirection(code: Int) = notify(BeamForming.ID, byteArrayOf(code.toByte()))

fun FakeBoard.sendSourceDirection(angle: Int) = notify(DirectionOfArrival.ID, angle.toUInt16Bytes())
