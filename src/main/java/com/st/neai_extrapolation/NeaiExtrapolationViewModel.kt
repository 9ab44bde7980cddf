package com.st.neai_extrapolation

import com.st.blue_sdk.BlueManager
import com.st.blue_sdk.features.neai_extrapolation.NeaiExtrapolation
import com.st.blue_sdk.features.neai_extrapolation.NeaiExtrapolationInfo
import com.st.motion_common.MotionDemoViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope

/** The extrapolation library of the node: start, stop and its samples. */
@HiltViewModel
class NeaiExtrapolationViewModel @Inject constructor(
    blueManager: BlueManager,
    coroutineScope: CoroutineScope
) : MotionDemoViewModel<NeaiExtrapolationInfo>(blueManager, coroutineScope, NeaiExtrapolation.NAME)
