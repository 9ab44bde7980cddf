/*
 * Shows the board's switch as a tappable picture with a line of text for its state. The screen
 * starts and stops the view model's demo through DemoLifecycle and redraws from the isOn state
 * flow. A tap asks the view model to toggle, and the picture changes only when the board's next
 * reported state arrives through that flow.
 */
package com.st.switch_demo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import com.st.ui.composables.DemoLifecycle
import com.st.ui.composables.demoComposeView
import com.st.ui.theme.LocalDimensions
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SwitchDemoFragment : Hilt_SwitchDemoFragment() {
    private val viewModel: SwitchDemoViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        demoComposeView { nodeId -> SwitchDemoScreen(Modifier.fillMaxSize(), viewModel, nodeId) }
}

@Composable
fun SwitchDemoScreen(modifier: Modifier, viewModel: SwitchDemoViewModel, nodeId: String) {
    DemoLifecycle(nodeId, viewModel::startDemo, viewModel::stopDemo)
    val isOn by viewModel.isOn.collectAsState()
    Column(modifier.padding(LocalDimensions.current.paddingMedium), Arrangement.spacedBy(16.dp), Alignment.CenterHorizontally) {
        // A null state, before the board has reported, shows the off picture.
        Image(
            painterResource(if (isOn == true) R.drawable.switch_on else R.drawable.switch_off), "Toggle",
            Modifier.size(120.dp).clickable { viewModel.toggle(nodeId) }
        )
        // The three cases keep the unknown state apart from off in the text, even though both use
        // the same picture.
        Text(when (isOn) { true -> "Switch on"; false -> "Switch off"; null -> "Waiting for the board" })
        Text("Tap the switch to toggle it")
    }
}
