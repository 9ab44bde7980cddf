/*
 * Shows the gesture the board reports as an animated icon. The fragment hosts
 * GestureNavigationDemoScreen, and MotionDemo calls the screen's lambda with the feature updates.
 * The lambda keeps three remembered float states: alpha, move and scale. For each new update it
 * starts play, which runs a long and then a short animation on those states according to the
 * gesture code. The icon's graphicsLayer reads the states to fade, slide, scale and rotate it.
 */
package com.st.gesture_navigation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.fragment.app.viewModels
import com.st.gesture_navigation.composable.launchAlphaAndMoveFromZero
import com.st.gesture_navigation.composable.launchDownAndUpAnimations
import com.st.gesture_navigation.composable.launchDownAnimations
import com.st.gesture_navigation.composable.launchMoveAndAlphaAnimations
import com.st.gesture_navigation.composable.launchShortAlphaAndMoveAnimations
import com.st.gesture_navigation.composable.launchShortAlphaAndMoveToZero
import com.st.gesture_navigation.composable.launchShortDownAnimations
import com.st.gesture_navigation.composable.launchShortUpAnimations
import com.st.gesture_navigation.composable.launchUpAnimations
import com.st.gesture_navigation.composable.runShortAnimations
import com.st.motion_common.Event
import com.st.motion_common.MotionDemo
import com.st.ui.composables.demoComposeView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.coroutineScope

@AndroidEntryPoint
class GestureNavigationDemoFragment : Hilt_GestureNavigationDemoFragment() {
    private val viewModel: GestureNavigationViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        demoComposeView { nodeId -> GestureNavigationDemoScreen(Modifier.fillMaxSize(), viewModel, nodeId) }
}

/** The arrow's rotation for each swipe (the arrow points up). */
private val ROTATION = listOf(0f, -90f, 90f, 0f, 180f)

/** The gesture the board saw, animated: a swipe slides the arrow its way and back, a press pulses the hand. */
@Composable
fun GestureNavigationDemoScreen(modifier: Modifier, viewModel: GestureNavigationViewModel, nodeId: String) =
    MotionDemo(viewModel, nodeId, modifier) { updates ->
        val update = updates.first()
        val gesture = update.data.gesture.value
        // Remembered across updates, so a new animation starts from wherever the last one left the
        // icon.
        val alpha = remember { mutableFloatStateOf(0f) }
        val move = remember { mutableFloatStateOf(0f) }
        val scale = remember { mutableFloatStateOf(1f) }
        // Keyed on the update, so a new update cancels the running play and starts the new one.
        LaunchedEffect(update) { play(gesture, alpha, move, scale) }
        // Codes 5 and above show the hand icon; lower codes show the arrow.
        Event(update.data.gestureName, if (gesture >= 5) R.drawable.ic_touch_app else R.drawable.ic_arrow_rounded, iconModifier = Modifier.graphicsLayer {
            // The states are read inside the layer block, so each animation frame only redraws the
            // layer instead of recomposing the Event.
            this.alpha = alpha.floatValue
            scaleX = scale.floatValue
            scaleY = scale.floatValue
            // Codes 3 and 4 move the icon vertically; every other code moves it horizontally.
            if (gesture == 3 || gesture == 4) translationY = move.floatValue else translationX = move.floatValue
            rotationZ = ROTATION.getOrElse(gesture) { 0f }
        })
    }

/** Plays the animations of [gesture] (a code of the feature's gestures) on the icon's states. */
private suspend fun play(gesture: Int, alpha: MutableFloatState, move: MutableFloatState, scale: MutableFloatState): Unit = coroutineScope {
    // Long animations take 500 ms and the short follow-ups 250 ms, except code 7, whose first part
    // takes 1000 ms.
    val spec = tween<Float>(500)
    val short = tween<Float>(250)
    // Codes outside 1 to 7 animate nothing. Since alpha starts at 0, the icon then stays hidden
    // unless an earlier animation left it visible.
    when (gesture) {
        1 -> {
            // Join waits for the long animation's job, so the short one starts only after it ends.
            launchMoveAndAlphaAnimations(spec, alpha, alpha, move, move).join()
            runShortAnimations(short, alpha, alpha, move, move)
        }
        2, 4 -> {
            launchAlphaAndMoveFromZero(this, spec, alpha, alpha, move, move).join()
            launchShortAlphaAndMoveToZero(this, short, alpha, alpha, move, move)
        }
        3 -> {
            launchDownAndUpAnimations(spec, alpha, alpha, move, move).join()
            launchShortAlphaAndMoveAnimations(this, short, alpha, alpha, move, move)
        }
        // Code 5 pulses once and code 6 twice (gesture - 4 repeats).
        5, 6 -> repeat(gesture - 4) {
            launchUpAnimations(spec, alpha, scale).join()
            // The inner scope waits for the short animations to finish before the next repeat
            // begins.
            coroutineScope { launchShortUpAnimations(short, alpha, scale) }
        }
        7 -> {
            launchDownAnimations(tween(1000), alpha, scale).join()
            launchShortDownAnimations(short, alpha, scale)
        }
    }
}
