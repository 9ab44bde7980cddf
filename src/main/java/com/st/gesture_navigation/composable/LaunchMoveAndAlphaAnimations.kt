package com.st.gesture_navigation.composable

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animate
import androidx.compose.runtime.MutableFloatState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Launches alpha and move animations
 *
 * @receiver a coroutine scope in which the animations are launched
 * @param animSpec the specification of the animations
 * @param alphaLeft alpha value of the left arrow
 * @param alphaRight alpha value of the right arrow
 * @param moveLeft horizontal translation of the left arrow
 * @param moveRight horizontal translation of the right arrow
 * @return the job of the move animation
 */
fun CoroutineScope.launchMoveAndAlphaAnimations(
    animSpec: AnimationSpec<Float>,
    alphaLeft: MutableFloatState,
    alphaRight: MutableFloatState,
    moveLeft: MutableFloatState,
    moveRight: MutableFloatState
): Job {
    // The alpha animation runs in its own coroutine and is not part of the returned job, so
    // cancelling that job stops only the movement.
    launchAlphaAnimation(animSpec, alphaLeft, alphaRight)

    // The move goes from 0 to -100 while the alpha runs alongside, both using the same animSpec.
    return launch {
        animate(
            initialValue = 0f,
            targetValue = -100f,
            animationSpec = animSpec,
        ) { currentValue: Float, _: Float ->
            moveLeft.floatValue = currentValue
            // Both arrows receive the same value, so they always move by the same amount and in
            // the same direction.
            moveRight.floatValue = currentValue
        }
    }
}
