/*
 * Builds the ambient light view model on the shared MotionDemoViewModel, typed by
 * ColorAmbientLightInfo.
 */
package com.st.color_ambient_light

import com.st.blue_sdk.BlueManager
import com.st.blue_sdk.features.color_ambient_light.ColorAmbientLight
import com.st.blue_sdk.features.color_ambient_light.ColorAmbientLightInfo
import com.st.motion_common.MotionDemoViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.CoroutineScope
import javax.inject.Inject

/**
 * Hilt supplies the manager and the scope, which go straight to the base together with
 * ColorAmbientLight.NAME.
 */
@HiltViewModel
class ColorAmbientLightViewModel @Inject constructor(
    blueManager: BlueManager,
    coroutineScope: CoroutineScope
) : MotionDemoViewModel<ColorAmbientLightInfo>(blueManager, coroutineScope, ColorAmbientLight.NAME)
