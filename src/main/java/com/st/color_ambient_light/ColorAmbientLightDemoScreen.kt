package com.st.color_ambient_light

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.st.ui.composables.DemoLifecycle

@Composable
fun ColorAmbientLightDemoScreen(modifier: Modifier, viewModel: ColorAmbientLightViewModel, nodeId: String) {
    DemoLifecycle(nodeId, viewModel::startDemo, viewModel::stopDemo)
    Text(modifier = modifier, text = "ColorAmbientLight")
}
