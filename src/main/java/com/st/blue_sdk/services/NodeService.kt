/*
 * Represents one connected node on top of its BleHal, with features registered by characteristic
 * UUID through addFeature. The GATT callback feeds onCharacteristicChanged, which routes console
 * text to debugMessages and command answers to responses. It parses feature notifications and
 * passes them to updates and to the loggers switched on with setLogging. writeCommand frames a
 * command for the config characteristic and waits on responses for its answer.
 */
package com.st.blue_sdk.services

import android.util.Log
import com.st.blue_sdk.features.Feature
import com.st.blue_sdk.features.FeatureCommand
import com.st.blue_sdk.features.FeatureResponse
import com.st.blue_sdk.features.FeatureUpdate
import com.st.blue_sdk.features.getUInt16
import com.st.blue_sdk.features.toUInt16Bytes
import com.st.blue_sdk.logger.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull
import java.nio.ByteBuffer
import java.nio.CharBuffer
import java.nio.charset.CodingErrorAction
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

/** A line of the board's debug console; [isError] for its error stream. */
data class DebugMessage(val response: String, val isError: Boolean = false)

/**
 * A connected node: its features, their notifications parsed into updates, its commands and
 * debug console.
 */
class NodeService(
    val nodeId: String,
    val hal: BleHal,
    private val coroutineScope: CoroutineScope,
    private val loggers: Set<Logger>
) {
    private companion object {
        const val TAG = "NodeService"
    }

    /**
     * The GATT callback thread and coroutines both use these maps, hence the concurrent types.
     * enabled holds the names of features whose notifications are on, and activeLoggers holds
     * Logger ids.
     */
    private val featureByUuid = ConcurrentHashMap<UUID, Feature<*>>()
    private val enabled = ConcurrentHashMap.newKeySet<String>()
    private val activeLoggers = ConcurrentHashMap.newKeySet<String>()

    /**
     * tryEmit never suspends the callback. With no collector an update is simply dropped, and once
     * a collector lags 256 updates behind, tryEmit fails and the update is lost.
     */
    private val _updates = MutableSharedFlow<FeatureUpdate<*>>(extraBufferCapacity = 256)
    val updates: SharedFlow<FeatureUpdate<*>> = _updates.asSharedFlow()

    private val _responses = MutableSharedFlow<FeatureResponse>(extraBufferCapacity = 64)
    val responses: SharedFlow<FeatureResponse> = _responses.asSharedFlow()

    private val _debug = MutableSharedFlow<DebugMessage>(replay = 0, extraBufferCapacity = 256)
    val debugMessages: Flow<DebugMessage> = _debug.asSharedFlow()

    val features: List<Feature<*>> get() = featureByUuid.values.sortedBy { it.identifier }

    fun addFeature(uuid: UUID, feature: Feature<*>) {
        featureByUuid[uuid] = feature
    }

    fun hasDebugConsole(): Boolean = hal.characteristic(GattProfile.TERM) != null

    private fun uuidOf(feature: Feature<*>): UUID? =
        featureByUuid.entries.firstOrNull { it.value.name == feature.name }?.key

    fun isEnabled(feature: Feature<*>): Boolean = feature.name in enabled

    /**
     * Keeps going past failures and returns false if any feature has no registered UUID or its
     * GATT setup fails. enabled changes only for the features that succeed: with three features
     * where the second fails, the first and third switch and the result is false.
     */
    suspend fun setNotifications(features: List<Feature<*>>, enable: Boolean): Boolean {
        var ok = true
        for (f in features) {
            val uuid = uuidOf(f)
            if (uuid == null) {
                ok = false
                continue
            }
            if (hal.setNotification(uuid, enable)) {
                if (enable) enabled.add(f.name) else enabled.remove(f.name)
            } else ok = false
        }
        return ok
    }

    /** Enables the config and debug streams that every connected node has. */
    suspend fun enableServiceStreams() {
        for (uuid in listOf(GattProfile.COMMAND, GattProfile.TERM, GattProfile.STDERR))
            if (hal.characteristic(uuid) != null) hal.setNotification(uuid, true)
    }

    /** The bytes of a UTF-8 character cut at the end of a console notification, by stream. */
    private val cutText = ConcurrentHashMap<UUID, ByteArray>()

    /** The text of a console notification; a character it cuts at its end waits for the next one. */
    private fun text(uuid: UUID, value: ByteArray): String {
        val bytes = ByteBuffer.wrap(cutText.remove(uuid)?.plus(value) ?: value)
        // Each UTF-8 byte decodes to at most one UTF-16 char, so a buffer the size of the byte
        // count is always large enough.
        val chars = CharBuffer.allocate(bytes.remaining())
        // not the end of input: the decoder leaves a cut character's bytes in the buffer
        Charsets.UTF_8.newDecoder().onMalformedInput(CodingErrorAction.REPLACE)
            .onUnmappableCharacter(CodingErrorAction.REPLACE).decode(bytes, chars, false)
        // For example, text ending in C3, the first byte of é, leaves C3 here. The next
        // notification, starting with A9, is prefixed with it and decodes to é.
        if (bytes.hasRemaining()) cutText[uuid] = ByteArray(bytes.remaining()).also { bytes.get(it) }
        chars.flip()
        return chars.toString()
    }

    /** Routes a notification; called from the GATT callback. */
    fun onCharacteristicChanged(uuid: UUID, value: ByteArray) {
        when (uuid) {
            GattProfile.TERM -> _debug.tryEmit(DebugMessage(text(uuid, value)))
            GattProfile.STDERR -> _debug.tryEmit(DebugMessage(text(uuid, value), true))
            GattProfile.COMMAND -> parseResponse(value)?.let { _responses.tryEmit(it) }
            else -> {
                val feature = featureByUuid[uuid] ?: return
                // Only IllegalArgumentException, such as what require throws, drops the
                // notification with a warning; other exceptions reach the caller.
                val update = try {
                    feature.parse(value)
                } catch (e: IllegalArgumentException) {
                    Log.w(TAG, "dropped ${feature.name} notification: ${e.message}")
                    return
                }
                _updates.tryEmit(update)
                // Only the loggers whose id was switched on with setLogging receive the update,
                // each called on the callback's thread.
                loggers.filter { it.id in activeLoggers }.forEach { it.log(nodeId, feature, update) }
            }
        }
    }

    /**
     * The answer is laid out as bytes 0-1 timestamp, 2-3 feature id, 4 command id, then the
     * payload, so a 5-byte answer has an empty payload. An answer shorter than five bytes, or for
     * an unregistered feature id, gives null and is dropped. If parseCommandResponse returns null,
     * a plain FeatureResponse is built instead.
     */
    private fun parseResponse(value: ByteArray): FeatureResponse? {
        if (value.size < 5) return null
        val featureId = value.getUInt16(2)
        val feature = featureByUuid.values.firstOrNull { it.identifier == featureId } ?: return null
        val payload = value.copyOfRange(5, value.size)
        val commandId = value[4].toInt() and 0xFF
        return feature.parseCommandResponse(value.getUInt16(0).toLong(), commandId, payload)
            ?: FeatureResponse(feature, commandId, value.getUInt16(0).toLong(), payload)
    }

    suspend fun writeCommand(command: FeatureCommand, responseTimeout: Long): FeatureResponse? {
        // If packCommandData returns null, the command's own payload is used. For
        // SwitchStatus.set(true) the frame is then the two bytes of 0x0602, command byte 1 and 01,
        // four bytes in all.
        val payload = command.feature.packCommandData(command) ?: command.payload
        val bytes = command.feature.identifier.toUInt16Bytes() + byteArrayOf(command.commandId.toByte()) + payload
        // A zero or negative timeout sends without waiting and returns null, whatever the result
        // of the write.
        if (responseTimeout <= 0) {
            hal.write(GattProfile.COMMAND, bytes)
            return null
        }
        // collect before writing, so that a fast answer is not missed
        val answer = coroutineScope.async(start = CoroutineStart.UNDISPATCHED) {
            responses.first { it.feature.name == command.feature.name && it.commandId == command.commandId }
        }
        try {
            if (!hal.write(GattProfile.COMMAND, bytes)) return null
            return withTimeoutOrNull(responseTimeout) { answer.await() }
        } finally {
            // Cancelling ends the subscription when the write fails, the timeout expires or the
            // caller is cancelled.
            answer.cancel()
        }
    }

    /**
     * A 45-byte message goes out as writes of 20, 20 and 5 bytes. all stops at the first failed
     * write, and an empty message writes nothing and returns true.
     */
    suspend fun writeDebug(msg: String): Boolean {
        val data = msg.toByteArray(Charsets.UTF_8)
        // the characteristic takes at most 20 bytes per write
        return data.toList().chunked(20).all { hal.write(GattProfile.TERM, it.toByteArray()) }
    }

    fun setLogging(loggerId: String, enable: Boolean) {
        if (enable) activeLoggers.add(loggerId) else activeLoggers.remove(loggerId)
    }

    fun isLogging(loggerId: String): Boolean = loggerId in activeLoggers

    fun close() {
        hal.close()
    }
}

