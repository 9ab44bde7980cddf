package com.st.motion_intensity

import com.st.blue_sdk.BlueManager
import com.st.blue_sdk.features.motion_intensity.MotionIntensity
import com.st.blue_sdk.features.motion_intensity.MotionIntensityInfo
import com.st.motion_common.MotionDemoViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope

/** The intensity of the board's motion. */
@HiltViewModel
class MotionIntensityViewModel @Inject constructor(
    blueManager: BlueManager,
    coroutineScope: CoroutineScope
) : MotionDemoViewModel<MotionIntensityInfo>(blueManager, coroutineScope, MotionIntensity.NAME)
