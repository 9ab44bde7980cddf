/*
 * Drives scaleUp from 1 to 1.2 with the given spec and suspends until it finishes.
 * animateShortScaleBack later returns the same state from 1.2 to 1.
 */
package com.st.gesture_navigation.composable

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animate
import androidx.compose.runtime.MutableFloatState

internal suspend fun animateScaleUp(
    animSpec: AnimationSpec<Float>,
    scaleUp: MutableFloatState
) {
    animate(
        initialValue = 1f,
        targetValue = 1.2f,
        initialVelocity = 0f,
        animationSpec = animSpec
    ) { value, _ ->
        scaleUp.floatValue = value
    }
}
