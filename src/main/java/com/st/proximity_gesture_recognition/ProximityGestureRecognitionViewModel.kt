package com.st.proximity_gesture_recognition

import com.st.blue_sdk.BlueManager
import com.st.blue_sdk.features.proximity_gesture.ProximityGesture
import com.st.blue_sdk.features.proximity_gesture.ProximityGestureInfo
import com.st.motion_common.MotionDemoViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope

/** The gestures over the proximity sensor. */
@HiltViewModel
class ProximityGestureRecognitionViewModel @Inject constructor(
    blueManager: BlueManager,
    coroutineScope: CoroutineScope
) : MotionDemoViewModel<ProximityGestureInfo>(blueManager, coroutineScope, ProximityGesture.NAME)
