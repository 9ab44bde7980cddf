/*
 * Runs a firmware upload for a node and exposes its progress as FwUpgradeState. upgrade reads the
 * file bytes on the IO dispatcher, from the download API for an http address or from the content
 * resolver otherwise. It then collects the status flow from BlueManager.upgradeFw and maps each
 * status onto a new state.
 */
package com.st.ext_config.ui.fw_upgrade

import android.content.Context
import android.net.Uri
import androidx.annotation.StringRes
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.st.blue_sdk.BlueManager
import com.st.blue_sdk.services.ota.FwUpgradeStatus
import com.st.ext_config.R
import com.st.ext_config.download.DownloadAPI
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** The upload: [sent] of [total] bytes while [running], then [done] or the [error] message. */
data class FwUpgradeState(
    val running: Boolean = false,
    val sent: Int = 0,
    val total: Int = 0,
    val done: Boolean = false,
    @StringRes val error: Int? = null
)

/** Messages of the upload errors by [com.st.blue_sdk.services.ota.FwUpgradeError] ordinal, then the unreadable file's. */
private val errors = listOf(
    R.string.st_extConfig_fwUpgrade_errorMessage0, R.string.st_extConfig_fwUpgrade_errorMessage1,
    R.string.st_extConfig_fwUpgrade_errorMessage2, R.string.st_extConfig_fwUpgrade_errorMessage3,
    R.string.st_extConfig_fwUpgrade_errorMessage4
)

@HiltViewModel
class FwUpgradeViewModel @Inject constructor(
    private val blueManager: BlueManager,
    private val downloadAPI: DownloadAPI,
    @ApplicationContext private val context: Context
) : ViewModel() {
    private val _state = MutableStateFlow(FwUpgradeState())
    val state: StateFlow<FwUpgradeState> = _state

    /** Reads [file] (a URL to download, or a document's URI) and uploads it to the node. */
    fun upgrade(nodeId: String, file: String) {
        // A second call while running is ignored. Starting a new run clears done and error from a
        // previous one.
        if (_state.value.running) return
        _state.value = FwUpgradeState(running = true)
        viewModelScope.launch {
            // Any exception while reading, including the null stream the !! rejects, yields null,
            // and so does an empty file.
            val bytes = runCatching {
                withContext(Dispatchers.IO) {
                    if (file.startsWith("http")) downloadAPI.downloadFile(file).use { it.bytes() }
                    else context.contentResolver.openInputStream(Uri.parse(file))!!.use { it.readBytes() }
                }
            }.getOrNull()?.takeIf { it.isNotEmpty() }
            if (bytes == null) {
                // Shows the last message of errors, which is the unreadable-file one, and leaves
                // running false.
                _state.value = FwUpgradeState(error = errors.last())
                return@launch
            }
            // Progress replaces the whole state, while Done and Failed copy the last progress so
            // the bar stays at its final count. Failed picks its message by the error's ordinal,
            // so errors must keep one entry per FwUpgradeError value, in order, before the final
            // file entry.
            blueManager.upgradeFw(nodeId, bytes).collect { status ->
                _state.value = when (status) {
                    is FwUpgradeStatus.Progress -> FwUpgradeState(true, status.sent, status.total)
                    FwUpgradeStatus.Done -> _state.value.copy(running = false, done = true)
                    is FwUpgradeStatus.Failed -> _state.value.copy(running = false, error = errors[status.error.ordinal])
                }
            }
        }
    }
}
