package com.st.blue_sdk.services.audio

import com.st.blue_sdk.services.NodeServerConsumer
import com.st.blue_sdk.services.NodeServiceConsumer
import com.st.blue_sdk.services.audio.codec.factory.AudioCodecManagerProvider
import kotlinx.coroutines.CoroutineScope
import javax.inject.Inject
import javax.inject.Singleton

/** The audio stream of a node, decoded. */
interface AudioService

@Singleton
class AudioServiceImpl @Inject constructor(
    private val coroutineScope: CoroutineScope,
    private val nodeServiceConsumer: NodeServiceConsumer,
    private val nodeServerConsumer: NodeServerConsumer,
    private val audioCodecManagerProvider: AudioCodecManagerProvider
) : AudioService
