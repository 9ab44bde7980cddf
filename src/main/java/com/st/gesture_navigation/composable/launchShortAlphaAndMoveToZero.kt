/*
 * Runs the fade-out and the 100-to-0 move together in the given scope with the short spec, and
 * returns without waiting.
 */
package com.st.gesture_navigation.composable

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.runtime.MutableFloatState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Earlier jobs are not cancelled here, so if a fade-in is still running, two coroutines write the
 * same states until one of them ends.
 */
fun launchShortAlphaAndMoveToZero(scope: CoroutineScope,
                                  animSpecShort: AnimationSpec<Float>,
                                  alphaDown: MutableFloatState,
                                  alphaUp: MutableFloatState,
                                  moveDown: MutableFloatState,
                                  moveUp: MutableFloatState){
    // Alpha anim
    scope.launch {  animateAlphaToZero(animSpecShort, alphaDown, alphaUp)  }
    // Slide anim
    scope.launch {  animateMoveToZero(animSpecShort, moveDown, moveUp) }
}
