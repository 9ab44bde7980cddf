package com.st.mems_gesture

import com.st.blue_sdk.BlueManager
import com.st.blue_sdk.features.mems_gesture.MemsGesture
import com.st.blue_sdk.features.mems_gesture.MemsGestureInfo
import com.st.motion_common.MotionDemoViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope

/** The last gesture of the board's sensor. */
@HiltViewModel
class MemsGestureViewModel @Inject constructor(
    blueManager: BlueManager,
    coroutineScope: CoroutineScope
) : MotionDemoViewModel<MemsGestureInfo>(blueManager, coroutineScope, MemsGesture.NAME)
