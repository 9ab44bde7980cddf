/*
 * Checks the audio path at two levels. The ADPCM codec is tested against an externally encoded
 * tone and on round trips, and the PCM codec on little-endian samples. The audio features are
 * tested on their codes, ranges and short packets. Decoded audio is judged by relativeError rather
 * than exact equality, since ADPCM is lossy.
 */
package com.st.blue_sdk.features

import com.st.blue_sdk.features.audio_codec.AudioCodec
import com.st.blue_sdk.features.audio_stream.AudioStream
import com.st.blue_sdk.features.beam_forming.BeamForming
import com.st.blue_sdk.features.direction_of_arrival.DirectionOfArrival
import com.st.blue_sdk.services.audio.codec.AdpcmCodec
import com.st.blue_sdk.services.audio.codec.PcmCodec
import com.st.blue_sdk.services.audio.codec.factory.AudioCodecManagerProviderImpl
import com.st.stubs.tone
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import kotlin.math.sqrt

class AudioFeaturesTest {
    /**
     * Every parsed packet starts with this timestamp, built as 3 in two bytes.
     */
    private val ts = 3.toUInt16Bytes()
    private fun bytes(vararg b: Int) = ByteArray(b.size) { b[it].toByte() }
    private fun rejects(feature: Feature<*>, vararg payloads: ByteArray) = payloads.forEach {
        assertThrows(IllegalArgumentException::class.java) { feature.parse(ts + it) }
    }

    /** RMS of the difference of [a] and [b], relative to the RMS of [b]. */
    private fun relativeError(a: ShortArray, b: ShortArray): Double {
        assertEquals(b.size, a.size)
        // An all-zero b makes the denominator zero, so the result is NaN or infinite and any "<
        // 0.1" check fails.
        val err = a.indices.sumOf { ((a[it] - b[it]) * (a[it] - b[it])).toDouble() }
        return sqrt(err / b.sumOf { it * it.toDouble() })
    }

    @Test
    fun adpcmDecodesAStandardEncodedToneAndRoundTrips() {
        // 440 Hz at 8 kHz, half scale, samples 64..95 as a standard IMA ADPCM encoder gave them
        // (predictor 3268, step index 70, low nibble first)
        val frame = "c40c46cbaa0832452312a8ebcbaa0941533312".chunked(2).map { it.toInt(16).toByte() }.toByteArray()
        val codec = AdpcmCodec(8000)
        val decoded = codec.decode(frame)
        // The first and last decoded samples are pinned exactly, and the rest only to within 10 %
        // of the ideal tone.
        assertEquals(-1888, decoded[0].toInt())
        assertEquals(16711, decoded[31].toInt())
        assertTrue(relativeError(decoded, tone(440, 8000, 32, from = 64)) < 0.1)
        // the encoder's frames carry their state, so each decodes alone
        val pcm = tone(440, 8000, 300)
        val frames = pcm.toList().chunked(codec.samplesPerFrame).map { codec.encode(it.toShortArray()) }
        // Each encoded frame may take at most 18 bytes.
        assertTrue(frames.all { it.size <= 18 })
        val back = frames.map { AdpcmCodec(8000).decode(it) }
        // The first frame is left out, and comparing from sample 30 lines up only if that frame
        // held 30 samples.
        assertTrue(relativeError(back.drop(1).flatMap { it.toList() }.toShortArray(), pcm.copyOfRange(30, 300)) < 0.1)
    }

    @Test
    fun shortAndOddFramesAndUnknownCodecs() {
        val adpcm = AdpcmCodec(16000)
        // Two or three bytes decode to no samples.
        assertEquals(0, adpcm.decode(bytes(1, 2)).size)
        assertEquals(0, adpcm.decode(bytes(1, 2, 3)).size)
        // One byte after a three-byte head gives two samples, one per nibble.
        assertEquals(2, adpcm.decode(bytes(0, 0, 0, 0x77)).size)
        // Three samples encode to a frame that decodes to four, since samples come in nibble
        // pairs.
        assertEquals(4, adpcm.decode(adpcm.encode(ShortArray(3) { 1000 })).size)
        val pcm = PcmCodec(16000)
        // 0xFFFE is -2 and 0x0102 is 258 in little-endian order; the odd trailing byte 9 is
        // dropped.
        assertArrayEquals(shortArrayOf(-2, 258), pcm.decode(bytes(0xFE, 0xFF, 2, 1, 9)))
        assertArrayEquals(bytes(0xFE, 0xFF, 2, 1), pcm.encode(shortArrayOf(-2, 258)))
        val provider = AudioCodecManagerProviderImpl(CoroutineScope(Dispatchers.Unconfined))
        assertEquals("ADPCM", provider.getCodecManager(AudioCodec.ADPCM, 8000)?.codecName)
        // Codec code 7 has no manager, so the provider returns null.
        assertNull(provider.getCodecManager(7, 8000))
    }

    @Test
    fun parsingRangesUnknownCodesAndShortPackets() {
        val codec = AudioCodec().parse(ts + bytes(AudioCodec.ADPCM) + 16000.toUInt16Bytes()).data
        assertEquals("ADPCM", codec.codecName)
        assertEquals(16000, codec.samplingRate.value)
        assertEquals("Unknown", AudioCodec().parse(ts + bytes(9) + 8000.toUInt16Bytes()).data.codecName)
        // The first packet is missing a rate byte; 4000 and 50000 Hz are rejected as rates.
        rejects(AudioCodec(), bytes(1, 0x40), bytes(1) + 4000.toUInt16Bytes(), bytes(1) + 50000.toUInt16Bytes())
        assertArrayEquals(bytes(5, 6, 7), AudioStream().parse(ts + bytes(5, 6, 7)).data.frame)
        rejects(AudioStream(), bytes())
        // Code 7 × 45° gives 315°; code 8 is rejected, so codes stop at 7.
        assertEquals(315, BeamForming().parse(ts + bytes(7)).data.direction.value)
        rejects(BeamForming(), bytes(), bytes(8))
        assertEquals(359, DirectionOfArrival().parse(ts + 359.toUInt16Bytes()).data.angle.value)
        // One byte is too short, and 360° is past the largest accepted angle of 359.
        rejects(DirectionOfArrival(), bytes(1), 360.toUInt16Bytes())
    }
}
