/*
 * Moves both move states from 0 to 100 under the given spec, and suspends until the animation
 * completes.
 */
package com.st.gesture_navigation.composable

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animate
import androidx.compose.runtime.MutableFloatState

suspend fun animateMoveFromZero(animSpec: AnimationSpec<Float>,
                                moveDown: MutableFloatState,
                                moveUp: MutableFloatState){
    // Each frame's value goes to both setters; if the spec overshoots, that value can briefly pass
    // 100.
    animate(0f, 100f, 0f, animSpec) { value, _ ->
        moveDown.setMoveDown(value)
        moveUp.setMoveUp(value)
    }
}
