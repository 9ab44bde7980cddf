/*
 * Shows the medical-signal demo: Start/Stop and window buttons, then each received channel's
 * newest value and a line plot of its buffered samples. The fragment only hosts
 * MedicalSignalDemoScreen in demoComposeView, which supplies the node id. All state comes from the
 * three flows of MedicalSignalViewModel, so each new packet or window change recomposes the
 * screen.
 */
package com.st.medical_signal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import com.st.ui.composables.DemoLifecycle
import com.st.ui.composables.demoComposeView
import com.st.ui.theme.LocalDimensions
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MedicalSignalFragment : Hilt_MedicalSignalFragment() {
    private val viewModel: MedicalSignalViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        demoComposeView { nodeId -> MedicalSignalDemoScreen(Modifier.fillMaxSize(), viewModel, nodeId) }
}

/** Start/stop and window controls, then each channel's latest sample and its plot. */
@Composable
fun MedicalSignalDemoScreen(modifier: Modifier, viewModel: MedicalSignalViewModel, nodeId: String) {
    // Hands start and stop to DemoLifecycle; the button below calls the same two methods by hand.
    DemoLifecycle(nodeId, viewModel::startDemo, viewModel::stopDemo)
    val channels by viewModel.channels.collectAsState()
    val running by viewModel.running.collectAsState()
    val window by viewModel.window.collectAsState()
    val dim = LocalDimensions.current
    Column(modifier.padding(dim.paddingMedium), Arrangement.spacedBy(dim.paddingNormal)) {
        Row(horizontalArrangement = Arrangement.spacedBy(dim.paddingNormal)) {
            // One button toggles the stream, choosing the action from the running flag.
            Button({ if (running) viewModel.stopDemo(nodeId) else viewModel.startDemo(nodeId) }) { Text(if (running) "Stop" else "Start") }
            OutlinedButton(viewModel::nextWindow) { Text("Window: $window samples") }
        }
        // Channels appear only after the first packet, so an empty map means nothing has arrived
        // yet.
        if (channels.isEmpty()) Text("Waiting for the board…")
        channels.values.forEach { ch ->
            Text("${ch.name}: ${ch.value.last()} ${ch.unit}", style = MaterialTheme.typography.titleMedium)
            val color = MaterialTheme.colorScheme.tertiary
            Canvas(Modifier.fillMaxWidth().height(120.dp)) {
                val lo = ch.value.min().toFloat()
                // A flat signal would give a zero span. Forcing it to at least 1 avoids dividing
                // by zero and draws the line along the bottom edge.
                val span = (ch.value.max() - lo).coerceAtLeast(1f)
                val path = Path()
                ch.value.forEachIndexed { i, v ->
                    val p = Offset(size.width * i / (window - 1), size.height * (1 - (v - lo) / span))
                    if (i == 0) path.moveTo(p.x, p.y) else path.lineTo(p.x, p.y)
                }
                drawPath(path, color, style = Stroke(2.dp.toPx()))
            }
        }
    }
}
