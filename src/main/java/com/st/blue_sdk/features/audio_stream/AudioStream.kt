package com.st.blue_sdk.features.audio_stream

import com.st.blue_sdk.features.Feature
import com.st.blue_sdk.features.FeatureField
import com.st.blue_sdk.features.FeatureUpdate
import com.st.blue_sdk.features.requireBytes
import com.st.blue_sdk.logger.Loggable
import kotlinx.serialization.Serializable

/**
 * The board's audio: each notification is one frame (at least one byte) encoded with the codec
 * that the Audio Codec feature announces. In full duplex the phone writes its own audio, in the
 * same codec, to this characteristic.
 */
class AudioStream : Feature<AudioStreamInfo>(NAME, ID) {
    companion object {
        const val NAME = "Audio Stream"
        const val ID = 0x0501
    }

    override fun extractData(timestamp: Long, data: ByteArray, dataOffset: Int): FeatureUpdate<AudioStreamInfo> {
        // An empty notification is rejected. A frame has at least one byte.
        requireBytes(name, data, dataOffset, 1)
        // Everything from dataOffset to the end is the frame, so readByte equals its size.
        // copyOfRange gives the frame its own array.
        val frame = data.copyOfRange(dataOffset, data.size)
        return FeatureUpdate(name, timestamp, data, frame.size, AudioStreamInfo(FeatureField("Frame", "bytes", value = frame.size), frame))
    }
}

/** A sample of [AudioStream]: the encoded [frame] and its size. */
@Serializable
class AudioStreamInfo(val size: FeatureField<Int>, val frame: ByteArray) : Loggable {
    /**
     * Only the frame size is logged, never the audio bytes.
     */
    override val logHeader: String get() = size.logHeader
    override val logValue: String get() = size.logValue
    override val logDoubleValues: List<Double> get() = listOf(size.value.toDouble())
    override fun toString() = "\t${size.name} = ${size.value} ${size.unit}\n"
}
