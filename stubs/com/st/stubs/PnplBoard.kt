// Stand-in for a board that speaks PnPL (test classpath only): keeps a status, answers the app's
// PnPL messages with status JSON and streams raw PnPL samples, in the SDK's format.
package com.st.stubs

import android.os.Handler
import android.os.Looper
import com.st.blue_sdk.features.extended.pnpl.PnPL
import com.st.blue_sdk.features.extended.raw_pnpl.RawPnplControlled
import com.st.blue_sdk.features.toUInt16Bytes
import kotlinx.serialization.json.*
import java.io.ByteArrayOutputStream

/**
 * Plays PnPL on [board], starting from [status] (`{"<component>":{"<property>":value}}`): answers
 * `{"get_status":"all"}` with it, applies a property write and answers with the component, and
 * runs a command: "start_x"/"stop_x" set the component's "..._status" property true/false.
 * [messages] are the whole messages the app sent.
 */
class PnplBoard(val board: FakeBoard, status: String) {
    val status: MutableMap<String, MutableMap<String, JsonElement>> =
        Json.parseToJsonElement(status).jsonObject.mapValues { it.value.jsonObject.toMutableMap() }.toMutableMap()
    val messages = java.util.concurrent.CopyOnWriteArrayList<JsonObject>()
    private val buffer = ByteArrayOutputStream()

    init {
        board.onCommand = { cmd ->
            if (cmd.featureId == PnPL.ID && cmd.commandId == PnPL.COMMAND_JSON) receive(cmd.payload)
            null
        }
    }

    private fun receive(chunk: ByteArray) {
        if (chunk[0].toInt() and PnPL.FIRST != 0) buffer.reset()
        buffer.write(chunk, 1, chunk.size - 1)
        if (chunk[0].toInt() and PnPL.LAST == 0) return
        val msg = Json.parseToJsonElement(buffer.toString(Charsets.UTF_8.name())).jsonObject
        messages += msg
        val changed = when {
            "get_status" in msg -> status.keys
            "command" in msg -> {
                val (comp, name) = msg.getValue("command").jsonPrimitive.content.split('.')
                status[comp]?.keys?.firstOrNull { it.endsWith("_status") }?.let { p ->
                    if (name.startsWith("start_") || name.startsWith("stop_")) status.getValue(comp)[p] = JsonPrimitive(name.startsWith("start_"))
                }
                setOf(comp)
            }
            else -> msg.onEach { (c, v) -> status.getOrPut(c) { mutableMapOf() }.putAll(v.jsonObject) }.keys
        }
        Handler(Looper.getMainLooper()).post { sendStatus(changed) }
    }

    /** Sends the status of [components] (all by default) in notifications of 18 bytes. */
    fun sendStatus(components: Collection<String> = status.keys) =
        send(JsonObject(status.filterKeys { it in components }.mapValues { JsonObject(it.value) }).toString())

    /** Sends [json] as the board's message, whatever it holds. */
    fun send(json: String) = PnPL.chunks(json, 17).forEach { board.notify(PnPL.ID, it) }

    /** Changes one value and sends its component's status. */
    fun set(component: String, property: String, value: JsonPrimitive) {
        status.getOrPut(component) { mutableMapOf() }[property] = value
        sendStatus(setOf(component))
    }

    /** Sends a raw sample of stream [streamId] made of 16-bit values. */
    fun sendRaw(streamId: Int, vararg values: Int) =
        board.notify(RawPnplControlled.ID, byteArrayOf(streamId.toByte()) + values.fold(byteArrayOf()) { a, v -> a + v.toUInt16Bytes() })
}
