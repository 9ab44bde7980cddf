package com.st.blue_sdk.features

import com.st.blue_sdk.logger.Loggable
import kotlinx.serialization.Serializable
import java.util.Date

/**
 * One named value of a feature sample, with its unit and, when the feature has one, its range.
 */
@Serializable
data class FeatureField<T>(
    val name: String,
    val unit: String? = null,
    val min: T? = null,
    val max: T? = null,
    val value: T
) {
    /**
     * A null or empty unit gives just the name. For example, name X with unit mg gives "X (mg)",
     * while name X with unit "" gives "X".
     */
    val logHeader: String get() = if (unit.isNullOrEmpty()) name else "$name ($unit)"
    val logValue: String get() = value.toString()
}

/**
 * A feature of a node: one GATT characteristic whose notifications carry samples of type [T].
 *
 * Wire format of a notification: a 16-bit little endian board timestamp, then the feature's own
 * payload, which [extractData] parses from [dataOffset] on.
 */
abstract class Feature<T : Loggable>(
    val name: String,
    val identifier: Int,
    var isEnabled: Boolean = true,
    val maxPayloadSize: Int = 20
) {
    /** Parses [data] from [dataOffset]; returns the sample and the number of bytes read. */
    abstract fun extractData(timestamp: Long, data: ByteArray, dataOffset: Int): FeatureUpdate<T>

    /** Bytes of [command] as the board expects them after the command header, or null when the
     * feature has no such command. */
    open fun packCommandData(command: FeatureCommand): ByteArray? = null

    /** Parses the payload of a command answer; null when the feature sends no answers. */
    open fun parseCommandResponse(timestamp: Long, commandId: Int, data: ByteArray): FeatureResponse? = null

    /** Builds the update of one notification: timestamp first, then the payload. */
    fun parse(data: ByteArray): FeatureUpdate<T> {
        // Two bytes are needed for the timestamp. A shorter notification throws
        // IllegalArgumentException here rather than an index error inside getUInt16.
        if (data.size < 2) throw IllegalArgumentException("$name: ${data.size} bytes, no timestamp")
        // The timestamp is 16-bit unsigned (0..65535), so it wraps around. The payload always
        // starts at byte 2.
        return extractData(data.getUInt16(0).toLong(), data, 2)
    }

    override fun toString(): String = name
}

/** One parsed notification of [featureName]. */
data class FeatureUpdate<T : Loggable>(
    val featureName: String,
    val timeStamp: Long,
    val rawData: ByteArray,
    val readByte: Int,
    val data: T,
    val notificationTime: Date = Date()
)

/** A command for [feature]: [commandId] then the payload that the feature packs. */
open class FeatureCommand(val feature: Feature<*>, val commandId: Int, val payload: ByteArray = byteArrayOf())

/** The board's answer to a command of [feature]. */
open class FeatureResponse(val feature: Feature<*>, val commandId: Int, val timestamp: Long = 0, val payload: ByteArray = byteArrayOf())

/** Thrown by a parser when a notification is shorter than the feature's payload. */
fun requireBytes(feature: String, data: ByteArray, dataOffset: Int, length: Int) {
    /**
     * Counts only the bytes left after dataOffset. With 8 bytes and dataOffset 2, a 6-byte payload
     * fits and a 7-byte one throws.
     */
    if (data.size - dataOffset < length)
        throw IllegalArgumentException("$feature: ${data.size - dataOffset} bytes, $length needed")
}

/** The one-byte code at [dataOffset] of [feature]'s notification, as the field [label] that indexes [names]. */
fun codeField(feature: String, label: String, names: List<String>, data: ByteArray, dataOffset: Int): FeatureField<Int> {
    requireBytes(feature, data, dataOffset, 1)
    // The byte is masked to 0..255 but not checked against max, so a code past names.lastIndex is
    // kept as it is.
    return FeatureField(label, null, 0, names.lastIndex, data[dataOffset].toInt() and 0xFF)
}

/**
 * Little endian: bytes 0x34, 0x12 give 0x1234 (4660). Masking each byte with 0xFF stops sign
 * extension of bytes ≥ 0x80.
 */
fun ByteArray.getUInt16(offset: Int): Int =
    (this[offset].toInt() and 0xFF) or ((this[offset + 1].toInt() and 0xFF) shl 8)

/**
 * Reinterprets the unsigned value as signed: bytes 0xFF, 0xFF give 0xFFFF, which as a Short is -1.
 */
fun ByteArray.getInt16(offset: Int): Int = getUInt16(offset).toShort().toInt()

/**
 * The low half comes from offset and the high half from offset + 2. Values ≥ 0x80000000 come out
 * as negative Ints.
 */
fun ByteArray.getInt32(offset: Int): Int =
    getUInt16(offset) or (getUInt16(offset + 2) shl 16)

/**
 * Widened to Long and masked, so bytes FF FF FF FF read as 4294967295, not -1.
 */
fun ByteArray.getUInt32(offset: Int): Long = getInt32(offset).toLong() and 0xFFFFFFFFL

/**
 * IEEE 754 single precision, built from the same little endian bits as getInt32.
 */
fun ByteArray.getFloat(offset: Int): Float = Float.fromBits(getInt32(offset))

/**
 * Writes only the low 16 bits and silently drops the rest: 0x12345 gives bytes 45 23.
 */
fun Int.toUInt16Bytes(): ByteArray = byteArrayOf((this and 0xFF).toByte(), ((this shr 8) and 0xFF).toByte())

/**
 * Inverse of getInt32: 0x12345678 gives bytes 78 56 34 12.
 */
fun Int.toInt32Bytes(): ByteArray = (this and 0xFFFF).toUInt16Bytes() + ((this ushr 16) and 0xFFFF).toUInt16Bytes()

fun Float.toBytes(): ByteArray = toRawBits().toInt32Bytes()
