package com.st.gesture_navigation

import com.st.blue_sdk.BlueManager
import com.st.blue_sdk.features.gesture_navigation.GestureNavigation
import com.st.blue_sdk.features.gesture_navigation.GestureNavigationInfo
import com.st.motion_common.MotionDemoViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope

/** The navigation gestures the board saw. */
@HiltViewModel
class GestureNavigationViewModel @Inject constructor(
    blueManager: BlueManager,
    coroutineScope: CoroutineScope
) : MotionDemoViewModel<GestureNavigationInfo>(blueManager, coroutineScope, GestureNavigation.NAME)
