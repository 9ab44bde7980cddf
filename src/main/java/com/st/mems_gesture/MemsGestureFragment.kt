/*
 * Shows the latest gesture from the board through the shared MotionDemo screen; the fragment only
 * hosts it and supplies the node id.
 */
package com.st.mems_gesture

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.fragment.app.viewModels
import com.st.motion_common.Event
import com.st.motion_common.MotionDemo
import com.st.ui.composables.demoComposeView
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MemsGestureFragment : Hilt_MemsGestureFragment() {
    private val viewModel: MemsGestureViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        demoComposeView { nodeId -> MemsGestureDemoScreen(Modifier.fillMaxSize(), viewModel, nodeId) }
}

/** Pictures of the gestures, from code 1 on. */
private val ICONS = listOf(R.drawable.mems_gesture_pick_up, R.drawable.mems_gesture_glance, R.drawable.mems_gesture_wake_up)

/** The last gesture of the board's sensor. */
@Composable
fun MemsGestureDemoScreen(modifier: Modifier, viewModel: MemsGestureViewModel, nodeId: String) =
    MotionDemo(viewModel, nodeId, modifier) { updates ->
        val info = updates.first().data
        // MotionDemo calls this only when updates exist, so first() is the newest. Gesture code 1
        // picks ICONS[0] and code 3 picks ICONS[2]; 0 or any code past the list gives the name
        // with no picture.
        Event(info.gestureName, ICONS.getOrNull(info.gesture.value - 1))
    }
