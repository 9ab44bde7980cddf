/*
 * Launches the alpha and scale animations as concurrent coroutines in the receiver scope. Only the
 * scale job is returned, so joining or cancelling it leaves the alpha coroutine untouched.
 */
package com.st.gesture_navigation.composable

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.runtime.MutableFloatState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal fun CoroutineScope.launchUpAnimations(
    animSpec: AnimationSpec<Float>,
    alphaUp: MutableFloatState,
    scaleUp: MutableFloatState
): Job {
    launch {
        animateAlphaUp(animSpec, alphaUp)
    }

    return launch {
        animateScaleUp(animSpec, scaleUp)
    }
}
