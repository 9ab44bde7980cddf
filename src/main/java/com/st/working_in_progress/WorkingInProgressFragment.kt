/*
 * Shows a fixed notice for a demo with no screen yet. The fragment reads the node id through
 * demoComposeView like the other demos, but the screen only draws two centred texts and starts
 * nothing on the node.
 */
package com.st.working_in_progress

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.fragment.app.viewModels
import com.st.ui.composables.demoComposeView
import com.st.ui.theme.LocalDimensions
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WorkingInProgressFragment : Hilt_WorkingInProgressFragment() {
    /**
     * The delegate is lazy, and passing viewModel to the screen is what first creates it.
     */
    private val viewModel: WorkingInProgressViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        demoComposeView { nodeId -> WorkingInProgressDemoScreen(Modifier.fillMaxSize(), viewModel, nodeId) }
}

@Composable
fun WorkingInProgressDemoScreen(modifier: Modifier, viewModel: WorkingInProgressViewModel, nodeId: String) {
    // Arrangement.Center centres vertically only because the fragment passes fillMaxSize; with a
    // content-sized column it would have no effect.
    Column(modifier.padding(LocalDimensions.current.paddingLarge), Arrangement.Center, Alignment.CenterHorizontally) {
        Text("Work in progress", style = MaterialTheme.typography.headlineSmall)
        // TextAlign.Center keeps wrapped lines centred too.
        Text("This demo is not available in the app yet.", textAlign = TextAlign.Center)
    }
}
