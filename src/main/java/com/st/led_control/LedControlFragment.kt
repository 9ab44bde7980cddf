/*
 * Shows the LED demo: the board's LED, a button that switches it, an alarm indicator and the
 * link's signal strength. The screen passes startDemo and stopDemo to DemoLifecycle and collects
 * the view model's info and rssi flows, redrawing on each value. The button sends the opposite of
 * the shown LED state back through setLed.
 */
package com.st.led_control

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.st.led_control.composable.LedIcon
import androidx.fragment.app.viewModels
import com.st.ui.composables.DemoLifecycle
import com.st.ui.composables.demoComposeView
import com.st.ui.theme.LocalDimensions
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LedControlFragment : Hilt_LedControlFragment() {
    private val viewModel: LedControlViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        demoComposeView { nodeId -> LedControlDemoScreen(Modifier.fillMaxSize(), viewModel, nodeId) }
}

@Composable
fun LedControlDemoScreen(modifier: Modifier, viewModel: LedControlViewModel, nodeId: String) {
    DemoLifecycle(nodeId, viewModel::startDemo, viewModel::stopDemo)
    val info by viewModel.info.collectAsState()
    val rssi by viewModel.rssi.collectAsState()
    // A null info or led value counts as off. Before the first update, the screen shows "LED off"
    // and the button offers "Switch on".
    val on = info?.led?.value == true
    Column(modifier.padding(LocalDimensions.current.paddingMedium), Arrangement.spacedBy(16.dp), Alignment.CenterHorizontally) {
        Image(painterResource(if (on) R.drawable.stm32wb_led_on else R.drawable.stm32wb_led_off), null, Modifier.size(96.dp))
        Text(if (on) "LED on" else "LED off")
        // The button sends the inverse of the last state the board reported rather than flipping a
        // local flag. The picture changes only when an update carrying the new state arrives.
        Button(onClick = { viewModel.setLed(nodeId, !on) }) { Text(if (on) "Switch off" else "Switch on") }
        val alarm = info?.alarm?.value == true
        // AnimatedContent animates the switch between the red and gray icon whenever the alarm
        // flag flips.
        AnimatedContent(alarm, label = "alarm") { LedIcon(if (it) Color.Red else Color.Gray) }
        Text(if (alarm) "Alarm!" else "No alarm")
        Row(verticalAlignment = Alignment.CenterVertically) {
            Image(painterResource(R.drawable.stm32wb_signal_strength), null, Modifier.size(24.dp))
            // "-" shows until a node status supplies the RSSI. After that, a value of -67 shows as
            // "-67 dBm".
            Text(" Signal: ${rssi?.let { "$it dBm" } ?: "-"}")
        }
    }
}
