package com.st.motion_algorithms

import com.st.blue_sdk.BlueManager
import com.st.blue_sdk.features.motion_algorithms.MotionAlgorithms
import com.st.blue_sdk.features.motion_algorithms.MotionAlgorithmsInfo
import com.st.motion_common.MotionDemoViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope

/** The motion algorithm chosen for the board and its output. */
@HiltViewModel
class MotionAlgorithmsViewModel @Inject constructor(
    blueManager: BlueManager,
    coroutineScope: CoroutineScope
) : MotionDemoViewModel<MotionAlgorithmsInfo>(blueManager, coroutineScope, MotionAlgorithms.NAME)
