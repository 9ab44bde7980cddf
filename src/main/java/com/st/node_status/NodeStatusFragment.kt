/*
 * Shows the board's battery and the link's signal strength for one node. The fragment hosts a
 * Compose screen for the node id, and DemoLifecycle starts and stops the view model for it. The
 * screen draws what the view model's two flows hold, as one icon and text line per value.
 */
package com.st.node_status

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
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
class NodeStatusFragment : Hilt_NodeStatusFragment() {
    private val viewModel: NodeStatusViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        demoComposeView { nodeId -> NodeStatusDemoScreen(Modifier.fillMaxSize(), viewModel, nodeId) }
}

@Composable
fun NodeStatusDemoScreen(modifier: Modifier, viewModel: NodeStatusViewModel, nodeId: String) {
    DemoLifecycle(nodeId, viewModel::startDemo, viewModel::stopDemo)
    val battery by viewModel.battery.collectAsState()
    val rssi by viewModel.rssi.collectAsState()
    // Local helper that draws a 48 dp picture with its text beside it.
    @Composable
    fun Line(icon: Int, text: String) = Row(verticalAlignment = Alignment.CenterVertically) {
        Image(painterResource(icon), null, Modifier.size(48.dp))
        Text(text, Modifier.padding(start = 16.dp))
    }
    Column(modifier.padding(LocalDimensions.current.paddingMedium), Arrangement.spacedBy(16.dp)) {
        // Until the first battery sample arrives, only a waiting text shows.
        battery?.let {
            Line(batteryIcon(it), "Battery: ${it.statusName}")
            // The level keeps one decimal and the voltage three, in the default locale: 87.46
            // gives "Level: 87.5 %", and 3.9 V gives "3.900 V".
            Line(R.drawable.battery_percentage, "Level: %.1f %%".format(it.level.value))
            Line(R.drawable.battery_voltage, "Voltage: %.3f V, current: %.0f mA".format(it.voltage.value, it.current.value))
        } ?: Text("Waiting for the battery status")
        // The signal line shows "-" until the node reports an RSSI.
        Line(R.drawable.signal_strenght, "Signal: ${rssi?.let { "$it dBm" } ?: "-"}")
    }
}
