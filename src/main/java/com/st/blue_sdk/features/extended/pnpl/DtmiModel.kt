package com.st.blue_sdk.features.extended.pnpl

import com.st.blue_sdk.features.*
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.*

/** The board's status as PnPL reports it: component -> property -> value. */
typealias PnplStatus = Map<String, Map<String, JsonPrimitive>>

/**
 * A node's device model (the file of its DTMI): components with their properties and commands,
 * and, for a component that streams raw PnPL data, the layout of its samples.
 */
@Serializable
data class DtmiModel(val id: String, val components: List<DtmiComponent>) {
    companion object {
        /**
         * Keys the model file has but these classes do not declare are skipped instead of failing
         * the parse.
         */
        private val json = Json { ignoreUnknownKeys = true }
        val GET_STATUS = JsonObject(mapOf("get_status" to JsonPrimitive("all")))

        fun parse(text: String): DtmiModel = json.decodeFromString(serializer(), text)

        /** The model file's name of [dtmi]: "dtmi:example:datalog2;1" -> "datalog2". */
        fun fileName(dtmi: String) = dtmi.substringAfterLast(':').substringBefore(';')

        /**
         * Same shape as the status, e.g. ("c", "p", 1) gives {"c":{"p":1}}, so the board reads it
         * as a property write.
         */
        fun setMessage(component: String, property: String, value: JsonPrimitive) =
            JsonObject(mapOf(component to JsonObject(mapOf(property to value))))

        /**
         * Component and command are joined by a dot: ("c", "start") gives
         * {"command":"c.start","args":{}}.
         */
        fun commandMessage(component: String, command: String, args: Map<String, JsonPrimitive> = emptyMap()) =
            JsonObject(mapOf("command" to JsonPrimitive("$component.$command"), "args" to JsonObject(args)))
    }

    fun component(name: String) = components.firstOrNull { it.name == name }

    /** The component whose raw stream has [streamId]. */
    fun streaming(streamId: Int) = components.firstOrNull { it.stream?.id == streamId }

    /** [status] with the values of [message] that the model knows and whose type fits; the rest is ignored. */
    fun merge(status: PnplStatus, message: JsonObject): PnplStatus {
        // Works on a copy, so the caller's status map is never changed.
        val out = status.toMutableMap()
        for ((name, values) in message) {
            val c = component(name) ?: continue
            // A component value that is no JSON object is skipped whole; inside it, non-primitive
            // values, unknown properties and values of the wrong type are dropped one by one.
            val known = (values as? JsonObject)?.mapNotNull { (p, v) ->
                (v as? JsonPrimitive)?.takeIf { c.property(p)?.accepts(it) == true }?.let { p to it }
            } ?: continue
            // Per property: new values replace old ones and the rest of the component is kept; a
            // component with nothing accepted gets no new entry.
            if (known.isNotEmpty()) out[name] = out[name].orEmpty() + known
        }
        return out
    }

    /** The sample of the raw stream [streamId] in [data] from [offset], field by field; null for an unknown stream or too few bytes. */
    fun decode(streamId: Int, data: ByteArray, offset: Int = 0): List<Pair<DtmiProperty, Number>>? {
        // Null both for an unknown stream id and when no component has that stream.
        val fields = streaming(streamId)?.stream?.fields ?: return null
        var at = offset
        return fields.map { f ->
            val size = STREAM_SIZES[f.type] ?: return null
            // Checked before each read, so a short sample gives null instead of an exception;
            // bytes past the last field are ignored.
            if (at + size > data.size) return null
            // Only types in STREAM_SIZES get here, so the else branch is "float".
            val v: Number = when (f.type) {
                "int8" -> data[at].toInt()
                "uint8" -> data[at].toInt() and 0xFF
                "int16" -> data.getInt16(at)
                "uint16" -> data.getUInt16(at)
                "int32" -> data.getInt32(at)
                else -> data.getFloat(at)
            }
            at += size
            f to v
        }
    }
}

/**
 * Byte size of each stream field type; a type missing here makes decode return null.
 */
private val STREAM_SIZES = mapOf("int8" to 1, "uint8" to 1, "int16" to 2, "uint16" to 2, "int32" to 4, "float" to 4)

/** A component; [kind] groups them for the demos ("sensor", "tags", ...). */
@Serializable
data class DtmiComponent(
    val name: String,
    val kind: String = "",
    val properties: List<DtmiProperty> = emptyList(),
    val commands: List<DtmiCommand> = emptyList(),
    val stream: DtmiStream? = null
) {
    fun property(name: String) = properties.firstOrNull { it.name == name }
}

/**
 * A property, a command argument or a stream field: [type] "boolean", "integer", "double" or
 * "string" (stream fields: "int8", "uint8", "int16", "uint16", "int32", "float"); [values] the
 * allowed ones when it is an enum.
 */
@Serializable
data class DtmiProperty(
    val name: String,
    val type: String,
    val writable: Boolean = false,
    val unit: String? = null,
    @SerialName("enum") val values: List<JsonPrimitive>? = null
) {
    /** True when [v] is of the property's type (and one of its [values] if it has them). */
    fun accepts(v: JsonPrimitive): Boolean {
        // A quoted "1" is a string, so it is rejected even though its content would parse as a
        // number.
        val typed = when (type) {
            "boolean" -> !v.isString && v.booleanOrNull != null
            "integer" -> !v.isString && v.longOrNull != null
            "double" -> !v.isString && v.doubleOrNull != null
            "string" -> v.isString
            else -> false
        }
        // Enum values match by text or by numeric value, so 1 and 1.0 count as the same.
        return typed && (values == null || values.any { it.content == v.content || it.doubleOrNull != null && it.doubleOrNull == v.doubleOrNull })
    }

    /** The value the user typed as [text], or null when it does not fit the property. */
    fun parse(text: String): JsonPrimitive? {
        // Only numbers and booleans are trimmed; a "string" property keeps the text as typed.
        val t = text.trim()
        val v = when (type) {
            "boolean" -> t.toBooleanStrictOrNull()?.let(::JsonPrimitive)
            "integer" -> t.toLongOrNull()?.let(::JsonPrimitive)
            "double" -> t.toDoubleOrNull()?.let(::JsonPrimitive)
            "string" -> JsonPrimitive(text)
            else -> null
        }
        // A value that parses but is not one of the enum's values also gives null.
        return v?.takeIf(::accepts)
    }
}

@Serializable
data class DtmiCommand(val name: String, val args: List<DtmiProperty> = emptyList())

/** The raw samples of a component: [id] as the stream's first byte, then the [fields] in order, little endian. */
@Serializable
data class DtmiStream(val id: Int, val fields: List<DtmiProperty>)
