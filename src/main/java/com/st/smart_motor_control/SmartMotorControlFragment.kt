/*
 * Builds the motor screen from the PnPL device model and the latest status of each component. It
 * shows a start or stop button with the fault state, a row per telemetry field, editors for the
 * writable motor properties and the logging panel. The model decides which rows and editors
 * appear. The status map, keyed by component, fills the motor state and the property values, and
 * the samples map supplies the telemetry readings. Every action goes back through the view model.
 */
package com.st.smart_motor_control

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.*
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.*
import androidx.compose.runtime.*
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.viewModels
import com.st.hight_speed_data_log.DataLogPanel
import com.st.hight_speed_data_log.SectionTitle
import com.st.pnpl.PnplProperty
import com.st.smart_motor_control.SmartMotorControlViewModel.Companion.MOTOR
import com.st.smart_motor_control.SmartMotorControlViewModel.Companion.TELEMETRY
import com.st.ui.composables.DemoLifecycle
import com.st.ui.composables.demoComposeView
import com.st.ui.theme.LocalDimensions
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.serialization.json.booleanOrNull

@AndroidEntryPoint
class SmartMotorControlFragment : Hilt_SmartMotorControlFragment() {
    private val viewModel: SmartMotorControlViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        demoComposeView { nodeId -> SmartMotorControlDemoScreen(Modifier.fillMaxSize(), viewModel, nodeId) }
}

/**
 * Keyed by telemetry field name; a field with no entry here is shown without an icon.
 */
private val telemetryIcons = mapOf(
    "speed" to R.drawable.ic_speed_telemetry, "bus_voltage" to R.drawable.ic_bus_voltage_telemetry,
    "temperature" to R.drawable.ic_temperature_telemetry
)

/** Start/stop of the motor and its fault status, its telemetries, its settings, and the logging with tags. */
@Composable
fun SmartMotorControlDemoScreen(modifier: Modifier, viewModel: SmartMotorControlViewModel, nodeId: String) {
    DemoLifecycle(nodeId, viewModel::startDemo, viewModel::stopDemo)
    val model by viewModel.model.collectAsState()
    val status by viewModel.status.collectAsState()
    val samples by viewModel.samples.collectAsState()
    val dim = LocalDimensions.current
    val motor = status[MOTOR].orEmpty()
    // Only a JSON boolean true counts as running. A missing key, a string or null shows the motor
    // as stopped, and the button then offers to start it.
    val running = motor["motor_status"]?.booleanOrNull == true
    // A fault of "none" and a missing key both mean no fault; any other content is shown after
    // "Fault:".
    val fault = motor["fault"]?.content?.takeUnless { it == "none" }
    Column(modifier.verticalScroll(rememberScrollState()).padding(dim.paddingMedium), Arrangement.spacedBy(dim.paddingMedium)) {
        SectionTitle(R.drawable.ic_motor_control, stringResource(R.string.st_motor_control))
        Row(verticalAlignment = Alignment.CenterVertically) {
            Image(painterResource(if (fault == null) R.drawable.ic_no_fault_running else R.drawable.ic_fault_running), null, Modifier.size(dim.imageNormal))
            Text(if (fault == null) "No fault" else "Fault: $fault", Modifier.weight(1f).padding(start = dim.paddingNormal))
            // The button sends the opposite of the reported state, so its own label changes only
            // when the next status update arrives.
            Button({ viewModel.runMotor(!running) }) { Text(if (running) "Stop motor" else "Start motor") }
        }
        val telemetry = model?.component(TELEMETRY)?.stream?.fields.orEmpty()
        telemetry.forEach { f ->
            Row(verticalAlignment = Alignment.CenterVertically) {
                telemetryIcons[f.name]?.let { Image(painterResource(it), null, Modifier.size(dim.imageSmall)) }
                // Rows come from the model's fields, so a field that no sample has carried yet
                // still gets a row, with "-" as its value.
                val v = samples[TELEMETRY]?.firstOrNull { it.first.name == f.name }?.second
                Text("${f.name}: ${v ?: "-"} ${f.unit.orEmpty()}", Modifier.padding(start = dim.paddingNormal))
            }
        }
        SectionTitle(R.drawable.ic_settings, stringResource(R.string.st_motor_control_configuration))
        // Only writable properties get an editor, each given its current value from the motor
        // status, which may be null.
        model?.component(MOTOR)?.properties?.filter { it.writable }?.forEach { p ->
            PnplProperty(p, motor[p.name]) { viewModel.set(MOTOR, p.name, it) }
        }
        // The logging panel needs the model, so it is absent until the model has loaded.
        model?.let {
            DataLogPanel(viewModel, it, status, R.string.st_motor_control_logging, R.string.st_motor_control_missingSdCard, R.string.st_motor_control_tags, R.drawable.ic_tags)
        }
    }
}
