/*
 * Returns scaleUp from 1.2 back to 1 with the short spec, reversing the range of animateScaleUp.
 * The start is fixed at 1.2 and is not read from the state.
 */
package com.st.gesture_navigation.composable

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animate
import androidx.compose.runtime.MutableFloatState

internal suspend fun animateShortScaleBack(
    animSpecShort: AnimationSpec<Float>,
    scaleUp: MutableFloatState
) {
    animate(
        initialValue = 1.2f,
        targetValue = 1f,
        initialVelocity = 0f,
        animationSpec = animSpecShort
    ) { value, _ ->
        scaleUp.floatValue = value
    }
}
