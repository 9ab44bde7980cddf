/*
 * Launches the right-side alpha and scale animations concurrently in the receiver scope, both with
 * the short spec.
 */
package com.st.gesture_navigation.composable

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.runtime.MutableFloatState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Returns at once with no job; the coroutines run until they finish or the scope is cancelled.
 */
internal fun CoroutineScope.launchRightAnimations(
    animSpecShort: AnimationSpec<Float>,
    alphaRight: MutableFloatState,
    scaleRight: MutableFloatState
) {
    launch { animateShortAlphaFade(animSpecShort, alphaRight) }
    launch { animateScaleRight(animSpecShort, scaleRight) }
}
