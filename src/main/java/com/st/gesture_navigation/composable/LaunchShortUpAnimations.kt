/*
 * Starts the short alpha fade and the scale-back as two sibling coroutines in the receiver scope.
 * Both run at the same time, and this function returns without waiting for either.
 */
package com.st.gesture_navigation.composable

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.runtime.MutableFloatState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun CoroutineScope.launchShortUpAnimations(
    animSpecShort: AnimationSpec<Float>,
    alphaUp: MutableFloatState,
    scaleUp: MutableFloatState
) {

    launch {
        animateShortAlphaFade(animSpecShort, alphaUp)
    }

    launch {
        animateShortScaleBack(animSpecShort, scaleUp)
    }
}
