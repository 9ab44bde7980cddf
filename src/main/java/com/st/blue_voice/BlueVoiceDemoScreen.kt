/*
 * Starts the view model's demo for the given node on ON_START and stops it on ON_STOP, while
 * BlueVoiceDemoContent draws the screen from the same view model and nodeId.
 */
package com.st.blue_voice

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.st.blue_voice.composable.BlueVoiceDemoContent
import com.st.ui.composables.ComposableLifecycle

@Composable
fun BlueVoiceDemoScreen(
    modifier: Modifier,
    viewModel: BlueVoiceViewModel,
    nodeId: String
) {
    ComposableLifecycle(
        onEvent = remember(viewModel, nodeId) {
            { _: LifecycleOwner, event: Lifecycle.Event ->
                when (event) {
                Lifecycle.Event.ON_START -> viewModel.startDemo(nodeId)
                Lifecycle.Event.ON_STOP -> viewModel.stopDemo(nodeId)
                else -> {}
            } }
        }
    )

    BlueVoiceDemoContent(
       modifier, viewModel, nodeId
    )
}
