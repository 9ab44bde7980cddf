/*
 * Fades alphaUp from 1 to 0 using the short spec. Every frame's value is written into the state,
 * and the caller suspends until the fade completes.
 */
package com.st.gesture_navigation.composable

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animate
import androidx.compose.runtime.MutableFloatState

internal suspend fun animateShortAlphaFade(
    animSpecShort: AnimationSpec<Float>,
    alphaUp: MutableFloatState
) {
    animate(
        initialValue = 1f,
        targetValue = 0f,
        initialVelocity = 0f,
        animationSpec = animSpecShort
    ) { value, _ ->
        alphaUp.floatValue = value
    }
}
