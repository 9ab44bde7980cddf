package com.st.gesture_navigation.composable

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animate
import androidx.compose.runtime.MutableFloatState

/**
 * Drives scaleDown from 1 to 1.2, the same range animateScaleUp uses, suspending until complete.
 */
internal suspend fun animateScaleDown(
    animSpec: AnimationSpec<Float>,
    scaleDown: MutableFloatState
) {
    // This always restarts at 1, so the icon jumps back to normal size before growing by a fifth.
    animate(
        initialValue = 1f,
        targetValue = 1.2f,
        initialVelocity = 0f,
        animationSpec = animSpec
    ) { value, _ ->
        scaleDown.floatValue = value
    }
}
