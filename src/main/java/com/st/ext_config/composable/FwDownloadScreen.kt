/*
 * FwDownloadViewModel loads once per node id, with the banks status passed in, and the screen
 * redraws from its state flow. It shows the current firmware and any other one, then one card per
 * compatible firmware. An install tap navigates to the upgrade destination with the node id and
 * that firmware's URL.
 */
package com.st.ext_config.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import com.st.blue_sdk.features.extended.ext_configuration.BanksStatus
import com.st.ext_config.R
import com.st.ext_config.ui.fw_download.FwDownloadFragmentDirections
import com.st.ext_config.ui.fw_download.FwDownloadViewModel
import com.st.ui.theme.LocalDimensions

/** The firmware of each bank, then the catalog's firmwares for the board: installing one goes on to the upgrade. */
@Composable
fun FwDownloadScreen(
    modifier: Modifier,
    nodeId: String,
    viewModel: FwDownloadViewModel,
    navController: NavController,
    banksStatus: BanksStatus?
) {
    // Keyed on nodeId only, so load reruns when the node id changes, not on recomposition or on a
    // new banksStatus.
    LaunchedEffect(nodeId) { viewModel.load(nodeId, banksStatus) }
    val state by viewModel.state.collectAsState()
    val dim = LocalDimensions.current
    Column(modifier.verticalScroll(rememberScrollState()), verticalArrangement = Arrangement.spacedBy(dim.paddingNormal)) {
        Text("${stringResource(R.string.st_extConfig_fwDownload_currentFwLabel)} ${state.currentFw}")
        // No line when otherFw is null.
        state.otherFw?.let { Text("${stringResource(R.string.st_extConfig_fwDownload_otherFwLabel)} $it") }
        Text(stringResource(R.string.st_extConfig_fwDownload_compatibleFwLabel), style = MaterialTheme.typography.titleMedium)
        // Null firmwares show neither the message nor any card; an empty list shows the message.
        if (state.firmwares?.isEmpty() == true) Text(stringResource(R.string.st_extConfig_fwDownload_noFwLabel))
        state.firmwares?.forEach { fw ->
            Card(Modifier.fillMaxWidth()) {
                Column(Modifier.padding(dim.paddingNormal)) {
                    Text("${fw.fwName} v${fw.fwVersion}", style = MaterialTheme.typography.titleSmall)
                    Text(fw.fwDesc)
                    // fw.fota.fwUrl!! throws NullPointerException on tap for a firmware without a
                    // URL.
                    Button(onClick = {
                        navController.navigate(FwDownloadFragmentDirections.actionFwDownloadFragmentToFwUpgrade(nodeId, fw.fota.fwUrl!!))
                    }) { Text(stringResource(R.string.st_extConfig_fwDownload_installBtn)) }
                }
            }
        }
    }
}
