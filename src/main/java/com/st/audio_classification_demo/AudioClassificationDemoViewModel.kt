package com.st.audio_classification_demo

import com.st.blue_sdk.BlueManager
import com.st.blue_sdk.features.audio_classification.AudioClassification
import com.st.blue_sdk.features.audio_classification.AudioClassificationInfo
import com.st.motion_common.MotionDemoViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope

/** The audio scenes or events that the node recognises. */
@HiltViewModel
class AudioClassificationDemoViewModel @Inject constructor(
    blueManager: BlueManager,
    coroutineScope: CoroutineScope
) : MotionDemoViewModel<AudioClassificationInfo>(blueManager, coroutineScope, AudioClassification.NAME)
