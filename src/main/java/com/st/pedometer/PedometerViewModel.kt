package com.st.pedometer

import com.st.blue_sdk.BlueManager
import com.st.blue_sdk.features.pedometer.Pedometer
import com.st.blue_sdk.features.pedometer.PedometerInfo
import com.st.motion_common.MotionDemoViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope

/** The steps and their frequency. */
@HiltViewModel
class PedometerViewModel @Inject constructor(
    blueManager: BlueManager,
    coroutineScope: CoroutineScope
) : MotionDemoViewModel<PedometerInfo>(blueManager, coroutineScope, Pedometer.NAME)
