package com.st.blue_sdk.features.extended.ext_configuration

import com.st.blue_sdk.BlueManager
import com.st.blue_sdk.features.Feature
import com.st.blue_sdk.features.FeatureCommand
import com.st.blue_sdk.features.FeatureField
import com.st.blue_sdk.features.FeatureUpdate
import com.st.blue_sdk.logger.Loggable
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.serialization.Serializable
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import java.io.ByteArrayOutputStream

/**
 * The board's configuration commands, in JSON text. The app writes an [ExtConfigCommand] as the
 * payload of command [COMMAND_ID] on the config characteristic; the board notifies its
 * [ExtConfigAnswer] on this feature's characteristic, split into chunks, the last one ending with
 * a 0 byte. Chunks before the last give an update with no answer.
 */
class ExtConfiguration : Feature<ExtConfigurationInfo>(NAME, ID) {
    companion object {
        const val NAME = "Extended Configuration"
        const val ID = 0x0800
        const val COMMAND_ID = 0x01
        /**
         * With ignoreUnknownKeys, answer fields not modelled here don't make decoding fail.
         */
        val json = Json { ignoreUnknownKeys = true }
    }

    /**
     * Collects the answer being assembled across notifications. Only one answer is built at a time
     * per feature instance.
     */
    private val pending = ByteArrayOutputStream()

    override fun extractData(timestamp: Long, data: ByteArray, dataOffset: Int): FeatureUpdate<ExtConfigurationInfo> {
        // end is the first 0 byte from dataOffset. It is not written, and bytes after it in this
        // notification are dropped.
        val end = (dataOffset until data.size).firstOrNull { data[it] == 0.toByte() }
        pending.write(data, dataOffset, (end ?: data.size) - dataOffset)
        // The text is decoded only once the whole buffer is complete. That way a UTF-8 character
        // split across two chunks still decodes. pending is reset only after the last chunk.
        val text = if (end == null) "" else pending.toString(Charsets.UTF_8.name()).also { pending.reset() }
        // Text that doesn't parse as an ExtConfigAnswer makes decodeFromString throw. pending is
        // already reset by then.
        val answer = if (end == null) null else json.decodeFromString<ExtConfigAnswer>(text)
        // readByte counts every byte, including the terminator and anything after it.
        return FeatureUpdate(name, timestamp, data, data.size - dataOffset, ExtConfigurationInfo(FeatureField("Answer", value = text), answer))
    }

    /**
     * The command goes as JSON bytes. Nulls equal to their defaults are left out of the encoding.
     */
    fun command(command: ExtConfigCommand) =
        FeatureCommand(this, COMMAND_ID, json.encodeToString(command).toByteArray())
}

/** A command: its name (one of the board's [ExtConfigAnswer.commands]) and its argument, if any. */
@Serializable
data class ExtConfigCommand(val command: String, val argString: String? = null, val argNumber: Int? = null)

/** The answer to [command]: a text, the command list, the banks, the custom commands or an error. */
@Serializable
data class ExtConfigAnswer(
    val command: String,
    val text: String? = null,
    val commands: List<String>? = null,
    val banksStatus: BanksStatus? = null,
    val customCommands: List<CustomCommand>? = null,
    val error: String? = null
)

/** A command of the firmware's own; [type] "Void", "Integer" (within [min]..[max]) or "String". */
@Serializable
data class CustomCommand(val name: String, val type: String = "Void", val min: Int? = null, val max: Int? = null, val description: String? = null)

/** The JSON text of an answer (empty until its last chunk) and the answer it holds. */
data class ExtConfigurationInfo(val text: FeatureField<String>, val answer: ExtConfigAnswer?) : Loggable {
    /**
     * These are computed once, when the info is built, not on each read.
     */
    override val logHeader: String = text.logHeader
    override val logValue: String = text.logValue
    override val logDoubleValues: List<Double> = emptyList()

    override fun toString(): String = "\t${text.name} = ${text.value}\n"
}

/** Sends [command] to the node's [ExtConfiguration] and waits up to [timeoutMs] for its answer. */
suspend fun BlueManager.runExtConfigCommand(nodeId: String, command: ExtConfigCommand, timeoutMs: Long = 5000): ExtConfigAnswer? {
    // Returns null when the node has no ExtConfiguration.
    val feature = nodeFeatures(nodeId).filterIsInstance<ExtConfiguration>().firstOrNull() ?: return null
    return coroutineScope {
        // UNDISPATCHED starts collecting before writeFeatureCommand runs, so a quick answer is not
        // missed.
        val answer = async(start = CoroutineStart.UNDISPATCHED) {
            // Partial chunks and answers to other commands are skipped. The first answer whose
            // command matches is taken.
            getFeatureUpdates(nodeId, listOf(feature)).mapNotNull { (it.data as ExtConfigurationInfo).answer }
                .first { it.command == command.command }
        }
        writeFeatureCommand(nodeId, feature.command(command))
        // Returns null on timeout. cancel ends the collection in either case.
        withTimeoutOrNull(timeoutMs) { answer.await() }.also { answer.cancel() }
    }
}
