/*
 * Supplies the heart-rate screen's state by passing MotionDemoViewModel the injected BlueManager
 * and scope. It names HeartRate.NAME as the feature and HeartRateInfo as its data type, and adds
 * no members of its own.
 */
package com.st.heart_rate_demo

import com.st.blue_sdk.BlueManager
import com.st.blue_sdk.features.heart_rate.HeartRate
import com.st.blue_sdk.features.heart_rate.HeartRateInfo
import com.st.motion_common.MotionDemoViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.CoroutineScope
import javax.inject.Inject

@HiltViewModel
class HeartRateDemoViewModel @Inject constructor(
    blueManager: BlueManager,
    coroutineScope: CoroutineScope
) : MotionDemoViewModel<HeartRateInfo>(blueManager, coroutineScope, HeartRate.NAME)
