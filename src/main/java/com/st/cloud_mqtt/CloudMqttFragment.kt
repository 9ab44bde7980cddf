/*
 * Runs the MQTT cloud demo. The fragment hosts a Compose screen that reads one state flow from
 * CloudMqttViewModel and turns each edit, tap and toggle back into a call on it. Every settings
 * field rebuilds the whole MqttSettings from the current snapshot with one value changed. The
 * connect button and the feature switches only call the view model, which decides what is
 * connected and published.
 */
package com.st.cloud_mqtt

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.fragment.app.viewModels
import com.st.ui.composables.DemoLifecycle
import com.st.ui.composables.demoComposeView
import com.st.ui.theme.LocalDimensions
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CloudMqttFragment : Hilt_CloudMqttFragment() {
    /**
     * Obtained through viewModels(), so it is scoped to this fragment, and Hilt supplies its
     * injected constructor arguments.
     */
    private val viewModel: CloudMqttViewModel by viewModels()

    /**
     * demoComposeView hands the node id to the lambda, and the screen fills the whole view.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        demoComposeView { nodeId -> CloudMqttDemoScreen(Modifier.fillMaxSize(), viewModel, nodeId) }
}

/** Broker settings and connection, then the node's features to publish with their last payloads. */
@Composable
fun CloudMqttDemoScreen(modifier: Modifier, viewModel: CloudMqttViewModel, nodeId: String) {
    // Gives DemoLifecycle the node id with startDemo and stopDemo. startDemo fills the feature
    // list shown below, and stopDemo disconnects.
    DemoLifecycle(nodeId, viewModel::startDemo, viewModel::stopDemo)
    val state by viewModel.state.collectAsState()
    // Each setter below copies this snapshot, so an edit keeps the other fields as they stood at
    // this composition.
    val s = state.settings
    Column(modifier.verticalScroll(rememberScrollState()).padding(LocalDimensions.current.paddingMedium)) {
        CloudSection(R.drawable.cloud_app_config, R.string.navigation_tab_cloud_config)
        // Broker, port and client id are trimmed on every change, so "1883 " is stored as "1883".
        // User and password keep their spaces as typed.
        CloudSetting("Broker", s.broker) { viewModel.setSettings(s.copy(broker = it.trim())) }
        CloudSetting("Port", s.port) { viewModel.setSettings(s.copy(port = it.trim())) }
        CloudSetting("User", s.user) { viewModel.setSettings(s.copy(user = it)) }
        CloudSetting("Password", s.password, secret = true) { viewModel.setSettings(s.copy(password = it)) }
        CloudSetting("Client id", s.clientId) { viewModel.setSettings(s.copy(clientId = it.trim())) }
        // Both the label and the action follow state.connected, so one button connects or
        // disconnects.
        Button(if (state.connected) viewModel::disconnect else viewModel::connect) { Text(if (state.connected) "Disconnect" else "Connect") }
        // Shows the last status, or the failure text from validating, connecting or publishing.
        state.message?.let { Text(it) }
        CloudSection(R.drawable.cloud_dev_upload, R.string.navigation_tab_device_connection)
        state.features.forEach { name ->
            val on = name in state.selected
            // The whole row is the toggle target. toggle adds the feature name to the selection or
            // removes it.
            Row(Modifier.fillMaxWidth().toggleable(on) { viewModel.toggle(name) }, verticalAlignment = Alignment.CenterVertically) {
                Column(Modifier.weight(1f)) {
                    Text(name)
                    // The last JSON published for this feature. It is absent until one publish
                    // succeeds.
                    state.published[name]?.let { Text(it) }
                }
                // A null onCheckedChange makes the switch display only, so taps go to the row's
                // toggleable.
                Switch(on, null)
            }
        }
    }
}
