/*
 * Drives two alpha states together through one suspending animation from 0 to 1, handing each
 * frame's value to both setters so they stay in step.
 */
package com.st.gesture_navigation.composable

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animate
import androidx.compose.runtime.MutableFloatState

internal suspend fun animateAlphaDownAndUp(
    animSpec: AnimationSpec<Float>,
    alphaDown: MutableFloatState,
    alphaUp: MutableFloatState
) {
    // Suspends until the spec completes; cancelling the calling coroutine stops it partway.
    animate(
        initialValue = 0f,
        targetValue = 1f,
        initialVelocity = 0f,
        animationSpec = animSpec
    ) { value, _ ->
        alphaDown.setAlphaDown(value)
        alphaUp.setAlphaUp(value)
    }
}
