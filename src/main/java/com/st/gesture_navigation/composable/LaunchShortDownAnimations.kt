/*
 * Runs the reverse of launchLeftAnimations' ranges: alphaDown fades from 1 to 0 and scaleDown
 * shrinks from 1.2 back to 1, concurrently under animSpecShort.
 */
package com.st.gesture_navigation.composable

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animate
import androidx.compose.runtime.MutableFloatState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Returns no Job, so callers can wait for or cancel these animations only through the receiver
 * scope.
 */
fun CoroutineScope.launchShortDownAnimations(
    animSpecShort: AnimationSpec<Float>,
    alphaDown: MutableFloatState,
    scaleDown: MutableFloatState
) {
    launch {
        animate(
            initialValue = 1f,
            targetValue = 0f,
            initialVelocity = 0f,
            animationSpec = animSpecShort
        ) { value, velocity ->
            alphaDown.floatValue = value
        }
    }
    launch {
        animate(
            initialValue = 1.2f,
            targetValue = 1f,
            initialVelocity = 0f,
            animationSpec = animSpecShort
        ) { value, velocity ->
            scaleDown.floatValue = value
        }
    }
}
