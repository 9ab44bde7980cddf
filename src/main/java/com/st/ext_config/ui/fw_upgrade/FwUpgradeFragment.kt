/*
 * Two fragments host the same FwUpgradeScreen: one is locked to the URL passed from the download
 * screen, and the other takes an optional fwUrl and lock flag. The screen keeps the chosen file in
 * saveable state, lets the user pick a document when allowed, and starts
 * FwUpgradeViewModel.upgrade. It then renders the progress, success and error message from the
 * view model's state.
 */
package com.st.ext_config.ui.fw_upgrade

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.viewModels
import com.st.ext_config.R
import com.st.ui.composables.demoComposeView
import com.st.ui.theme.ErrorText
import com.st.ui.theme.LocalDimensions
import com.st.ui.theme.SuccessText
import dagger.hilt.android.AndroidEntryPoint

/** The upgrade with the firmware chosen in the download screen (argument "url"). */
@AndroidEntryPoint
class FwUpgradeFragment : Hilt_FwUpgradeFragment() {
    private val viewModel: FwUpgradeViewModel by viewModels()

    /**
     * Locked is always true here. With a url the file picker is hidden; with no url the picker
     * still shows, because it appears whenever url is null.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        demoComposeView { nodeId -> FwUpgradeScreen(viewModel, nodeId, arguments?.getString("url"), locked = true) }
}

/** The upgrade opened from the showcase: with a firmware file to pick, or the given "fwUrl" ("fwLock": no other). */
@AndroidEntryPoint
class FwUpgradeDirectFragment : Hilt_FwUpgradeDirectFragment() {
    private val viewModel: FwUpgradeViewModel by viewModels()

    /**
     * A missing fwLock or missing arguments read as false, so the picker shows.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        demoComposeView { nodeId ->
            FwUpgradeScreen(viewModel, nodeId, arguments?.getString("fwUrl"), arguments?.getBoolean("fwLock") == true)
        }
}

/** The firmware file ([url], or one the user picks unless [locked]), the upgrade button, its progress and result. */
@Composable
internal fun FwUpgradeScreen(viewModel: FwUpgradeViewModel, nodeId: String, url: String?, locked: Boolean) {
    // Starts from url and survives recreation, and a picked document replaces it.
    var file by rememberSaveable { mutableStateOf(url) }
    val state by viewModel.state.collectAsState()
    val chooser = rememberLauncherForActivityResult(ActivityResultContracts.OpenDocument()) { uri -> uri?.let { file = it.toString() } }
    val dim = LocalDimensions.current
    Column(Modifier.fillMaxSize().padding(dim.paddingMedium), verticalArrangement = Arrangement.spacedBy(dim.paddingNormal)) {
        Text(stringResource(R.string.st_extConfig_fwUpgrade_title), style = MaterialTheme.typography.titleMedium)
        Text("${stringResource(R.string.st_extConfig_fwUpgrade_selectedLabel)} ${file ?: "-"}")
        // The picker is shown unless the screen is locked with a url, and it is disabled while an
        // upload runs.
        if (!locked || url == null) Button(onClick = { chooser.launch(arrayOf("*/*")) }, enabled = !state.running) {
            Text(stringResource(R.string.st_extConfig_fwUpgrade_selectFileBtn))
        }
        // The button is enabled only when a file is set, which is what keeps the !! from failing.
        Button(onClick = { viewModel.upgrade(nodeId, file!!) }, enabled = file != null && !state.running) {
            Text(stringResource(R.string.st_extConfig_fwUpgrade_upgradeBtn))
        }
        // The progress appears only once total is known, which also avoids dividing by zero. For
        // example, 512 of 2048 bytes draws a quarter-full bar.
        if (state.total > 0) {
            LinearProgressIndicator(progress = { state.sent.toFloat() / state.total }, modifier = Modifier.fillMaxWidth())
            Text(stringResource(R.string.st_extConfig_fwUpgrade_progressFormatter, state.sent, state.total))
        }
        if (state.done) {
            Text(stringResource(R.string.st_extConfig_fwUpgrade_successTitle), color = SuccessText, style = MaterialTheme.typography.titleMedium)
            Text(stringResource(R.string.st_extConfig_fwUpgrade_successText))
        }
        // error is a string resource id, resolved and then placed into the error formatter.
        state.error?.let { Text(stringResource(R.string.st_extConfig_fwUpgrade_errorFormatter, stringResource(it)), color = ErrorText) }
    }
}
