/*
 * Animates an offset from 0 to -100 and writes each frame to both move states; for example,
 * halfway through a linear spec both hold -50.
 */
package com.st.gesture_navigation.composable

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animate
import androidx.compose.runtime.MutableFloatState

internal suspend fun animateMoveDownAndUp(
    animSpec: AnimationSpec<Float>,
    moveDown: MutableFloatState,
    moveUp: MutableFloatState
) {
    animate(
        initialValue = 0f,
        targetValue = -100f,
        initialVelocity = 0f,
        animationSpec = animSpec
    ) { value, _ ->
        moveDown.setMoveDown(value)
        moveUp.setMoveUp(value)
    }
}
