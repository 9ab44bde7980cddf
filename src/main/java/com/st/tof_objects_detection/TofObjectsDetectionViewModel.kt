/*
 * Reuses MotionDemoViewModel for the TofObjects feature. TofObjects.NAME selects the feature and
 * TofObjectsInfo types its data, so this class adds no code of its own.
 */
package com.st.tof_objects_detection

import com.st.blue_sdk.BlueManager
import com.st.blue_sdk.features.tof_objects.TofObjects
import com.st.blue_sdk.features.tof_objects.TofObjectsInfo
import com.st.motion_common.MotionDemoViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.CoroutineScope
import javax.inject.Inject

@HiltViewModel
class TofObjectsDetectionViewModel @Inject constructor(
    blueManager: BlueManager,
    coroutineScope: CoroutineScope
) : MotionDemoViewModel<TofObjectsInfo>(blueManager, coroutineScope, TofObjects.NAME)
