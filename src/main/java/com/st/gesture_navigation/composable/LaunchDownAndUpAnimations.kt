/*
 * Starts the alpha and move animations as two sibling coroutines in the receiver scope, so they
 * run concurrently with the same spec.
 */
package com.st.gesture_navigation.composable

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.runtime.MutableFloatState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

// Returns the job of the movement animation
internal fun CoroutineScope.launchDownAndUpAnimations(
    animSpec: AnimationSpec<Float>,
    alphaDown: MutableFloatState,
    alphaUp: MutableFloatState,
    moveDown: MutableFloatState,
    moveUp: MutableFloatState
): Job {
    launch { animateAlphaDownAndUp(animSpec, alphaDown, alphaUp) }
    // The alpha job is dropped, so cancelling the returned job leaves the fade running; only
    // cancelling the scope stops both.
    return launch { animateMoveDownAndUp(animSpec, moveDown, moveUp) }
}
