package com.st.activity_recognition

import com.st.blue_sdk.BlueManager
import com.st.blue_sdk.features.activity_recognition.ActivityRecognition
import com.st.blue_sdk.features.activity_recognition.ActivityRecognitionInfo
import com.st.motion_common.MotionDemoViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope

/** The recognised activity and the algorithm that found it. */
@HiltViewModel
class ActivityRecognitionViewModel @Inject constructor(
    blueManager: BlueManager,
    coroutineScope: CoroutineScope
) : MotionDemoViewModel<ActivityRecognitionInfo>(blueManager, coroutineScope, ActivityRecognition.NAME)
