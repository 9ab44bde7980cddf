/*
 * Binary content screen: the fragment registers a document picker that sends the chosen Uri to
 * viewModel.load, and builds the composable for the node id through demoComposeView. The
 * composable hands the ViewModel's startDemo and stopDemo to DemoLifecycle and collects status,
 * loaded and received. It offers load, send and save buttons; send and save are enabled only when
 * their data is present.
 */
package com.st.binary_content

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import com.st.ui.composables.DemoLifecycle
import com.st.ui.composables.demoComposeView
import com.st.ui.theme.LocalDimensions
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BinaryContentFragment : Hilt_BinaryContentFragment() {
    private val viewModel: BinaryContentViewModel by viewModels()
    /**
     * The picker is registered as a property initializer, so registration happens while the
     * fragment is constructed, as the Activity Result API requires. A cancelled pick delivers null
     * and leaves the loaded file as it was.
     */
    private val openFile = registerForActivityResult(ActivityResultContracts.OpenDocument()) { uri -> uri?.let(viewModel::load) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        demoComposeView { nodeId -> BinaryContentDemoScreen(Modifier.fillMaxSize(), viewModel, nodeId) { openFile.launch(arrayOf("*/*")) } }
}

@Composable
fun BinaryContentDemoScreen(modifier: Modifier, viewModel: BinaryContentViewModel, nodeId: String, openFile: () -> Unit) {
    DemoLifecycle(nodeId, viewModel::startDemo, viewModel::stopDemo)
    val status by viewModel.status.collectAsState()
    val loaded by viewModel.loaded.collectAsState()
    val received by viewModel.received.collectAsState()
    Column(modifier.padding(LocalDimensions.current.paddingMedium), Arrangement.spacedBy(8.dp)) {
        Button(openFile) { Text(stringResource(R.string.st_loadFromFile)) }
        // Destructures the loaded Pair into the file name and its bytes; nothing is shown before a
        // file is loaded.
        loaded?.let { (name, bytes) -> Text("$name: ${bytes.size} bytes") }
        Button({ viewModel.send(nodeId) }, enabled = loaded != null) { Text(stringResource(R.string.st_sendToBoard)) }
        Text(received?.let { "From the board: ${it.size} bytes" } ?: "Nothing received from the board")
        Button(viewModel::save, enabled = received != null) { Text(stringResource(R.string.st_saveToFile)) }
        Text(status)
    }
}
