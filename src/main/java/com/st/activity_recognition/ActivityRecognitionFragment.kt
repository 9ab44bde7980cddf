/*
 * Activity recognition demo: the Hilt-injected fragment gets its ViewModel and lets
 * demoComposeView build the screen for the node id it supplies. The screen gives MotionDemo no
 * event choices, only a lambda that draws from the update list it receives.
 */
package com.st.activity_recognition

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
class ActivityRecognitionFragment : Hilt_ActivityRecognitionFragment() {
    private val viewModel: ActivityRecognitionViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        demoComposeView { nodeId -> ActivityRecognitionDemoScreen(Modifier.fillMaxSize(), viewModel, nodeId) }
}

/** The recognised activity and the algorithm that found it. */
@Composable
fun ActivityRecognitionDemoScreen(modifier: Modifier, viewModel: ActivityRecognitionViewModel, nodeId: String) =
    MotionDemo(viewModel, nodeId, modifier) { updates ->
        val info = updates.first().data
        // Only the first update is drawn: the activity name is the event and the algorithm name is
        // the detail line; the other entries are not shown.
        Event(info.activityName, detail = "Algorithm: ${info.algorithmName}")
    }
