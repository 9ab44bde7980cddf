package com.st.carry_position

import com.st.blue_sdk.BlueManager
import com.st.blue_sdk.features.carry_position.CarryPosition
import com.st.blue_sdk.features.carry_position.CarryPositionInfo
import com.st.motion_common.MotionDemoViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope

/** Where the board is carried. */
@HiltViewModel
class CarryPositionViewModel @Inject constructor(
    blueManager: BlueManager,
    coroutineScope: CoroutineScope
) : MotionDemoViewModel<CarryPositionInfo>(blueManager, coroutineScope, CarryPosition.NAME)
