package com.st.blue_sdk.services.audio.codec

import com.st.blue_sdk.features.getInt16

/** Encoder and decoder of one codec at [samplingRate] Hz, mono 16-bit; an instance keeps one stream's state. */
interface AudioCodecManager {
    val codecName: String
    val samplingRate: Int

    /** Samples that one frame of at most [FRAME_BYTES] bytes carries. */
    val samplesPerFrame: Int

    /** The samples of one encoded [frame] (none when it is too short to hold any). */
    fun decode(frame: ByteArray): ShortArray

    /** One frame of [pcm] (at most [samplesPerFrame] samples). */
    fun encode(pcm: ShortArray): ByteArray

    companion object {
        /** A frame's size limit: a 20-byte notification less its timestamp. */
        const val FRAME_BYTES = 18
    }
}

/** Plain 16-bit little endian PCM; an odd trailing byte is dropped. */
class PcmCodec(override val samplingRate: Int) : AudioCodecManager {
    override val codecName = "PCM"
    /**
     * 18 bytes / 2 = 9 samples a frame.
     */
    override val samplesPerFrame = AudioCodecManager.FRAME_BYTES / 2

    /**
     * Integer division drops an odd trailing byte: 7 bytes give 3 samples.
     */
    override fun decode(frame: ByteArray) = ShortArray(frame.size / 2) { frame.getInt16(2 * it).toShort() }

    /**
     * Low byte first: byte 2i is the low 8 bits of sample i, byte 2i+1 the next 8. E.g. 0x1234
     * gives 0x34, 0x12.
     */
    override fun encode(pcm: ShortArray) = ByteArray(pcm.size * 2) { (pcm[it / 2].toInt() shr (it % 2) * 8).toByte() }
}

/**
 * IMA ADPCM, 4 bits a sample. A frame stands alone: the predictor (16-bit LE) and step index (one
 * byte) before its first sample, then two samples a byte, low nibble first (an odd count of
 * samples is padded with one).
 */
class AdpcmCodec(override val samplingRate: Int) : AudioCodecManager {
    override val codecName = "ADPCM"
    /**
     * (18 - 3) * 2 = 30 samples: two nibbles a byte after the header.
     */
    override val samplesPerFrame = (AudioCodecManager.FRAME_BYTES - HEADER) * 2
    /**
     * Encoder state carries over from frame to frame, so one instance encodes one stream. Each
     * header records that state so frames still decode alone.
     */
    private val encoder = State(0, 0)

    override fun decode(frame: ByteArray): ShortArray {
        // A frame of only a header, or less, holds no sample.
        if (frame.size <= HEADER) return ShortArray(0)
        // The step index is clamped so a bad header byte cannot index past STEPS.
        val state = State(frame.getInt16(0), (frame[2].toInt() and 0xFF).coerceAtMost(STEPS.lastIndex))
        // Two samples come from each byte, so a padded odd sample is decoded too.
        return ShortArray((frame.size - HEADER) * 2) { state.decode(frame[HEADER + it / 2].toInt() shr (it % 2) * 4).toShort() }
    }

    override fun encode(pcm: ShortArray): ByteArray {
        // The header holds the state before this frame's first sample, which is where the decoder
        // must start.
        val frame = byteArrayOf(encoder.predictor.toByte(), (encoder.predictor shr 8).toByte(), encoder.index.toByte()) +
            ByteArray((pcm.size + 1) / 2)
        pcm.forEachIndexed { i, s ->
            val b = HEADER + i / 2
            // Even samples fill the low nibble, odd samples the high one.
            frame[b] = (frame[b].toInt() or (encoder.encode(s.toInt()) shl (i % 2) * 4)).toByte()
        }
        return frame
    }

    /** The predicted sample and step index that both sides keep in step. */
    private class State(var predictor: Int, var index: Int) {
        /** Applies the low nibble of [code]; returns the new sample. */
        fun decode(code: Int): Int {
            val step = STEPS[index]
            // diff is step/8, plus step, step/2 and step/4 for bits 4, 2 and 1. Step 16 with code
            // 5 gives 2 + 16 + 4 = 22.
            var diff = step shr 3
            if (code and 4 != 0) diff += step
            if (code and 2 != 0) diff += step shr 1
            if (code and 1 != 0) diff += step shr 2
            // Bit 8 is the sign. The result is clamped to the 16-bit range.
            predictor = (if (code and 8 != 0) predictor - diff else predictor + diff).coerceIn(-32768, 32767)
            // The magnitude bits pick the index shift, and the index is clamped to the table.
            index = (index + INDEX_SHIFT[code and 7]).coerceIn(0, STEPS.lastIndex)
            return predictor
        }

        /** The nibble that brings the prediction nearest [sample]. */
        fun encode(sample: Int): Int {
            var diff = sample - predictor
            var code = if (diff < 0) 8 else 0
            if (diff < 0) diff = -diff
            var step = STEPS[index]
            // Greedy: the remaining difference is compared with step, step/2 and step/4 in turn.
            for (bit in intArrayOf(4, 2, 1)) {
                if (diff >= step) {
                    code = code or bit
                    diff -= step
                }
                step = step shr 1
            }
            // Decodes its own nibble so predictor and index follow what the decoder will compute,
            // not the exact sample.
            decode(code)
            return code
        }
    }

    private companion object {
        const val HEADER = 3
        val INDEX_SHIFT = intArrayOf(-1, -1, -1, -1, 2, 4, 6, 8)
        val STEPS = intArrayOf(
            7, 8, 9, 10, 11, 12, 13, 14, 16, 17, 19, 21, 23, 25, 28, 31, 34, 37, 41, 45, 50, 55, 60, 66, 73, 80, 88,
            97, 107, 118, 130, 143, 157, 173, 190, 209, 230, 253, 279, 307, 337, 371, 408, 449, 494, 544, 598, 658,
            724, 796, 876, 963, 1060, 1166, 1282, 1411, 1552, 1707, 1878, 2066, 2272, 2499, 2749, 3024, 3327, 3660,
            4026, 4428, 4871, 5358, 5894, 6484, 7132, 7845, 8630, 9493, 10442, 11487, 12635, 13899, 15289, 16818,
            18500, 20350, 22385, 24623, 27086, 29794, 32767
        )
    }
}
