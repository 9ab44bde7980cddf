/*
 * Returns both move states from 100 to 0 under the given spec, and suspends until the animation
 * ends.
 */
package com.st.gesture_navigation.composable

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animate
import androidx.compose.runtime.MutableFloatState

suspend fun animateMoveToZero(animSpec: AnimationSpec<Float>,
                              moveDown: MutableFloatState,
                              moveUp: MutableFloatState){
    // The start is always 100, whatever the states currently hold, so the first frame writes 100
    // even if a move was halfway.
    animate(100f, 0f, 0f, animSpec) { value, _ ->
        moveDown.setMoveDown(value)
        moveUp.setMoveUp(value)
    }
}
