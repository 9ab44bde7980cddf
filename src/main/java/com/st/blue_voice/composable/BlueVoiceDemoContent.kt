package com.st.blue_voice.composable

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.st.blue_voice.BlueVoiceViewModel

@Composable
fun BlueVoiceDemoContent(modifier: Modifier, viewModel: BlueVoiceViewModel, nodeId: String) {
    Text(modifier = modifier, text = "BlueVoice")
}
