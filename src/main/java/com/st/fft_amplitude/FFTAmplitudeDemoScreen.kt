package com.st.fft_amplitude

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.st.ui.composables.DemoLifecycle

@Composable
fun FFTAmplitudeDemoScreen(modifier: Modifier, viewModel: FFTAmplitudeViewModel, nodeId: String) {
    DemoLifecycle(nodeId, viewModel::startDemo, viewModel::stopDemo)
    Text(modifier = modifier, text = "FFTAmplitude")
}
