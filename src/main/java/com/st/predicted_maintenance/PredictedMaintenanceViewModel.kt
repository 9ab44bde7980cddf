package com.st.predicted_maintenance

import com.st.blue_sdk.BlueManager
import com.st.blue_sdk.features.predictive_maintenance.PredictiveMaintenance
import com.st.blue_sdk.features.predictive_maintenance.PredictiveMaintenanceInfo
import com.st.motion_common.MotionDemoViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope

/** The statuses of the machine that the node watches. */
@HiltViewModel
class PredictedMaintenanceViewModel @Inject constructor(
    blueManager: BlueManager,
    coroutineScope: CoroutineScope
) : MotionDemoViewModel<PredictiveMaintenanceInfo>(blueManager, coroutineScope, PredictiveMaintenance.NAME)
