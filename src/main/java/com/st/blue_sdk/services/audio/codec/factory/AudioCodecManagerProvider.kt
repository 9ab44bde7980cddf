package com.st.blue_sdk.services.audio.codec.factory

import com.st.blue_sdk.features.audio_codec.AudioCodec
import com.st.blue_sdk.services.audio.codec.AdpcmCodec
import com.st.blue_sdk.services.audio.codec.AudioCodecManager
import com.st.blue_sdk.services.audio.codec.PcmCodec
import kotlinx.coroutines.CoroutineScope
import javax.inject.Inject
import javax.inject.Singleton

/** Gives the decoder of the codec that a board announces. */
interface AudioCodecManagerProvider {
    /** A new codec for the code [codec] (see [AudioCodec.CODECS]) at [samplingRate] Hz, null for an unknown code. */
    fun getCodecManager(codec: Int, samplingRate: Int): AudioCodecManager?
}

@Singleton
class AudioCodecManagerProviderImpl @Inject constructor(
    coroutineScope: CoroutineScope
) : AudioCodecManagerProvider {
    /**
     * A new instance on every call, because an instance holds one stream's state.
     */
    override fun getCodecManager(codec: Int, samplingRate: Int): AudioCodecManager? = when (codec) {
        AudioCodec.PCM -> PcmCodec(samplingRate)
        AudioCodec.ADPCM -> AdpcmCodec(samplingRate)
        else -> null
    }
}
