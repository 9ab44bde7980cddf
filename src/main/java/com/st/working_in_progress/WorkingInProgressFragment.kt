package com.st.working_in_progress

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.fragment.app.viewModels
import com.st.ui.composables.demoComposeView
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WorkingInProgressFragment : Hilt_WorkingInProgressFragment() {
    private val viewModel: WorkingInProgressViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        demoComposeView { nodeId -> WorkingInProgressDemoScreen(Modifier.fillMaxSize(), viewModel, nodeId) }
}

@Composable
fun WorkingInProgressDemoScreen(modifier: Modifier, viewModel: WorkingInProgressViewModel, nodeId: String) {
    Text(modifier = modifier, text = "WorkingInProgress")
}
