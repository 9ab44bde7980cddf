/*
 * Launches animateAlphaReverse and animateMoveReverse side by side in the given scope with the
 * short spec. It returns Unit right away while both are still running.
 */
package com.st.gesture_navigation.composable

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.runtime.MutableFloatState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Neither Job is kept, so the two animations can only be stopped by cancelling the whole scope.
 */
fun launchShortAlphaAndMoveAnimations(scope: CoroutineScope,
                                      animSpecShort: AnimationSpec<Float>,
                                      alphaDown: MutableFloatState,
                                      alphaUp: MutableFloatState,
                                      moveDown: MutableFloatState,
                                      moveUp: MutableFloatState){
    // Alpha anim
    scope.launch {  animateAlphaReverse(animSpecShort, alphaDown, alphaUp)  }
    // Slide anim
    scope.launch {  animateMoveReverse(animSpecShort, moveDown, moveUp) }
}
