/*
 * Implements BlueManager on Android's Bluetooth LE APIs. Scan results become Nodes in a single
 * StateFlow list, and every status query, flow and state change goes through that list.
 * connectToNode opens a GATT client whose GattCallback moves the node through Connecting,
 * Connected, ServicesDiscovered and Ready, or to Disconnected or Lost. Service discovery creates a
 * node service through NodeServiceProducer; feature, command, debug and logging calls later look
 * it up through NodeServiceConsumer and return null, false or empty when there is none. The gatts
 * map and the disconnecting set are shared between callers and Bluetooth callback threads.
 */
package com.st.blue_sdk

import android.annotation.SuppressLint
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothProfile
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.content.Context
import android.util.Log
import com.st.blue_sdk.board_catalog.BoardCatalogRepo
import com.st.blue_sdk.board_catalog.models.BoardDescription
import com.st.blue_sdk.board_catalog.models.BoardFirmware
import com.st.blue_sdk.board_catalog.models.Sensor
import com.st.blue_sdk.features.Feature
import com.st.blue_sdk.features.FeatureCommand
import com.st.blue_sdk.features.FeatureResponse
import com.st.blue_sdk.features.FeatureUpdate
import com.st.blue_sdk.features.Features
import com.st.blue_sdk.features.extended.pnpl.DtmiModel
import com.st.blue_sdk.features.general_purpose.GeneralPurpose
import com.st.blue_sdk.models.AdvertiseParser
import com.st.blue_sdk.models.ConnectionStatus
import com.st.blue_sdk.models.Node
import com.st.blue_sdk.models.NodeState
import com.st.blue_sdk.services.BleHal
import com.st.blue_sdk.services.DebugMessage
import com.st.blue_sdk.services.GattProfile
import com.st.blue_sdk.services.NodeServerConsumer
import com.st.blue_sdk.services.NodeServerProducer
import com.st.blue_sdk.services.NodeServiceConsumer
import com.st.blue_sdk.services.NodeServiceProducer
import com.st.blue_sdk.services.ota.FwUpgradeStatus
import com.st.blue_sdk.services.ota.OtaService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onSubscription
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import javax.inject.Singleton

