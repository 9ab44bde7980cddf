package com.st.blue_voice.beamforming

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.st.blue_voice.BlueVoiceViewModel
import com.st.ui.composables.DemoLifecycle

@Composable
fun BeamFormingDemoScreen(modifier: Modifier, viewModel: BlueVoiceViewModel, nodeId: String) {
    DemoLifecycle(nodeId, viewModel::startDemo, viewModel::stopDemo)
    Text(modifier = modifier, text = "BeamForming")
}
