/*
 * Fades alphaLeft in from 0 to 1 while growing scaleLeft from 1 to 1.2, as two concurrent
 * coroutines in the receiver scope that share animSpec.
 */
package com.st.gesture_navigation.composable

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animate
import androidx.compose.runtime.MutableFloatState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

fun CoroutineScope.launchLeftAnimations(
    animSpec: AnimationSpec<Float>,
    alphaLeft: MutableFloatState,
    scaleLeft: MutableFloatState
): Job {
    // Each frame's value is written straight into the state holder, starting from rest.
    launch {
        animate(
            initialValue = 0f,
            targetValue = 1f,
            initialVelocity = 0f,
            animationSpec = animSpec
        ) { value, velocity ->
            alphaLeft.floatValue = value
        }
    }
    // The returned Job tracks only this scale animation, not the fade above.
    return launch {
        animate(
            initialValue = 1f,
            targetValue = 1.2f,
            initialVelocity = 0f,
            animationSpec = animSpec
        ) { value, velocity ->
            scaleLeft.floatValue = value
        }
    }
}
