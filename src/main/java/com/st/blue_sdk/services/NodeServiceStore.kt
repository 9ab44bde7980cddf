package com.st.blue_sdk.services

import android.content.Context
import com.st.blue_sdk.board_catalog.BoardCatalogRepo
import com.st.blue_sdk.logger.Logger
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import javax.inject.Singleton

/** Finds the service of a connected node. */
interface NodeServiceConsumer {
    fun getNodeService(nodeId: String): NodeService?

    /** The loggers that the services write the updates to. */
    fun getLoggers(): Set<Logger>
}

/** Adds and drops the service of a node as it connects and disconnects. */
interface NodeServiceProducer {
    fun createService(nodeId: String, hal: BleHal): NodeService
    fun removeService(nodeId: String)
}

/** Keeps one [NodeService] per connected node; every service logs through the same loggers. */
@Singleton
class NodeServiceStore @Inject constructor(
    private val context: Context,
    private val coroutineScope: CoroutineScope,
    private val catalog: BoardCatalogRepo,
    private val loggers: Set<@JvmSuppressWildcards Logger>
) : NodeServiceConsumer, NodeServiceProducer {

    /**
     * A concurrent map, so lookups, adds and removals from different coroutines need no lock.
     */
    private val services = ConcurrentHashMap<String, NodeService>()

    override fun getNodeService(nodeId: String): NodeService? = services[nodeId]

    /**
     * Creating again for the same node replaces the stored entry without closing the earlier
     * service.
     */
    override fun createService(nodeId: String, hal: BleHal): NodeService =
        NodeService(nodeId, hal, coroutineScope, loggers).also { services[nodeId] = it }

    /**
     * Closes only the service that was stored; an unknown id does nothing.
     */
    override fun removeService(nodeId: String) {
        services.remove(nodeId)?.close()
    }

    override fun getLoggers(): Set<Logger> = loggers
}
