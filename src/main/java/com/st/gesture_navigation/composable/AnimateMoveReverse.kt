/*
 * Returns the move states from -100 to 0 with the short spec.
 */
package com.st.gesture_navigation.composable

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animate
import androidx.compose.runtime.MutableFloatState

internal suspend fun animateMoveReverse(
    animSpecShort: AnimationSpec<Float>,
    moveDown: MutableFloatState,
    moveUp: MutableFloatState
) {
    // Starting at -100 whatever the current value means an interrupted forward move snaps there
    // first.
    animate(
        initialValue = -100f,
        targetValue = 0f,
        initialVelocity = 0f,
        animationSpec = animSpecShort
    ) { value, _ ->
        moveDown.setMoveDown(value)
        moveUp.setMoveUp(value)
    }
}
