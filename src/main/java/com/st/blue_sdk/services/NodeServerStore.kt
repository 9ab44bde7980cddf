package com.st.blue_sdk.services

import android.bluetooth.BluetoothManager
import android.content.Context
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import javax.inject.Singleton

/** The phone's side of a link on which the phone serves data to the board. */
class NodeServer(val nodeId: String) {
    fun close() = Unit
}

interface NodeServerConsumer {
    fun getNodeServer(nodeId: String): NodeServer?
}

interface NodeServerProducer {
    fun createServer(nodeId: String): NodeServer
    fun removeServer(nodeId: String)
}

/** Keeps one [NodeServer] per connected node. */
@Singleton
class NodeServerStore @Inject constructor(
    private val context: Context,
    private val bleManager: BluetoothManager
) : NodeServerConsumer, NodeServerProducer {
    private val servers = ConcurrentHashMap<String, NodeServer>()

    override fun getNodeServer(nodeId: String): NodeServer? = servers[nodeId]

    override fun createServer(nodeId: String): NodeServer =
        servers.getOrPut(nodeId) { NodeServer(nodeId) }

    override fun removeServer(nodeId: String) {
        servers.remove(nodeId)?.close()
    }
}
