/*
 * Shows the last gesture seen over the proximity sensor. The fragment builds a Compose view for
 * the node id. MotionDemo, driven by the view model, passes in the updates, and only the first one
 * is read. Its gesture code chooses an icon and a rotation, and Event shows them beside the
 * gesture's name.
 */
package com.st.proximity_gesture_recognition

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.fragment.app.viewModels
import com.st.motion_common.Event
import com.st.motion_common.MotionDemo
import com.st.ui.composables.demoComposeView
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ProximityGestureRecognitionFragment : Hilt_ProximityGestureRecognitionFragment() {
    private val viewModel: ProximityGestureRecognitionViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        demoComposeView { nodeId -> ProximityGestureRecognitionDemoScreen(Modifier.fillMaxSize(), viewModel, nodeId) }
}

/** The gestures over the proximity sensor: tap, left or right. */
@Composable
fun ProximityGestureRecognitionDemoScreen(modifier: Modifier, viewModel: ProximityGestureRecognitionViewModel, nodeId: String) =
    MotionDemo(viewModel, nodeId, modifier) { updates ->
        val info = updates.first().data
        // Codes 2 and 3 use the same arrow, turned in opposite directions. Any other code gets no
        // icon and no rotation.
        val (icon, angle) = when (info.gesture.value) {
            1 -> R.drawable.tap_icon to 0f
            2 -> R.drawable.ic_arrow_rounded to -90f
            3 -> R.drawable.ic_arrow_rounded to 90f
            else -> null to 0f
        }
        Event(info.gestureName, icon, iconModifier = Modifier.rotate(angle))
    }
