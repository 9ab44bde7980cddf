package com.st.event_counter

import com.st.blue_sdk.BlueManager
import com.st.blue_sdk.features.event_counter.EventCounter
import com.st.blue_sdk.features.event_counter.EventCounterInfo
import com.st.motion_common.MotionDemoViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope

/** The count of the board's events. */
@HiltViewModel
class EventCounterViewModel @Inject constructor(
    blueManager: BlueManager,
    coroutineScope: CoroutineScope
) : MotionDemoViewModel<EventCounterInfo>(blueManager, coroutineScope, EventCounter.NAME)
