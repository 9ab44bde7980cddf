/*
 * Eases a single scale state from 1.2 down to 1 with the short spec.
 */
package com.st.gesture_navigation.composable

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animate
import androidx.compose.runtime.MutableFloatState

internal suspend fun animateScaleRight(
    animSpecShort: AnimationSpec<Float>,
    scaleRight: MutableFloatState
) {
    // Suspends until the spec finishes, so callers that launch it get a job that completes when
    // the scale settles at 1.
    animate(
        initialValue = 1.2f,
        targetValue = 1f,
        initialVelocity = 0f,
        animationSpec = animSpecShort
    ) { value, _ ->
        scaleRight.setScaleRight(value)
    }
}
