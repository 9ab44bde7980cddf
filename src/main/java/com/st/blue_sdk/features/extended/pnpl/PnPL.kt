package com.st.blue_sdk.features.extended.pnpl

import com.st.blue_sdk.BlueManager
import com.st.blue_sdk.features.Feature
import com.st.blue_sdk.features.FeatureCommand
import com.st.blue_sdk.features.FeatureField
import com.st.blue_sdk.features.FeatureUpdate
import com.st.blue_sdk.features.requireBytes
import com.st.blue_sdk.logger.Loggable
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import java.io.ByteArrayOutputStream

/**
 * PnPL: JSON messages described by the node's device model ([DtmiModel]), sent as UTF-8 chunks,
 * each a flag byte ([FIRST], [LAST]) and text. Board to app: notifications of the status
 * `{"<component>":{"<property>":value}}`. App to board: command [COMMAND_JSON], a chunk each, of
 * `{"get_status":"all"}`, a property write in the status' shape, or
 * `{"command":"<component>.<command>","args":{...}}`. An update carries the whole message on its
 * last chunk; null before, or when it is no JSON object or its first chunk was missed.
 */
class PnPL : Feature<PnplInfo>(NAME, ID) {
    companion object {
        const val NAME = "PnPL"
        const val ID = 0x0700
        const val COMMAND_JSON = 1
        const val FIRST = 1
        /**
         * Bits of the flag byte; a message sent in a single chunk carries 3.
         */
        const val LAST = 2
        /** Text bytes of a command write: 20 less feature id, command id and flag. */
        const val CHUNK = 16

        /** [json] as flagged chunks of at most [size] text bytes. */
        fun chunks(json: String, size: Int = CHUNK): List<ByteArray> {
            // Split by bytes, not characters, so a multi-byte character may span two chunks. An
            // empty text still yields one chunk flagged FIRST|LAST. Example: 20 bytes give chunks
            // of 16 and 4 text bytes, flagged 1 and 2.
            val parts = json.toByteArray().toList().chunked(size).ifEmpty { listOf(emptyList()) }
            return parts.mapIndexed { i, p ->
                byteArrayOf(((if (i == 0) FIRST else 0) or (if (i == parts.lastIndex) LAST else 0)).toByte()) + p.toByteArray()
            }
        }
    }

    /**
     * This state spans notifications: the text so far, and whether a FIRST chunk was seen.
     */
    private val buffer = ByteArrayOutputStream()
    private var open = false

    override fun extractData(timestamp: Long, data: ByteArray, dataOffset: Int): FeatureUpdate<PnplInfo> {
        requireBytes(name, data, dataOffset, 1)
        val flags = data[dataOffset].toInt()
        // A FIRST chunk drops any unfinished message.
        if (flags and FIRST != 0) {
            buffer.reset()
            open = true
        }
        // Chunks that come while no message is open are ignored, so a message whose first chunk
        // was missed yields null.
        if (open) buffer.write(data, dataOffset + 1, data.size - dataOffset - 1)
        val json = if (flags and LAST != 0 && open) {
            open = false
            // Text that is not JSON, or JSON that is not an object, gives null instead of an
            // exception.
            runCatching { Json.parseToJsonElement(buffer.toString(Charsets.UTF_8.name())).jsonObject }.getOrNull()
        } else null
        return FeatureUpdate(name, timestamp, data, data.size - dataOffset, PnplInfo(FeatureField("Message", value = json)))
    }
}

/** A whole PnPL message of the board, or null while it is incomplete or when it was invalid. */
data class PnplInfo(val message: FeatureField<JsonObject?>) : Loggable {
    override val logHeader: String get() = message.logHeader
    override val logValue: String get() = message.value?.toString() ?: ""
    override val logDoubleValues: List<Double> get() = emptyList()
    override fun toString() = "\t${message.name} = ${message.value}\n"
}

/** One message at a time: the board joins the chunks in the order they come. */
private val pnplWrites = Mutex()

/** Sends [json] to the node's PnPL [feature], chunk after chunk. */
suspend fun BlueManager.writePnpl(nodeId: String, feature: Feature<*>, json: JsonObject) = pnplWrites.withLock {
    // The lock is held until the last chunk, so chunks of two messages never interleave.
    PnPL.chunks(json.toString()).forEach { writeFeatureCommand(nodeId, FeatureCommand(feature, PnPL.COMMAND_JSON, it)) }
}
