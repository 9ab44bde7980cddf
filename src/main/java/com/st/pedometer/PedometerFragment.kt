/*
 * Shows the node's pedometer demo. The fragment hosts a Compose screen for the node id. MotionDemo
 * draws, from the first update, the step count with its picture and the step frequency with its
 * unit.
 */
package com.st.pedometer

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
class PedometerFragment : Hilt_PedometerFragment() {
    private val viewModel: PedometerViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        demoComposeView { nodeId -> PedometerDemoScreen(Modifier.fillMaxSize(), viewModel, nodeId) }
}

/** The steps and their frequency. */
@Composable
fun PedometerDemoScreen(modifier: Modifier, viewModel: PedometerViewModel, nodeId: String) =
    MotionDemo(viewModel, nodeId, modifier) { updates ->
        val info = updates.first().data
        // The detail line reads the frequency value followed by the unit carried in the sample.
        Event("${info.steps.value} steps", R.drawable.pedometer_step_image, "${info.frequency.value} ${info.frequency.unit}")
    }
