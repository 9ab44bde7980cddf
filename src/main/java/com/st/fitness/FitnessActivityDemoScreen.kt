package com.st.fitness

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.st.ui.composables.DemoLifecycle

@Composable
fun FitnessActivityDemoScreen(modifier: Modifier, viewModel: FitnessActivityViewModel, nodeId: String) {
    DemoLifecycle(nodeId, viewModel::startDemo, viewModel::stopDemo)
    Text(modifier = modifier, text = "FitnessActivity")
}
