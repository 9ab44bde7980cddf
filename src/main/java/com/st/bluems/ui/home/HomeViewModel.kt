package com.st.bluems.ui.home

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.st.blue_sdk.BlueManager
import com.st.blue_sdk.models.Node
import com.st.blue_sdk.models.NodeState
import com.st.login.api.StLoginManager
import com.st.preferences.HomeFilter
import com.st.preferences.StPreferences
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import javax.inject.Inject

/** The boards found by the scans, filtered as the user asked, and the link to the chosen one. */
@HiltViewModel
class HomeViewModel @Inject constructor(
    private val blueManager: BlueManager,
    private val stPreferences: StPreferences,
    private val loginManager: StLoginManager,
    @ApplicationContext private val context: Context
) : ViewModel() {
    val favourites: StateFlow<Set<String>> = stPreferences.favouriteDevices
    val filter: StateFlow<HomeFilter> = stPreferences.homeFilter
    val user: StateFlow<String?> = loginManager.user

    /**
     * Eager sharing filters from creation on; any change to the nodes, the favourites or the
     * filter refilters the list.
     */
    val nodes: StateFlow<List<Node>> = combine(blueManager.nodes, favourites, filter) { nodes, fav, f ->
        filterNodes(nodes, fav, f)
    }.stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    private val _bleOff = MutableStateFlow(false)
    /** True when a scan was asked for with Bluetooth off: the screen asks to switch it on. */
    val bleOff: StateFlow<Boolean> = _bleOff.asStateFlow()

    private val _connection = MutableStateFlow<Node?>(null)
    /** The node being connected or disconnected, while that lasts. */
    val connection: StateFlow<Node?> = _connection.asStateFlow()

    private val _connected = MutableStateFlow<String?>(null)
    /** The id of a node that just got ready: the screen opens its demo showcase, then clears it. */
    val connected: StateFlow<String?> = _connected.asStateFlow()

    private var connectJob: Job? = null

    fun startScan() {
        // The dialog appears only when the scan is refused and Bluetooth is off; a refused scan
        // with Bluetooth on shows nothing.
        _bleOff.value = !blueManager.scanNodes() && !blueManager.isBleEnabled()
    }

    /** Scans when the screen shows, if Bluetooth is on (else the discover button asks for it). */
    fun autoScan() {
        // Never raises the Bluetooth dialog: the discover button is the only way to reach it.
        if (blueManager.isBleEnabled()) blueManager.scanNodes()
    }

    fun stopScan() = blueManager.stopScan()

    fun dismissBleOff() {
        _bleOff.value = false
    }

    fun toggleFavourite(nodeId: String) = stPreferences.toggleFavourite(nodeId)

    fun setFilter(filter: HomeFilter) = stPreferences.setHomeFilter(filter)

    fun connect(nodeId: String) {
        // A new tap cancels the previous attempt, so only its states reach connection.
        connectJob?.cancel()
        connectJob = viewModelScope.launch {
            blueManager.connectToNode(nodeId).collect { node ->
                when (node.connectionStatus.current) {
                    // Ready closes the dialog and publishes the id for the screen; collecting
                    // stops there.
                    NodeState.Ready -> {
                        _connection.value = null
                        _connected.value = nodeId
                        connectJob?.cancel()
                    }
                    // Disconnected or Lost ends the attempt without navigating.
                    NodeState.Disconnected, NodeState.Lost -> {
                        _connection.value = null
                        connectJob?.cancel()
                    }
                    else -> _connection.value = node
                }
            }
        }
    }

    fun onShowcaseOpened() {
        // StateFlow drops a value equal to the current one, so without this reset a second connect
        // to the same node would not open the showcase.
        _connected.value = null
    }

    suspend fun login(activity: android.app.Activity) = loginManager.login(activity)

    suspend fun logout() = loginManager.logout()

    /**
     * With a minimum of -70: -80 is dropped, while -60 and an unknown RSSI are kept.
     */
    companion object {
        /** Favourites only when asked, and no node weaker than the minimum RSSI (unknown RSSI passes). */
        fun filterNodes(nodes: List<Node>, favourites: Set<String>, filter: HomeFilter): List<Node> = nodes.filter { n ->
            (!filter.onlyFavourites || n.id in favourites) &&
                (filter.minRssi == null || n.rssi == null || n.rssi >= filter.minRssi)
        }
    }
}
