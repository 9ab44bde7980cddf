package com.st.blue_voice.full_duplex

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.fragment.app.viewModels
import com.st.blue_voice.BlueVoiceViewModel
import com.st.ui.composables.DemoLifecycle
import com.st.ui.composables.demoComposeView
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BlueVoiceFullDuplexFragment : Hilt_BlueVoiceFullDuplexFragment() {
    private val viewModel: BlueVoiceViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        demoComposeView { nodeId -> BlueVoiceFullDuplexDemoScreen(Modifier.fillMaxSize(), viewModel, nodeId) }
}

@Composable
fun BlueVoiceFullDuplexDemoScreen(modifier: Modifier, viewModel: BlueVoiceViewModel, nodeId: String) {
    DemoLifecycle(nodeId, viewModel::startDemo, viewModel::stopDemo)
    Text(modifier = modifier, text = "BlueVoiceFullDuplex")
}
