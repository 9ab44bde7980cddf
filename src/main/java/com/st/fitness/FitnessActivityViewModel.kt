package com.st.fitness

import com.st.blue_sdk.BlueManager
import com.st.blue_sdk.features.fitness_activity.FitnessActivity
import com.st.blue_sdk.features.fitness_activity.FitnessActivityInfo
import com.st.motion_common.MotionDemoViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope

/** The exercise chosen for the board and its repetitions. */
@HiltViewModel
class FitnessActivityViewModel @Inject constructor(
    blueManager: BlueManager,
    coroutineScope: CoroutineScope
) : MotionDemoViewModel<FitnessActivityInfo>(blueManager, coroutineScope, FitnessActivity.NAME)
