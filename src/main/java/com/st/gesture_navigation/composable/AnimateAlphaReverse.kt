/*
 * Plays the alpha animation backwards, from 1 to 0, with the short spec, writing each frame to
 * both states in the same order as the forward pass.
 */
package com.st.gesture_navigation.composable

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animate
import androidx.compose.runtime.MutableFloatState

internal suspend fun animateAlphaReverse(
    animSpecShort: AnimationSpec<Float>,
    alphaDown: MutableFloatState,
    alphaUp: MutableFloatState
) {
    // Starts at 1 whatever the states currently hold, so an unfinished forward run jumps to 1
    // before fading.
    animate(
        initialValue = 1f,
        targetValue = 0f,
        initialVelocity = 0f,
        animationSpec = animSpecShort
    ) { value, _ ->
        alphaDown.setAlphaDown(value)
        alphaUp.setAlphaUp(value)
    }
}
