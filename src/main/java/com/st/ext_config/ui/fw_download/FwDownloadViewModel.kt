/*
 * Builds the firmware-download state for a node. load looks up the node, fetches the catalog
 * firmwares compatible with its board, and names both banks' firmware ids from that list. It then
 * publishes a FwDownloadState that also holds the catalog entries with a download URL, sorted by
 * name.
 */
package com.st.ext_config.ui.fw_download

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.st.blue_sdk.BlueManager
import com.st.blue_sdk.board_catalog.BoardCatalogRepo
import com.st.blue_sdk.board_catalog.models.BoardFirmware
import com.st.blue_sdk.features.extended.ext_configuration.BanksStatus
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/** The firmware in each bank (names from the catalog) and the firmwares the catalog offers to install. */
data class FwDownloadState(val currentFw: String = "", val otherFw: String? = null, val firmwares: List<BoardFirmware>? = null)

@HiltViewModel
class FwDownloadViewModel @Inject constructor(
    private val blueManager: BlueManager,
    private val coroutineScope: CoroutineScope,
    private val catalog: BoardCatalogRepo
) : ViewModel() {
    private val _state = MutableStateFlow(FwDownloadState())
    val state: StateFlow<FwDownloadState> = _state

    /** Reads the catalog's firmwares for the node's board (those with a file to download). */
    fun load(nodeId: String, banks: BanksStatus?) {
        // An unknown node leaves the state unchanged.
        val node = blueManager.getNode(nodeId) ?: return
        viewModelScope.launch {
            // A failing catalog call counts as an empty list, so every name falls back to the raw
            // id.
            val all = runCatching { catalog.getFwCompatibleWithBoard(node.advertiseInfo.catalogDeviceId) }.getOrDefault(emptyList())
            // Matches ids ignoring case. For example, id "0a" against an entry with fwName X and
            // fwVersion 1.2 gives "X v1.2", and no match gives "0a".
            fun name(fwId: String) = all.firstOrNull { it.bleFwId.equals(fwId, ignoreCase = true) }?.let { "${it.fwName} v${it.fwVersion}" } ?: fwId
            // Without banks, the current firmware is the node's firmwareName. An empty other-bank
            // id becomes null, so that line shows nothing.
            _state.value = FwDownloadState(banks?.currentFwId?.let(::name) ?: node.firmwareName,
                banks?.otherFwId?.ifEmpty { null }?.let(::name), all.filter { it.fota.fwUrl != null }.sortedBy { it.fwName })
        }
    }
}
