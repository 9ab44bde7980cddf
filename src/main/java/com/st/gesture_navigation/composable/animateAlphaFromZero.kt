/*
 * Fades both alpha states from 0 to 1 under the given spec, and suspends until the animation ends.
 */
package com.st.gesture_navigation.composable

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animate
import androidx.compose.runtime.MutableFloatState

suspend fun animateAlphaFromZero(animSpec: AnimationSpec<Float>,
                                 alphaDown: MutableFloatState,
                                 alphaUp: MutableFloatState){
    // Each frame's value goes to both setters, so the two states change together and hold the same
    // value.
    animate(0f, 1f, 0f, animSpec) { value, _ ->
        alphaDown.setAlphaDown(value)
        alphaUp.setAlphaUp(value)
    }
}
