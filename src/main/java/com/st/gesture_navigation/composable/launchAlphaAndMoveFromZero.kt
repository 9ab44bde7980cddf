/*
 * Starts the fade-in and the 0-to-100 move as two coroutines in the given scope. Both run at the
 * same time, and the function returns at once without waiting for either.
 */
package com.st.gesture_navigation.composable

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.runtime.MutableFloatState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Because of run, the result is the Job of the slide launch, the last expression. Cancelling that
 * Job stops only the move; the fade keeps running.
 */
fun launchAlphaAndMoveFromZero(scope: CoroutineScope,
                               animSpec: AnimationSpec<Float>,
                               alphaDown: MutableFloatState,
                               alphaUp: MutableFloatState,
                               moveDown: MutableFloatState,
                               moveUp: MutableFloatState) = run{
    // Alpha anim
    scope.launch {  animateAlphaFromZero(animSpec, alphaDown, alphaUp)  }
    // Slide anim
    scope.launch {  animateMoveFromZero(animSpec, moveDown, moveUp) }
}
