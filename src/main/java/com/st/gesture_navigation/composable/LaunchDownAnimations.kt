/*
 * Starts sibling coroutines in the receiver scope that drive alphaDown and scaleDown, both timed
 * by the one shared animSpec.
 */
package com.st.gesture_navigation.composable

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.runtime.MutableFloatState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

fun CoroutineScope.launchDownAnimations(
    animSpec: AnimationSpec<Float>,
    alphaDown: MutableFloatState,
    scaleDown: MutableFloatState
): Job {
    launch { animateAlphaDown(animSpec, alphaDown) }
    // Only the scale job comes back, so cancelling or joining it leaves the alpha coroutine
    // running on its own.
    return launch { animateScaleDown(animSpec, scaleDown) }
}
