package com.st.acceleration_event

import com.st.blue_sdk.BlueManager
import com.st.blue_sdk.features.acceleration_event.AccelerationEvent
import com.st.blue_sdk.features.acceleration_event.AccelerationEventInfo
import com.st.motion_common.MotionDemoViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope

/** The accelerometer event chosen for detection and the events as they come. */
@HiltViewModel
class AccelerationEventViewModel @Inject constructor(
    blueManager: BlueManager,
    coroutineScope: CoroutineScope
) : MotionDemoViewModel<AccelerationEventInfo>(blueManager, coroutineScope, AccelerationEvent.NAME)
