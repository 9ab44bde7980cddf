/*
 * A fragment hosts the screen. The screen runs the demo for the node's lifecycle, and its Talk
 * button starts or stops sending the microphone. When RECORD_AUDIO is not granted, it asks for it
 * first, and a grant starts talking.
 */
package com.st.blue_voice.full_duplex

import android.Manifest.permission.RECORD_AUDIO
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.st.blue_voice.BlueVoiceViewModel
import com.st.blue_voice.R
import com.st.blue_voice.composable.BlueVoiceDemoContent
import com.st.ui.composables.DemoLifecycle
import com.st.ui.composables.demoComposeView
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BlueVoiceFullDuplexFragment : Hilt_BlueVoiceFullDuplexFragment() {
    /**
     * Scoped to the fragment, so the same view model survives recomposition and configuration
     * changes.
     */
    private val viewModel: BlueVoiceViewModel by viewModels()

    /**
     * The screen is built for the node id that demoComposeView supplies.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        demoComposeView { nodeId -> BlueVoiceFullDuplexDemoScreen(Modifier.fillMaxSize(), viewModel, nodeId) }
}

/** The board's audio, and the phone's microphone sent to the board while "Talk" is on. */
@Composable
fun BlueVoiceFullDuplexDemoScreen(modifier: Modifier, viewModel: BlueVoiceViewModel, nodeId: String) {
    DemoLifecycle(nodeId, viewModel::startDemo, viewModel::stopDemo)
    val context = LocalContext.current
    // Only a grant starts talking; a denial leaves the state unchanged.
    val permission = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (granted) viewModel.setTalking(nodeId, true)
    }
    BlueVoiceDemoContent(modifier, viewModel, nodeId) { state ->
        TextButton(enabled = state.codec != null, onClick = {
            when {
                // Checked first, so a tap while talking always stops, whatever the permission.
                state.talking -> viewModel.setTalking(nodeId, false)
                // setTalking stays off while the rate is 0. The button is enabled only once a
                // codec is set, which comes in the same update as the rate.
                ContextCompat.checkSelfPermission(context, RECORD_AUDIO) == PERMISSION_GRANTED -> viewModel.setTalking(nodeId, true)
                else -> permission.launch(RECORD_AUDIO)
            }
        }) {
            Icon(painterResource(R.drawable.mic_on), null)
            // talking also turns false when the microphone ends by itself, so the label follows.
            Text(if (state.talking) "Stop talking" else "Talk")
        }
    }
}
