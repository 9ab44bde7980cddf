package com.st.blue_sdk.services

import android.bluetooth.BluetoothManager
import android.content.Context
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The phone's side of a link on which the phone serves data to the board (its audio, in full
 * duplex): packets wait in a short queue, the oldest dropped when the link lags, until [serve]
 * writes them to the board.
 */
class NodeServer(val nodeId: String) {
    /**
     * Holds 32 packets. A 33rd packet drops the oldest instead of blocking the sender.
     */
    private val queue = Channel<ByteArray>(QUEUE_SIZE, BufferOverflow.DROP_OLDEST)

    /** Queues [packet] for the board; false once closed. */
    fun send(packet: ByteArray): Boolean = queue.trySend(packet).isSuccess

    /** Writes the queued packets in order with [write], until cancelled or closed. */
    suspend fun serve(write: suspend (ByteArray) -> Unit) {
        // Ends once the queue is closed and drained, so packets queued before close are still
        // written.
        for (packet in queue) write(packet)
    }

    fun close() {
        queue.close()
    }

    private companion object {
        const val QUEUE_SIZE = 32
    }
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

    /** The node's server, opened on first use (the node's disconnection closes it). */
    override fun getNodeServer(nodeId: String): NodeServer? = createServer(nodeId)

    /**
     * Concurrent callers for one node get the same server; a spare may be built and then
     * discarded.
     */
    override fun createServer(nodeId: String): NodeServer =
        servers.getOrPut(nodeId) { NodeServer(nodeId) }

    override fun removeServer(nodeId: String) {
        // Closing the server ends its serve loop, and the next getNodeServer opens a new one.
        servers.remove(nodeId)?.close()
    }
}
