package com.st.neai_anomaly_detection

import com.st.blue_sdk.BlueManager
import com.st.blue_sdk.features.neai_anomaly_detection.NeaiAnomalyDetection
import com.st.blue_sdk.features.neai_anomaly_detection.NeaiAnomalyDetectionInfo
import com.st.motion_common.MotionDemoViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope

/** The anomaly detection library of the node: its commands and its samples. */
@HiltViewModel
class NeaiAnomalyDetectionViewModel @Inject constructor(
    blueManager: BlueManager,
    coroutineScope: CoroutineScope
) : MotionDemoViewModel<NeaiAnomalyDetectionInfo>(blueManager, coroutineScope, NeaiAnomalyDetection.NAME)
