/*
 * Decodes a node's audio notifications into frames and encodes the phone's audio back to the node.
 * The codec announcement picks the decoder for each collection of audio() and is also kept per
 * node in announced, which send() reads to choose its encoder. send() can therefore encode only
 * after audio() has seen an announcement for that node. Outgoing frames pass through the node
 * server's serve loop, which writes them to the audio stream characteristic.
 */
package com.st.blue_sdk.services.audio

import com.st.blue_sdk.features.audio_codec.AudioCodec
import com.st.blue_sdk.features.audio_codec.AudioCodecInfo
import com.st.blue_sdk.features.audio_stream.AudioStream
import com.st.blue_sdk.features.audio_stream.AudioStreamInfo
import com.st.blue_sdk.services.GattProfile
import com.st.blue_sdk.services.NodeServerConsumer
import com.st.blue_sdk.services.NodeService
import com.st.blue_sdk.services.NodeServiceConsumer
import com.st.blue_sdk.services.audio.codec.AudioCodecManager
import com.st.blue_sdk.services.audio.codec.factory.AudioCodecManagerProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onSubscription
import kotlinx.coroutines.launch
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import javax.inject.Singleton

/** A piece of a node's audio: codec, sampling rate and the decoded samples (none for the codec's announcement). */
class AudioFrame(val codec: String, val samplingRate: Int, val pcm: ShortArray)

/** The audio stream of a node, decoded. */
interface AudioService {
    /**
     * The node's audio, decoded with the codec it announces (frames before the announcement or in an
     * unknown codec are dropped); its audio notifications are switched on when collected.
     */
    fun audio(nodeId: String): Flow<AudioFrame>

    /** Switches the node's audio notifications off. */
    fun stop(nodeId: String)

    /** Sends the phone's audio [pcm] to the node, encoded with the node's codec, until [pcm] ends. */
    suspend fun send(nodeId: String, pcm: Flow<ShortArray>)
}

@Singleton
class AudioServiceImpl @Inject constructor(
    private val coroutineScope: CoroutineScope,
    private val nodeServiceConsumer: NodeServiceConsumer,
    private val nodeServerConsumer: NodeServerConsumer,
    private val audioCodecManagerProvider: AudioCodecManagerProvider
) : AudioService {
    /**
     * The latest announcement per node; audio() writes it and send() reads it. Entries are only
     * replaced here, never removed.
     */
    private val announced = ConcurrentHashMap<String, AudioCodecInfo>()

    /**
     * Codec and stream features are switched on together and switched off together.
     */
    private fun NodeService.audioFeatures() = features.filter { it.name == AudioCodec.NAME || it.name == AudioStream.NAME }

    /**
     * Null for a code the provider does not know. Each call returns a new instance, so streams
     * never share codec state.
     */
    private fun codecOf(info: AudioCodecInfo) = audioCodecManagerProvider.getCodecManager(info.codec.value, info.samplingRate.value)

    override fun audio(nodeId: String): Flow<AudioFrame> = flow {
        // For an unknown node the flow completes empty and no notifications are switched on.
        val service = nodeServiceConsumer.getNodeService(nodeId) ?: return@flow
        // This is local to one collection, so two collectors of the same node each decode with
        // their own state.
        var decoder: AudioCodecManager? = null
        // Notifications are switched on only once the updates subscription exists, so an
        // announcement sent at once is not missed.
        emitAll(service.updates.onSubscription { service.setNotifications(service.audioFeatures(), true) }.mapNotNull { update ->
            when (val data = update.data) {
                is AudioCodecInfo -> {
                    announced[nodeId] = data
                    // An unknown code sets decoder to null, so stream frames are dropped until a
                    // known codec is announced.
                    decoder = codecOf(data)
                    // The empty pcm marks an announcement: viewers update the codec and rate but
                    // play nothing.
                    AudioFrame(data.codecName, data.samplingRate.value, ShortArray(0))
                }
                is AudioStreamInfo -> decoder?.let { AudioFrame(it.codecName, it.samplingRate, it.decode(data.frame)) }
                else -> null
            }
        })
    }

    override fun stop(nodeId: String) {
        val service = nodeServiceConsumer.getNodeService(nodeId) ?: return
        // The launch lets stop return at once, without waiting for the write.
        coroutineScope.launch { service.setNotifications(service.audioFeatures(), false) }
    }

    override suspend fun send(nodeId: String, pcm: Flow<ShortArray>) {
        val service = nodeServiceConsumer.getNodeService(nodeId) ?: return
        // Without both the service and the server, pcm is never collected.
        val server = nodeServerConsumer.getNodeServer(nodeId) ?: return
        val uuid = GattProfile.featureUuid(AudioStream.ID)
        // Runs alongside the collection below; each frame is written without response. It is
        // cancelled in finally.
        val link = coroutineScope.launch { server.serve { service.hal.write(uuid, it, withResponse = false) } }
        var encoder: AudioCodecManager? = null
        try {
            pcm.collect { chunk ->
                encoder = encoder ?: announced[nodeId]?.let(::codecOf)
                // Before an announcement, chunks are dropped, not buffered. Once chosen, the
                // encoder is kept even if the node announces again.
                val codec = encoder ?: return@collect
                // Splits a chunk into frames. For example, ADPCM takes (18-3)*2 = 30 samples a
                // frame, so a 100-sample chunk gives 30, 30, 30 and 10.
                for (i in chunk.indices step codec.samplesPerFrame)
                    server.send(codec.encode(chunk.copyOfRange(i, minOf(i + codec.samplesPerFrame, chunk.size))))
            }
        } finally {
            // Stops serving whether pcm ends, throws, or the caller is cancelled.
            link.cancel()
        }
    }
}
