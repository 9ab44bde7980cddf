/*
 * Uploads firmware to a node. It sends START with the file length and CRC32, writes the file in
 * chunks (emitting progress after each), then sends END and maps the board's status answers to an
 * error. Answers arrive as feature updates: a listener started before any command copies them into
 * an unbounded channel, and each command waits up to 5 s for the next one. The flow emits Progress
 * statuses, then exactly one Done or Failed.
 */
package com.st.blue_sdk.services.ota

import android.bluetooth.BluetoothManager
import com.st.blue_sdk.board_catalog.BoardCatalogRepo
import com.st.blue_sdk.features.FeatureCommand
import com.st.blue_sdk.features.extended.fw_upgrade.FwUpgrade
import com.st.blue_sdk.features.extended.fw_upgrade.FwUpgradeInfo
import com.st.blue_sdk.features.toInt32Bytes
import com.st.blue_sdk.services.BleHal
import com.st.blue_sdk.services.GattProfile
import com.st.blue_sdk.services.NodeServiceConsumer
import com.st.blue_sdk.services.NodeServiceProducer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import java.util.zip.CRC32
import javax.inject.Inject
import javax.inject.Singleton

/** Why an upload failed: the link (or no answer), the board refusing it, or its check of what it received. */
enum class FwUpgradeError { CONNECTION, REFUSED, WRONG_LENGTH, WRONG_CHECKSUM }

/** Where an upload is: bytes sent so far, done (the board checked the file), or failed. */
sealed interface FwUpgradeStatus {
    /**
     * sent is the end offset of the last written chunk; total is the file size.
     */
    data class Progress(val sent: Int, val total: Int) : FwUpgradeStatus
    data object Done : FwUpgradeStatus
    data class Failed(val error: FwUpgradeError) : FwUpgradeStatus
}

/** Firmware upgrade of a connected node. */
interface OtaService {
    /** Uploads [file] to the node as [FwUpgrade] describes: progress after each chunk, then the board's verdict. */
    fun upgradeFw(nodeId: String, file: ByteArray): Flow<FwUpgradeStatus>
}

@Singleton
class OtaServiceImpl @Inject constructor(
    private val coroutineScope: CoroutineScope,
    private val bleManager: BluetoothManager,
    private val catalog: BoardCatalogRepo,
    private val nodeServiceProducer: NodeServiceProducer,
    private val nodeServiceConsumer: NodeServiceConsumer
) : OtaService {
    private companion object {
        /**
         * An answer missing for this long counts as a CONNECTION error.
         */
        const val ANSWER_TIMEOUT_MS = 5000L
    }

    override fun upgradeFw(nodeId: String, file: ByteArray): Flow<FwUpgradeStatus> = flow {
        // Progress is emitted inside upload; this adds the single final status.
        emit(upload(nodeId, file)?.let { FwUpgradeStatus.Failed(it) } ?: FwUpgradeStatus.Done)
    }

    /** Runs the upload; null when the board accepted the file, else the error. */
    private suspend fun FlowCollector<FwUpgradeStatus>.upload(nodeId: String, file: ByteArray): FwUpgradeError? = coroutineScope {
        // A missing node is a CONNECTION error; a node without the upgrade feature is REFUSED.
        val service = nodeServiceConsumer.getNodeService(nodeId) ?: return@coroutineScope FwUpgradeError.CONNECTION
        val feature = service.features.filterIsInstance<FwUpgrade>().firstOrNull() ?: return@coroutineScope FwUpgradeError.REFUSED
        // Unbounded, so the listener never suspends. Answers are matched to commands only by their
        // order.
        val statuses = Channel<Int>(Channel.UNLIMITED)
        // UNDISPATCHED starts collecting before the first command is written, so a fast answer is
        // not lost.
        val listener = launch(start = CoroutineStart.UNDISPATCHED) {
            // Assumes every update of this feature carries FwUpgradeInfo.
            service.updates.collect { if (it.featureName == feature.name) statuses.send((it.data as FwUpgradeInfo).status.value) }
        }
        suspend fun command(id: Int, payload: ByteArray = byteArrayOf()): Int? {
            // The write's own result is ignored; the answer is taken from statuses.
            service.writeCommand(FeatureCommand(feature, id, payload), 0)
            // A timeout gives null, which errorOf turns into CONNECTION.
            return withTimeoutOrNull(ANSWER_TIMEOUT_MS) { statuses.receive() }
        }
        // The same 32 bits as the CRC32 value, sent so the board can check what it receives.
        val crc = CRC32().apply { update(file) }.value.toInt()
        // Each step runs only if the one before gave null, so the first error ends the upload. The
        // START payload is 8 bytes: the length, then the CRC.
        val error = if (!service.setNotifications(listOf(feature), true)) FwUpgradeError.CONNECTION
        else errorOf(command(FwUpgrade.START, file.size.toInt32Bytes() + crc.toInt32Bytes()))
            ?: sendChunks(service.hal, file) ?: errorOf(command(FwUpgrade.END))
        // Without this, the collection of updates would keep coroutineScope from ever returning.
        listener.cancel()
        error
    }

    private suspend fun FlowCollector<FwUpgradeStatus>.sendChunks(hal: BleHal, file: ByteArray): FwUpgradeError? {
        val uuid = GattProfile.featureUuid(FwUpgrade.ID)
        // The last chunk may be shorter. An empty file writes nothing and emits no progress.
        for (start in file.indices step FwUpgrade.CHUNK_SIZE) {
            val end = minOf(start + FwUpgrade.CHUNK_SIZE, file.size)
            // A failed write ends the upload with CONNECTION, and END is never sent.
            if (!hal.write(uuid, file.copyOfRange(start, end))) return FwUpgradeError.CONNECTION
            emit(FwUpgradeStatus.Progress(end, file.size))
        }
        return null
    }

    /**
     * A null status (timeout) means CONNECTION; any code not listed means REFUSED.
     */
    private fun errorOf(status: Int?): FwUpgradeError? = when (status) {
        FwUpgrade.OK -> null
        FwUpgrade.WRONG_LENGTH -> FwUpgradeError.WRONG_LENGTH
        FwUpgrade.WRONG_CHECKSUM -> FwUpgradeError.WRONG_CHECKSUM
        null -> FwUpgradeError.CONNECTION
        else -> FwUpgradeError.REFUSED
    }
}