/** [BlueManager] on Android's Bluetooth LE stack. */
@SuppressLint("MissingPermission")
@Singleton
class BlueManagerImpl @Inject constructor(
    private val context: Context,
    private val bleManager: BluetoothManager,
    private val catalog: BoardCatalogRepo,
    private val nodeServiceConsumer: NodeServiceConsumer,
    private val nodeServiceProducer: NodeServiceProducer,
    private val nodeServerConsumer: NodeServerConsumer,
    private val nodeServerProducer: NodeServerProducer,
    private val otaService: OtaService
) : BlueManager {
    private companion object {
        const val TAG = "BlueManager"
    }

    /**
     * SupervisorJob keeps one failed catalog lookup or stream enabling from cancelling the others;
     * the work runs on the IO dispatcher.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val _nodes = MutableStateFlow<List<Node>>(emptyList())
    override val nodes: StateFlow<List<Node>> = _nodes.asStateFlow()
    /**
     * Holds one open GATT client per node id. An entry means a connection is being made or is up:
     * connectToNode then opens no second client, and a new scan keeps the node listed.
     */
    private val gatts = ConcurrentHashMap<String, BluetoothGatt>()
    /**
     * Ids whose disconnect was requested. GattCallback ignores their state changes, so the
     * resulting drop is not reported as Lost.
     */
    private val disconnecting = ConcurrentHashMap.newKeySet<String>()
    /**
     * Volatile because onScanFailed writes it on a callback thread while callers read it.
     */
    @Volatile
    private var scanning = false

    override fun isBleEnabled(): Boolean = bleManager.adapter?.isEnabled == true

    private val scanCallback = object : ScanCallback() {
        override fun onScanResult(callbackType: Int, result: ScanResult) = onAdvertise(result)

        override fun onBatchScanResults(results: MutableList<ScanResult>) = results.forEach(::onAdvertise)

        override fun onScanFailed(errorCode: Int) {
            Log.w(TAG, "scan failed: $errorCode")
            // Cleared so that stopScan does not try to stop a scan that has already failed.
            scanning = false
        }
    }

    private fun onAdvertise(result: ScanResult) {
        val info = AdvertiseParser.parse(result) ?: return
        // Set inside update, so the catalog lookup below starts only for nodes that were just
        // added.
        var isNew = false
        _nodes.update { list ->
            val old = list.firstOrNull { it.id == info.address }
            if (old == null) {
                isNew = true
                list + Node(device = result.device, advertiseInfo = info, rssi = result.rssi)
            } else list.map {
                // A known node keeps its first advertise info; only its RSSI and last-seen time
                // are refreshed.
                if (it.id == info.address) it.copy(rssi = result.rssi, lastSeen = System.currentTimeMillis()) else it
            }
        }
        if (isNew) scope.launch {
            // Lookup errors are swallowed and the node stays without catalogInfo. updateNode does
            // nothing if the node has left the list in the meantime.
            val fw = runCatching { catalog.getFwDetailsNode(info.catalogDeviceId, info.catalogFwId) }.getOrNull()
            if (fw != null) updateNode(info.address) { it.copy(catalogInfo = fw) }
        }
    }

    override fun scanNodes(): Boolean {
        if (!isBleEnabled()) return false
        val scanner = bleManager.adapter.bluetoothLeScanner ?: return false
        // Drops each node that is neither connected nor holding a GATT client, so nodes still
        // being connected stay listed.
        _nodes.update { list -> list.filter { it.isConnected || gatts.containsKey(it.id) } }
        return try {
            // A scan already running with this callback is stopped before a new one starts.
            if (scanning) scanner.stopScan(scanCallback)
            scanning = true
            val settings = ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY).build()
            scanner.startScan(null, settings, scanCallback)
            true
        } catch (e: SecurityException) {
            Log.w(TAG, "no permission to scan", e)
            scanning = false
            false
        }
    }

    override fun stopScan() {
        if (!scanning) return
        scanning = false
        try {
            bleManager.adapter?.bluetoothLeScanner?.stopScan(scanCallback)
        } catch (e: SecurityException) {
            Log.w(TAG, "no permission to stop the scan", e)
        }
    }

    override fun isScanning(): Boolean = scanning

    override fun getNode(nodeId: String): Node? = _nodes.value.firstOrNull { it.id == nodeId }

    /**
     * distinctUntilChanged drops list changes that leave this node equal, such as an RSSI update
     * of another node.
     */
    override fun getNodeStatus(nodeId: String): Flow<Node> =
        _nodes.mapNotNull { list -> list.firstOrNull { it.id == nodeId } }.distinctUntilChanged()

    private fun updateNode(nodeId: String, change: (Node) -> Node) {
        _nodes.update { list -> list.map { if (it.id == nodeId) change(it) else it } }
    }

    private fun setState(nodeId: String, state: NodeState) = updateNode(nodeId) {
        // prev keeps the state being left: moving from Connecting to Connected gives prev
        // Connecting and current Connected.
        it.copy(connectionStatus = ConnectionStatus(prev = it.connectionStatus.current, current = state))
    }

    override fun connectToNode(nodeId: String): Flow<Node> {
        // An id not in the list gets an empty flow and no connection.
        val node = getNode(nodeId) ?: return emptyFlow()
        // When a client is already open, the call only returns the status flow, so repeated calls
        // open a single connection.
        if (!gatts.containsKey(nodeId)) {
            stopScan()
            // Clears any earlier disconnect request, so that the new connection's callbacks are
            // not ignored.
            disconnecting.remove(nodeId)
            setState(nodeId, NodeState.Connecting)
            val gatt = try {
                node.device.connectGatt(context, false, GattCallback(nodeId), BluetoothDevice.TRANSPORT_LE)
            } catch (e: SecurityException) {
                Log.w(TAG, "no permission to connect", e)
                null
            }
            // If no client was returned, the node goes back to Disconnected and nothing is
            // recorded.
            if (gatt == null) setState(nodeId, NodeState.Disconnected) else gatts[nodeId] = gatt
        }
        return getNodeStatus(nodeId)
    }

    override suspend fun disconnect(nodeId: String) {
        // Removed first, so onLinkDown's identity check rejects this client and a later
        // connectToNode may open a new one. Nothing is done when the node has no client.
        val gatt = gatts.remove(nodeId) ?: return
        // Marked before teardown, so the callback ignores the STATE_DISCONNECTED that teardown
        // causes.
        disconnecting.add(nodeId)
        setState(nodeId, NodeState.Disconnecting)
        nodeServerProducer.removeServer(nodeId)
        // An existing node service is removed through the producer. Without one, as before service
        // discovery, the client is disconnected and closed here.
        if (nodeServiceConsumer.getNodeService(nodeId) != null) nodeServiceProducer.removeService(nodeId)
        else {
            gatt.disconnect()
            gatt.close()
        }
        setState(nodeId, NodeState.Disconnected)
    }

    /** The link dropped without being asked to: the node is lost (or never connected). */
    private fun onLinkDown(nodeId: String, gatt: BluetoothGatt) {
        // Ignores callbacks from a client that is no longer the node's, such as a late drop after
        // disconnect() or after a reconnect.
        if (gatts[nodeId] !== gatt) return
        gatts.remove(nodeId)
        nodeServerProducer.removeServer(nodeId)
        if (nodeServiceConsumer.getNodeService(nodeId) != null) nodeServiceProducer.removeService(nodeId)
        else gatt.close()
        // Read before the new state is set. A drop while still Connecting means the link never
        // came up, giving Disconnected; a drop after Connected gives Lost.
        val wasConnecting = getNode(nodeId)?.connectionStatus?.current == NodeState.Connecting
        setState(nodeId, if (wasConnecting) NodeState.Disconnected else NodeState.Lost)
    }

    private fun onServicesDiscovered(nodeId: String, gatt: BluetoothGatt) {
        val service = nodeServiceProducer.createService(nodeId, BleHal(gatt))
        // Catalog characteristics serve as a fallback for characteristics the profile does not
        // recognise.
        val described = getNode(nodeId)?.catalogInfo?.characteristics.orEmpty()
        // Only the feature service's characteristics are mapped. A known feature id comes from
        // Features.create; otherwise a catalog entry with the same UUID (compared
        // case-insensitively) and a notify format gives a GeneralPurpose feature. Other
        // characteristics are logged and skipped.
        gatt.getService(GattProfile.FEATURE_SERVICE)?.characteristics?.forEach { c ->
            val feature = GattProfile.featureId(c.uuid)?.let { Features.create(it) }
                ?: described.firstOrNull { it.uuid.equals(c.uuid.toString(), ignoreCase = true) && it.formatNotify != null }
                    ?.let { GeneralPurpose(it.name, it.formatNotify!!) }
            if (feature != null) service.addFeature(c.uuid, feature)
            else Log.d(TAG, "unknown characteristic ${c.uuid}")
        }
        // ServicesDiscovered is set at once. Ready is set only after enableServiceStreams returns,
        // and only if this client is still the node's, since a disconnect or drop may have
        // happened meanwhile.
        setState(nodeId, NodeState.ServicesDiscovered)
        scope.launch {
            service.enableServiceStreams()
            if (gatts[nodeId] === gatt) setState(nodeId, NodeState.Ready)
        }
    }

    private inner class GattCallback(private val nodeId: String) : BluetoothGattCallback() {
        override fun onConnectionStateChange(gatt: BluetoothGatt, status: Int, newState: Int) {
            // State changes during a requested disconnect are left to disconnect().
            if (disconnecting.contains(nodeId)) return
            when (newState) {
                BluetoothProfile.STATE_CONNECTED -> {
                    setState(nodeId, NodeState.Connected)
                    // If discovery cannot even be started, the link is treated as down.
                    if (!gatt.discoverServices()) onLinkDown(nodeId, gatt)
                }
                BluetoothProfile.STATE_DISCONNECTED -> onLinkDown(nodeId, gatt)
            }
        }

        override fun onServicesDiscovered(gatt: BluetoothGatt, status: Int) {
            if (status == BluetoothGatt.GATT_SUCCESS) onServicesDiscovered(nodeId, gatt)
            else onLinkDown(nodeId, gatt)
        }

        override fun onCharacteristicWrite(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, status: Int) {
            // Completions of both characteristic and descriptor writes report to the node
            // service's hal with a success flag.
            nodeServiceConsumer.getNodeService(nodeId)?.hal?.onOperationDone(status == BluetoothGatt.GATT_SUCCESS)
        }

        override fun onDescriptorWrite(gatt: BluetoothGatt, descriptor: BluetoothGattDescriptor, status: Int) {
            nodeServiceConsumer.getNodeService(nodeId)?.hal?.onOperationDone(status == BluetoothGatt.GATT_SUCCESS)
        }

        /**
         * Notifications arrive here with their value on newer Android versions; on older ones, the
         * deprecated overload below forwards to this method.
         */
        override fun onCharacteristicChanged(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, value: ByteArray) {
            nodeServiceConsumer.getNodeService(nodeId)?.onCharacteristicChanged(characteristic.uuid, value)
        }

        @Deprecated("Deprecated in Java")
        override fun onCharacteristicChanged(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic) {
            @Suppress("DEPRECATION")
            val value = characteristic.value ?: return
            onCharacteristicChanged(gatt, characteristic, value)
        }

        override fun onReadRemoteRssi(gatt: BluetoothGatt, rssi: Int, status: Int) {
            if (status == BluetoothGatt.GATT_SUCCESS) updateNode(nodeId) { it.copy(rssi = rssi) }
        }
    }

    override fun nodeFeatures(nodeId: String): List<Feature<*>> =
        nodeServiceConsumer.getNodeService(nodeId)?.features ?: emptyList()

    override suspend fun enableFeatures(nodeId: String, features: List<Feature<*>>): Boolean =
        nodeServiceConsumer.getNodeService(nodeId)?.setNotifications(features, true) ?: false

    override suspend fun disableFeatures(nodeId: String, features: List<Feature<*>>): Boolean =
        nodeServiceConsumer.getNodeService(nodeId)?.setNotifications(features, false) ?: false

    /**
     * A cold flow: the service is looked up on each collection, and for a node without one the
     * flow completes without emitting.
     */
    override fun getFeatureUpdates(nodeId: String, features: List<Feature<*>>, autoEnable: Boolean): Flow<FeatureUpdate<*>> = flow {
        val service = nodeServiceConsumer.getNodeService(nodeId) ?: return@flow
        val names = features.map { it.name }.toSet()
        // onSubscription enables notifications only once the subscription to the shared updates is
        // in place, so the first samples after enabling are not missed. Updates of other features
        // are filtered out by name.
        emitAll(service.updates
            .onSubscription { if (autoEnable) service.setNotifications(features, true) }
            .filter { it.featureName in names })
    }

    override suspend fun writeFeatureCommand(nodeId: String, featureCommand: FeatureCommand, responseTimeout: Long): FeatureResponse? =
        nodeServiceConsumer.getNodeService(nodeId)?.writeCommand(featureCommand, responseTimeout)

    override fun getDebugMessages(nodeId: String): Flow<DebugMessage>? =
        nodeServiceConsumer.getNodeService(nodeId)?.takeIf { it.hasDebugConsole() }?.debugMessages

    override suspend fun writeDebugMessage(nodeId: String, msg: String): Boolean =
        nodeServiceConsumer.getNodeService(nodeId)?.writeDebug(msg) ?: false

    override fun setLogging(nodeId: String, loggerId: String, enabled: Boolean) {
        nodeServiceConsumer.getNodeService(nodeId)?.setLogging(loggerId, enabled)
    }

    override fun isLogging(nodeId: String, loggerId: String): Boolean =
        nodeServiceConsumer.getNodeService(nodeId)?.isLogging(loggerId) ?: false

    override fun clearLogs(loggerId: String) {
        nodeServiceConsumer.getLoggers().filter { it.id == loggerId }.forEach { it.clear() }
    }

    override suspend fun getBoardCatalog(): List<BoardFirmware> = catalog.getBoardCatalog()

    override suspend fun getBoardsDescription(): List<BoardDescription> = catalog.getBoardsDescription()

    override suspend fun resetCatalog(url: String?) = catalog.reset(url)

    override suspend fun getSensorAdapters(): List<Sensor> = catalog.getSensorAdapters()

    /** Models are shipped as assets "dtmi/<[DtmiModel.fileName]>.json". */
    override suspend fun getDtmiModel(nodeId: String, customDtmi: String?): DtmiModel? {
        val node = getNode(nodeId) ?: return null
        // DTMI sources are tried in order: the custom DTMI, then the node's catalog firmware, then
        // a fresh catalog lookup. A failed lookup, or a firmware without a dtmi, returns null.
        val dtmi = customDtmi ?: (node.catalogInfo ?: runCatching {
            catalog.getFwDetailsNode(node.advertiseInfo.catalogDeviceId, node.advertiseInfo.catalogFwId)
        }.getOrNull())?.dtmi ?: return null
        // A missing asset or a parse error is logged and gives null.
        return runCatching {
            context.assets.open("dtmi/${DtmiModel.fileName(dtmi)}.json").bufferedReader().use { DtmiModel.parse(it.readText()) }
        }.onFailure { Log.w(TAG, "no model for $dtmi", it) }.getOrNull()
    }

    override fun upgradeFw(nodeId: String, file: ByteArray): Flow<FwUpgradeStatus> = otaService.upgradeFw(nodeId, file)
}
