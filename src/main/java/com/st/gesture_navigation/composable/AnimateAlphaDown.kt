/*
 * Animates the caller's alphaDown state from 0 to 1 with the given spec. Each frame's value is
 * written into the state, and the caller suspends until the animation ends.
 */
package com.st.gesture_navigation.composable

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animate
import androidx.compose.runtime.MutableFloatState

internal suspend fun animateAlphaDown(
    animSpec: AnimationSpec<Float>,
    alphaDown: MutableFloatState
) {
    animate(
        initialValue = 0f,
        targetValue = 1f,
        initialVelocity = 0f,
        animationSpec = animSpec
    ) { value, _ ->
        alphaDown.floatValue = value
    }
}
