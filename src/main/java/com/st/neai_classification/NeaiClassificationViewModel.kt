package com.st.neai_classification

import com.st.blue_sdk.BlueManager
import com.st.blue_sdk.features.neai_classification.NeaiClassification
import com.st.blue_sdk.features.neai_classification.NeaiClassificationInfo
import com.st.motion_common.MotionDemoViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope

/** The classification library of the node: start, stop and its samples. */
@HiltViewModel
class NeaiClassificationViewModel @Inject constructor(
    blueManager: BlueManager,
    coroutineScope: CoroutineScope
) : MotionDemoViewModel<NeaiClassificationInfo>(blueManager, coroutineScope, NeaiClassification.NAME)
