package com.st.blue_sdk.features.audio_codec

import com.st.blue_sdk.features.Feature
import com.st.blue_sdk.features.FeatureField
import com.st.blue_sdk.features.FeatureUpdate
import com.st.blue_sdk.features.getUInt16
import com.st.blue_sdk.features.requireBytes
import com.st.blue_sdk.logger.Loggable
import kotlinx.serialization.Serializable

/**
 * The codec of the board's audio stream, sent when its notifications are switched on: codec (one
 * byte, an index of [CODECS]; other codes are unknown) and sampling rate (16-bit, Hz, in
 * [MIN_RATE]..[MAX_RATE]; a rate outside is rejected).
 */
class AudioCodec : Feature<AudioCodecInfo>(NAME, ID) {
    companion object {
        const val NAME = "Audio Codec"
        const val ID = 0x0500
        /**
         * PCM and ADPCM are the indices of their names in CODECS.
         */
        const val PCM = 0
        const val ADPCM = 1
        val CODECS = listOf("PCM", "ADPCM")
        const val MIN_RATE = 8000
        const val MAX_RATE = 48000
    }

    override fun extractData(timestamp: Long, data: ByteArray, dataOffset: Int): FeatureUpdate<AudioCodecInfo> {
        requireBytes(name, data, dataOffset, 3)
        // The rate follows the one codec byte, so it starts at dataOffset + 1.
        val rate = data.getUInt16(dataOffset + 1)
        // A rate outside 8000..48000 Hz throws IllegalArgumentException, so that notification
        // yields no update.
        require(rate in MIN_RATE..MAX_RATE) { "$name: sampling rate $rate Hz" }
        return FeatureUpdate(name, timestamp, data, 3, AudioCodecInfo(
            FeatureField("Codec", null, 0, CODECS.lastIndex, data[dataOffset].toInt() and 0xFF),
            FeatureField("Sampling rate", "Hz", MIN_RATE, MAX_RATE, rate)
        ))
    }
}

/** A sample of [AudioCodec]: the codec's code and name, and the sampling rate. */
@Serializable
data class AudioCodecInfo(val codec: FeatureField<Int>, val samplingRate: FeatureField<Int>) : Loggable {
    /**
     * A codec code past the list, e.g. 2, reads "Unknown".
     */
    val codecName: String get() = AudioCodec.CODECS.getOrElse(codec.value) { "Unknown" }
    override val logHeader: String get() = "${codec.logHeader}, ${samplingRate.logHeader}"
    override val logValue: String get() = "$codecName, ${samplingRate.logValue}"
    override val logDoubleValues: List<Double> get() = listOf(codec.value.toDouble(), samplingRate.value.toDouble())
    override fun toString() = "\t${codec.name} = $codecName\n\t${samplingRate.name} = ${samplingRate.value} ${samplingRate.unit}\n"
}
