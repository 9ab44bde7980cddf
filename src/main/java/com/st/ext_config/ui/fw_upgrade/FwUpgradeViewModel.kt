package com.st.ext_config.ui.fw_upgrade

import android.content.Context
import androidx.lifecycle.ViewModel
import com.st.blue_sdk.BlueManager
import com.st.ext_config.download.DownloadAPI
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

@HiltViewModel
class FwUpgradeViewModel @Inject constructor(
    private val blueManager: BlueManager,
    private val downloadAPI: DownloadAPI,
    @ApplicationContext private val context: Context
) : ViewModel() {
    fun startDemo(nodeId: String) = Unit

    fun stopDemo(nodeId: String) = Unit
}
