package com.st.gesture_navigation.composable

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animate
import androidx.compose.runtime.MutableFloatState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Launches alpha and move animations with the short animation specification:
 * the arrows fade out and move back to their initial position
 *
 * @receiver a coroutine scope in which the animations are launched
 * @param animSpecShort the specification of the animations
 * @param alphaLeft alpha value of the left arrow
 * @param alphaRight alpha value of the right arrow
 * @param moveLeft horizontal translation of the left arrow
 * @param moveRight horizontal translation of the right arrow
 */
fun CoroutineScope.runShortAnimations(
    animSpecShort: AnimationSpec<Float>,
    alphaLeft: MutableFloatState,
    alphaRight: MutableFloatState,
    moveLeft: MutableFloatState,
    moveRight: MutableFloatState
) {
    // The fade and the move run as two sibling coroutines in the receiver scope with no job
    // returned, so only cancelling the scope stops them.
    launch {
        animate(
            initialValue = 1f,
            targetValue = 0f,
            animationSpec = animSpecShort
        ) { currentValue: Float, _: Float ->
            alphaLeft.floatValue = currentValue
            alphaRight.floatValue = currentValue
        }
    }

    // This starts at -100, the end value of the launched move animation, so the arrows return to 0
    // without a jump.
    launch {
        animate(
            initialValue = -100f,
            targetValue = 0f,
            animationSpec = animSpecShort,
        ) { currentValue: Float, _: Float ->
            moveLeft.floatValue = currentValue
            // Both arrows share one translation here as well, keeping them aligned while they move
            // back.
            moveRight.floatValue = currentValue
        }
    }
}
