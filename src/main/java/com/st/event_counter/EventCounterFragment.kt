/*
 * A fragment whose Compose content, from demoComposeView, is MotionDemo for EventCounterViewModel.
 * The lambda turns the updates into an Event made of the count, the event counter icon and the
 * label "events".
 */
package com.st.event_counter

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
class EventCounterFragment : Hilt_EventCounterFragment() {
    private val viewModel: EventCounterViewModel by viewModels()

    /**
     * The screen's lambda reads the first of the updates MotionDemo passes, and first() throws on
     * an empty list.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        demoComposeView { nodeId -> EventCounterDemoScreen(Modifier.fillMaxSize(), viewModel, nodeId) }
}

/** The count of the board's events. */
@Composable
fun EventCounterDemoScreen(modifier: Modifier, viewModel: EventCounterViewModel, nodeId: String) =
    MotionDemo(viewModel, nodeId, modifier) { updates ->
        Event("${updates.first().data.count.value}", R.drawable.event_counter_icon, "events")
    }
