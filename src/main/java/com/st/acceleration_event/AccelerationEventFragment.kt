/*
 * Acceleration event demo: the Hilt-injected fragment gets its ViewModel by viewModels() and gives
 * demoComposeView a lambda that builds the screen for the node id it receives. The screen passes
 * MotionDemo the selectable events and AccelerationEvent.DETECT. The choices are EVENTS without
 * its first entry, each keyed by its position in the full list: with three names, the keys are 1
 * and 2.
 */
package com.st.acceleration_event

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.fragment.app.viewModels
import com.st.blue_sdk.features.acceleration_event.AccelerationEvent
import com.st.motion_common.Event
import com.st.motion_common.MotionDemo
import com.st.ui.composables.demoComposeView
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AccelerationEventFragment : Hilt_AccelerationEventFragment() {
    private val viewModel: AccelerationEventViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        demoComposeView { nodeId -> AccelerationEventDemoScreen(Modifier.fillMaxSize(), viewModel, nodeId) }
}

/** Choose the event that the accelerometer detects, and see the events as they come, newest first. */
@Composable
fun AccelerationEventDemoScreen(modifier: Modifier, viewModel: AccelerationEventViewModel, nodeId: String) = MotionDemo(
    viewModel, nodeId, modifier, AccelerationEvent.EVENTS.withIndex().drop(1).associate { (i, name) -> i to name }, AccelerationEvent.DETECT
) { updates ->
    Event(updates.first().data.description)
    // Each update after the first becomes one plain Text line with its description.
    updates.drop(1).forEach { Text(it.data.description) }
}
