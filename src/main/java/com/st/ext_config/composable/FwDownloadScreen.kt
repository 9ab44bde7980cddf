package com.st.ext_config.composable

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavController
import com.st.blue_sdk.features.extended.ext_configuration.BanksStatus
import com.st.ext_config.ui.fw_download.FwDownloadViewModel

@Composable
fun FwDownloadScreen(
    modifier: Modifier,
    nodeId: String,
    viewModel: FwDownloadViewModel,
    navController: NavController,
    bankType: BanksStatus?
) {
    Text(modifier = modifier, text = "Firmware download")
}
