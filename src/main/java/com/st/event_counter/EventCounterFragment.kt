package com.st.event_counter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.fragment.app.viewModels
import com.st.ui.composables.DemoLifecycle
import com.st.ui.composables.demoComposeView
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EventCounterFragment : Hilt_EventCounterFragment() {
    private val viewModel: EventCounterViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        demoComposeView { nodeId -> EventCounterDemoScreen(Modifier.fillMaxSize(), viewModel, nodeId) }
}

@Composable
fun EventCounterDemoScreen(modifier: Modifier, viewModel: EventCounterViewModel, nodeId: String) {
    DemoLifecycle(nodeId, viewModel::startDemo, viewModel::stopDemo)
    Text(modifier = modifier, text = "EventCounter")
}
