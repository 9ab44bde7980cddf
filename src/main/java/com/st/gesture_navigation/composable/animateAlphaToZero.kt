/*
 * Fades both alpha states from 1 back to 0 under the given spec, and suspends until the animation
 * finishes.
 */
package com.st.gesture_navigation.composable

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animate
import androidx.compose.runtime.MutableFloatState

suspend fun animateAlphaToZero(animSpec: AnimationSpec<Float>,
                               alphaDown: MutableFloatState,
                               alphaUp: MutableFloatState){
    // The start velocity is 0, so the curve comes only from the spec and the fixed 1-to-0 range.
    animate(1f, 0f, 0f, animSpec) { value, _ ->
        alphaDown.setAlphaDown(value)
        alphaUp.setAlphaUp(value)
    }
}
