package com.st.blue_sdk.models

import android.bluetooth.BluetoothDevice
import com.st.blue_sdk.board_catalog.models.BoardFirmware

/** Where a node is in its connection's life. */
enum class NodeState {
    Idle, Connecting, Connected, ServicesDiscovered, Ready, Disconnecting, Disconnected, Lost
}

/**
 * prev holds the state before the last change; both fields start as Idle.
 */
data class ConnectionStatus(
    val prev: NodeState = NodeState.Idle,
    val current: NodeState = NodeState.Idle
)

/**
 * What a board says of itself in its advertisement: the manufacturer data holds the protocol
 * version, the board's device id and its firmware id (see [AdvertiseParser]).
 */
data class AdvertiseInfo(
    val name: String,
    val address: String,
    val protocolVersion: Int,
    val deviceId: Int,
    val fwId: Int,
    val boardType: Boards.Model
) {
    /** The ids as the board catalog writes them ("0x0A", "0x01"). */
    val catalogDeviceId: String get() = "0x%02X".format(deviceId)
    val catalogFwId: String get() = "0x%02X".format(fwId)
}

/** A board found by a scan; its id is its Bluetooth address. */
data class Node(
    val device: BluetoothDevice,
    val advertiseInfo: AdvertiseInfo,
    val rssi: Int? = null,
    val connectionStatus: ConnectionStatus = ConnectionStatus(),
    val catalogInfo: BoardFirmware? = null,
    val friendlyName: String = advertiseInfo.name,
    val lastSeen: Long = System.currentTimeMillis()
) {
    /**
     * This is the Bluetooth address, so the same board keeps its id across scans.
     */
    val id: String get() = advertiseInfo.address
    val boardType: Boards.Model get() = advertiseInfo.boardType
    /**
     * A node counts as connected from link-up through Ready. Connecting and Disconnecting count as
     * not connected.
     */
    val isConnected: Boolean
        get() = connectionStatus.current == NodeState.Ready || connectionStatus.current == NodeState.Connected ||
            connectionStatus.current == NodeState.ServicesDiscovered

    /** Firmware name and version from the catalog, or the advertised firmware id. */
    val firmwareName: String
        get() = catalogInfo?.let { "${it.fwName} v${it.fwVersion}" } ?: "fw ${advertiseInfo.catalogFwId}"
}
