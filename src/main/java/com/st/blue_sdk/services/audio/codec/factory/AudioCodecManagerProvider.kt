package com.st.blue_sdk.services.audio.codec.factory

import kotlinx.coroutines.CoroutineScope
import javax.inject.Inject
import javax.inject.Singleton

/** Gives the decoder of the codec that a board announces. */
interface AudioCodecManagerProvider

@Singleton
class AudioCodecManagerProviderImpl @Inject constructor(
    private val coroutineScope: CoroutineScope
) : AudioCodecManagerProvider
