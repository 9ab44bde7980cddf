package com.st.source_localization

import com.st.blue_sdk.BlueManager
import com.st.blue_sdk.features.direction_of_arrival.DirectionOfArrival
import com.st.blue_sdk.features.direction_of_arrival.DirectionOfArrivalInfo
import com.st.motion_common.MotionDemoViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope

/** The direction of the sound source, and the sensitivity sent to the board. */
@HiltViewModel
class SourceLocalizationViewModel @Inject constructor(
    blueManager: BlueManager,
    coroutineScope: CoroutineScope
) : MotionDemoViewModel<DirectionOfArrivalInfo>(blueManager, coroutineScope, DirectionOfArrival.NAME)
