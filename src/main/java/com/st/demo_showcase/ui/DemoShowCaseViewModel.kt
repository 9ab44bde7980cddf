package com.st.demo_showcase.ui

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.st.blue_sdk.BlueManager
import com.st.blue_sdk.board_catalog.models.BoardFirmware
import com.st.blue_sdk.models.Node
import com.st.blue_sdk.models.NodeState
import com.st.blue_sdk.services.audio.AudioService
import com.st.core.api.ApplicationAnalyticsService
import com.st.demo_showcase.models.Demo
import com.st.login.api.StLoginManager
import com.st.preferences.StPreferences
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import javax.inject.Inject

/**
 * The showcase of one node: keeps it connected while the showcase is open (disconnects when it is
 * left), lists its demos, tracks the open demo for the analytics and keeps the custom DTMI.
 */
@HiltViewModel
class DemoShowCaseViewModel @Inject constructor(
    private val blueManager: BlueManager,
    private val audioService: AudioService,
    private val stPreferences: StPreferences,
    private val loginManager: StLoginManager,
    @ApplicationContext private val context: Context,
    private val appAnalyticsService: Set<@JvmSuppressWildcards ApplicationAnalyticsService>
) : ViewModel() {
    companion object {
        /** StPreferences key of the DTMI the user gave in place of the catalog's one. */
        const val CUSTOM_DTMI_KEY = "custom_dtmi"
        /** StPreferences key of the newer firmware the user asked not to be told of again. */
        const val FW_NOTICE_SKIP_KEY = "fw_notice_skip"
        /**
         * A DTMI is colon-separated segments, each starting with a letter and ending with a letter
         * or digit, then ';' and a version of 1 to 9 digits with no leading zero. "dtmi:foo:bar;2"
         * matches, while "dtmi:foo_:bar;2" and "dtmi:foo:bar;02" do not.
         */
        private val DTMI = Regex("^dtmi:[A-Za-z](\\w*[A-Za-z0-9])?(:[A-Za-z](\\w*[A-Za-z0-9])?)*;[1-9][0-9]{0,8}$")

        fun isValidDtmi(dtmi: String) = DTMI.matches(dtmi)
    }

    private var nodeId: String? = null
    private val _node = MutableStateFlow<Node?>(null)
    val node: StateFlow<Node?> = _node.asStateFlow()

    private val _openDemo = MutableStateFlow<Demo?>(null)
    /** The demo the user opened from the list, until they are back on it. */
    val openDemo: StateFlow<Demo?> = _openDemo.asStateFlow()

    /** Connects to (or stays connected with) [nodeId] and follows it; reports it once it is ready. */
    fun connect(nodeId: String) {
        // Only the first call connects; later calls, such as from a recreated view, keep the one
        // collection, and the kept id is what onCleared disconnects.
        if (this.nodeId != null) return
        this.nodeId = nodeId
        // Both flags live inside this one collection, so the analytics report and the firmware
        // check each happen once, however many node updates arrive.
        var reported = false
        var checkedFw = false
        viewModelScope.launch {
            blueManager.connectToNode(nodeId).collect { node ->
                _node.value = node
                // The check waits for the first update that carries catalog info.
                if (!checkedFw && node.catalogInfo != null) {
                    checkedFw = true
                    _newFw.value = newerFw(node.catalogInfo)
                }
                if (!reported && node.connectionStatus.current == NodeState.Ready) {
                    reported = true
                    appAnalyticsService.forEach {
                        // An empty version is reported when the node has no catalog firmware.
                        it.reportNodeAnalytics(node.friendlyName, node.boardType.name, node.catalogInfo?.fwVersion ?: "", node.firmwareName)
                    }
                }
            }
        }
    }

    private val _newFw = MutableStateFlow<BoardFirmware?>(null)
    /** A newer version of the node's firmware that the catalog offers, unless the user chose not to be told. */
    val newFw: StateFlow<BoardFirmware?> = _newFw.asStateFlow()

    /**
     * Each part is padded to six digits, so string order follows numeric order: "1.10.2" gives
     * "000001000010000002", which is above "1.9.3" giving "000001000009000003". This holds only
     * while no part is longer than six characters.
     */
    private fun version(fw: BoardFirmware) = fw.fwVersion.split('.').joinToString("") { it.padStart(6, '0') }

    /**
     * A failing catalog read counts as no newer firmware. A candidate needs the same device id and
     * firmware name, a FOTA url and a strictly higher version. The skip entry names one exact
     * version, so a later version is offered again.
     */
    private suspend fun newerFw(fw: BoardFirmware): BoardFirmware? = runCatching { blueManager.getBoardCatalog() }.getOrDefault(emptyList())
        .filter { it.bleDevId == fw.bleDevId && it.fwName == fw.fwName && it.fota.fwUrl != null && version(it) > version(fw) }
        .maxByOrNull(::version)?.takeIf { stPreferences.getString(FW_NOTICE_SKIP_KEY) != "${it.bleDevId} ${it.fwName} ${it.fwVersion}" }

    /** Closes the newer-firmware notice; with [skip] it is not shown again for that firmware. */
    fun closeNewFw(skip: Boolean) {
        // Only one skipped firmware is kept; a new skip overwrites the previous one.
        if (skip) _newFw.value?.let { stPreferences.putString(FW_NOTICE_SKIP_KEY, "${it.bleDevId} ${it.fwName} ${it.fwVersion}") }
        _newFw.value = null
    }

    /** The demos the node's features allow, plus those its catalog firmware adds, less those it removes. */
    fun demos(nodeId: String): List<Demo> {
        // With no catalog info there is no decorator, and only the feature-allowed demos are
        // listed.
        val decorator = blueManager.getNode(nodeId)?.catalogInfo?.demoDecorator
        val allowed = Demo.availableFor(blueManager.nodeFeatures(nodeId).map { it.name })
        // Matching is by display name, and a removal wins over an addition. The result keeps the
        // order of Demo.entries.
        return Demo.entries.filter { demo ->
            (demo in allowed || decorator?.add?.contains(demo.displayName) == true) && decorator?.remove?.contains(demo.displayName) != true
        }
    }

    fun openDemo(demo: Demo) {
        // Closing first pairs every start with a stop in the analytics.
        closeDemo()
        _openDemo.value = demo
        appAnalyticsService.forEach { it.startDemoAnalytics(demo.displayName) }
    }

    fun closeDemo() {
        // Returns when no demo is open, so stop is never sent without a start.
        if (_openDemo.value == null) return
        _openDemo.value = null
        appAnalyticsService.forEach { it.stopDemoAnalytics() }
    }

    /** Whether the level the user chose on the profile screen is Expert. */
    val isExpert: Boolean get() = stPreferences.getLevel() == "Expert"

    val customDtmi: String? get() = stPreferences.getString(CUSTOM_DTMI_KEY)

    /** Keeps [dtmi] (a blank one removes it); false when it is not a valid DTMI. */
    fun saveCustomDtmi(dtmi: String): Boolean {
        // Validation runs on the trimmed text, so surrounding spaces are accepted and dropped.
        val value = dtmi.trim().ifEmpty { null }
        if (value != null && !isValidDtmi(value)) return false
        stPreferences.putString(CUSTOM_DTMI_KEY, value)
        return true
    }

    override fun onCleared() {
        closeDemo()
        // viewModelScope is already cancelled once the view model is cleared, so the disconnect
        // blocks the calling thread here. It happens only if connect was called.
        nodeId?.let { runBlocking { blueManager.disconnect(it) } }
    }
}
