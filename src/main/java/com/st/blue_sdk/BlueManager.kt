package com.st.blue_sdk

import com.st.blue_sdk.board_catalog.models.BoardDescription
import com.st.blue_sdk.board_catalog.models.BoardFirmware
import com.st.blue_sdk.board_catalog.models.Sensor
import com.st.blue_sdk.features.Feature
import com.st.blue_sdk.features.FeatureCommand
import com.st.blue_sdk.features.FeatureResponse
import com.st.blue_sdk.features.FeatureUpdate
import com.st.blue_sdk.features.extended.pnpl.DtmiModel
import com.st.blue_sdk.models.Node
import com.st.blue_sdk.services.DebugMessage
import com.st.blue_sdk.services.ota.FwUpgradeStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * The app's view of the Bluetooth LE boards: scan, connect, features, commands, debug console.
 * A node's id is its Bluetooth address.
 */
interface BlueManager {
    /** True while Bluetooth is switched on. */
    fun isBleEnabled(): Boolean

    /** The nodes found by the scans, newest state of each. */
    val nodes: StateFlow<List<Node>>

    /** Starts scanning (the list is cleared of nodes not connected); false when Bluetooth is off. */
    fun scanNodes(): Boolean

    /**
     * Does nothing when no scan is running.
     */
    fun stopScan()

    /**
     * Also false after the stack reports a failed scan.
     */
    fun isScanning(): Boolean

    /**
     * Null when the id was never seen, or was cleared by a new scan while not connected.
     */
    fun getNode(nodeId: String): Node?

    /** Every change of the node: connection status, RSSI, catalog entry. */
    fun getNodeStatus(nodeId: String): Flow<Node>

    /** Connects; the flow follows the node until it is ready, disconnected or lost. */
    fun connectToNode(nodeId: String): Flow<Node>

    /**
     * Returns at once when no connection is open. Otherwise the node ends as Disconnected, never
     * Lost.
     */
    suspend fun disconnect(nodeId: String)

    /** The features discovered on a connected node (empty when it is not connected). */
    fun nodeFeatures(nodeId: String): List<Feature<*>>

    /**
     * False when the node has no service, as when it is not connected.
     */
    suspend fun enableFeatures(nodeId: String, features: List<Feature<*>>): Boolean

    /**
     * False when the node has no service, as when it is not connected.
     */
    suspend fun disableFeatures(nodeId: String, features: List<Feature<*>>): Boolean

    /** Parsed samples of [features]; with [autoEnable] their notifications are switched on first. */
    fun getFeatureUpdates(
        nodeId: String,
        features: List<Feature<*>>,
        autoEnable: Boolean = true
    ): Flow<FeatureUpdate<*>>

    /** Sends a command; waits up to [responseTimeout] ms for the board's answer (0: none awaited). */
    suspend fun writeFeatureCommand(
        nodeId: String,
        featureCommand: FeatureCommand,
        responseTimeout: Long = 0
    ): FeatureResponse?

    /** What the board prints on its debug console (null when the node has none). */
    fun getDebugMessages(nodeId: String): Flow<DebugMessage>?

    suspend fun writeDebugMessage(nodeId: String, msg: String): Boolean

    /** Loggers by [com.st.blue_sdk.logger.Logger.id]: switch one on for a node's feature updates. */
    fun setLogging(nodeId: String, loggerId: String, enabled: Boolean)

    /**
     * False when the node has no service.
     */
    fun isLogging(nodeId: String, loggerId: String): Boolean

    /**
     * Clears every logger with this id, whatever node it logs for.
     */
    fun clearLogs(loggerId: String)

    suspend fun getBoardCatalog(): List<BoardFirmware>

    suspend fun getBoardsDescription(): List<BoardDescription>

    /** Downloads the board catalog again, from [url] from now on (null: the default server). */
    suspend fun resetCatalog(url: String?)

    suspend fun getSensorAdapters(): List<Sensor>

    /** The device model of [customDtmi], else of the node's catalog firmware; null when there is none. */
    suspend fun getDtmiModel(nodeId: String, customDtmi: String? = null): DtmiModel?

    /** Uploads the firmware [file] to the node: progress, then done or the error. */
    fun upgradeFw(nodeId: String, file: ByteArray): Flow<FwUpgradeStatus>
}
