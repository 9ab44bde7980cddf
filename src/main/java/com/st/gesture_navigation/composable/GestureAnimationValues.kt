package com.st.gesture_navigation.composable

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animate
import androidx.compose.runtime.MutableFloatState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Setters of the arrows' animated values. */
internal fun MutableFloatState.setAlphaDown(value: Float) { floatValue = value }
/**
 * These setters only write floatValue; the names tell the reader which arrow value a call site is
 * changing.
 */
internal fun MutableFloatState.setAlphaUp(value: Float) { floatValue = value }
internal fun MutableFloatState.setMoveDown(value: Float) { floatValue = value }
internal fun MutableFloatState.setMoveUp(value: Float) { floatValue = value }
internal fun MutableFloatState.setScaleRight(value: Float) { floatValue = value }

/** Drives alphaUp from 0 to 1 from rest, suspending until animSpec completes. */
internal suspend fun animateAlphaUp(animSpec: AnimationSpec<Float>, alphaUp: MutableFloatState) {
    // Starting from 0 rather than the current alpha makes a repeated call hide the arrow and fade
    // it in again.
    animate(initialValue = 0f, targetValue = 1f, initialVelocity = 0f, animationSpec = animSpec) { value, _ ->
        alphaUp.setAlphaUp(value)
    }
}

/** Fades the left and right arrows in together, in a coroutine of its own. */
internal fun CoroutineScope.launchAlphaAnimation(
    animSpec: AnimationSpec<Float>,
    alphaLeft: MutableFloatState,
    alphaRight: MutableFloatState
): Job = launch { animateAlphaDownAndUp(animSpec, alphaLeft, alphaRight) }
