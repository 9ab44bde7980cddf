/*
 * Shows the high-speed data-log demo: the SD-card logging panel, the sensors in the board's device
 * model, and the tags. The screen passes startDemo and stopDemo to DemoLifecycle, collects the
 * view model's model and status flows, and draws a scrolling column from them. Each sensor's
 * property changes and commands go back through the view model's set and command, keyed by the
 * component's name.
 */
package com.st.hight_speed_data_log

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.*
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.*
import androidx.compose.runtime.*
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.viewModels
import com.st.high_speed_data_log.R
import com.st.pnpl.PnplComponent
import com.st.ui.composables.DemoLifecycle
import com.st.ui.composables.demoComposeView
import com.st.ui.theme.LocalDimensions
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HighSpeedDataLogFragment : Hilt_HighSpeedDataLogFragment() {
    private val viewModel: HighSpeedDataLogViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        demoComposeView { nodeId -> HighSpeedDataLogDemoScreen(Modifier.fillMaxSize(), viewModel, nodeId) }
}

/** The logging on the board's SD card, the sensors of the device model with their settings, and the tags. */
@Composable
fun HighSpeedDataLogDemoScreen(modifier: Modifier, viewModel: HighSpeedDataLogViewModel, nodeId: String) {
    DemoLifecycle(nodeId, viewModel::startDemo, viewModel::stopDemo)
    val model by viewModel.model.collectAsState()
    val status by viewModel.status.collectAsState()
    val pad = LocalDimensions.current.paddingMedium
    Column(modifier.verticalScroll(rememberScrollState()).padding(pad), Arrangement.spacedBy(pad)) {
        // The delegated model is copied into a local so the null check below can smart-cast it,
        // because a delegated property cannot be smart-cast.
        val m = model
        val sensors = m?.components?.filter { it.kind == "sensor" }.orEmpty()
        // The logging panel and its tags appear only once a model has arrived, while the sensors
        // title below always shows.
        if (m != null) DataLogPanel(viewModel, m, status, R.string.st_hsdl_logging, R.string.st_hsdl_missingSdCard, R.string.st_hsdl_tags, R.drawable.ic_tags)
        SectionTitle(R.drawable.ic_sensors, stringResource(R.string.st_hsdl_sensors))
        // The list is empty both when no model has arrived yet and when the model has no component
        // of kind "sensor".
        if (sensors.isEmpty()) Text(stringResource(R.string.st_hsdl_missingSensors))
        sensors.forEach { c ->
            PnplComponent(c, status[c.name].orEmpty(), { p, v -> viewModel.set(c.name, p, v) }, { cmd, args -> viewModel.command(c.name, cmd, args) })
        }
    }
}
