/*
 * Hosts the IoT Central demo for a node. The screen edits the application settings, lists the last
 * sample of each feature, registers the node and switches telemetry on and off. All state comes
 * from the view model; the screen only forwards edits and button presses.
 */
package com.st.cloud_azure_iot_central

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.fragment.app.viewModels
import com.st.cloud_mqtt.CloudSection
import com.st.cloud_mqtt.CloudSetting
import com.st.ui.composables.DemoLifecycle
import com.st.ui.composables.demoComposeView
import com.st.ui.theme.LocalDimensions
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CloudAzureIotCentralFragment : Hilt_CloudAzureIotCentralFragment() {
    private val viewModel: CloudAzureIotCentralViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        demoComposeView { nodeId -> CloudAzureIotCentralDemoScreen(Modifier.fillMaxSize(), viewModel, nodeId) }
}

/** The application's settings, the device's registration with the node's last samples, and the telemetry switch. */
@Composable
fun CloudAzureIotCentralDemoScreen(modifier: Modifier, viewModel: CloudAzureIotCentralViewModel, nodeId: String) {
    // DemoLifecycle is handed the view model's startDemo and stopDemo for this node, so feature
    // updates are collected only while the demo is running.
    DemoLifecycle(nodeId, viewModel::startDemo, viewModel::stopDemo)
    val state by viewModel.state.collectAsState()
    // Each edit copies the current settings and replaces one trimmed field. Spaces typed at either
    // end of a setting are therefore dropped at once.
    val s = state.settings
    Column(modifier.verticalScroll(rememberScrollState()).padding(LocalDimensions.current.paddingMedium)) {
        CloudSection(R.drawable.cloud_app_config, R.string.navigation_tab_cloud_config)
        CloudSetting("Application URL", s.appUrl) { viewModel.setSettings(s.copy(appUrl = it.trim())) }
        CloudSetting("ID scope", s.idScope) { viewModel.setSettings(s.copy(idScope = it.trim())) }
        // secret = true masks the key as it is typed.
        CloudSetting("Key", s.key, secret = true) { viewModel.setSettings(s.copy(key = it.trim())) }
        CloudSection(R.drawable.cloud_config, R.string.navigation_tab_device_config)
        // Shows each feature's last sample as its trimmed toString, in the order of the samples
        // map.
        state.samples.values.forEach { Text("$it".trim()) }
        // Registration reads the samples collected so far, so it fails until at least one update
        // has arrived.
        Button({ viewModel.register(nodeId) }) { Text("Register device") }
        state.message?.let { Text(it) }
        // The connection controls appear only after a successful registration has set deviceId.
        if (state.deviceId != null) {
            CloudSection(R.drawable.cloud_dev_upload, R.string.navigation_tab_device_connection)
            // Pressing the button toggles sending; the view model ignores a connect request while
            // there is no device id.
            Button({ viewModel.setConnected(!state.connected) }) { Text(if (state.connected) "Disconnect" else "Connect") }
            Text("Messages sent: ${state.sent}")
        }
    }
}
