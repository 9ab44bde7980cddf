package com.st.blue_sdk.features.nfc_writer

import com.st.blue_sdk.features.Feature
import com.st.blue_sdk.features.FeatureCommand
import com.st.blue_sdk.features.FeatureField
import com.st.blue_sdk.features.FeatureUpdate
import com.st.blue_sdk.features.requireBytes
import com.st.blue_sdk.logger.Loggable
import kotlinx.serialization.Serializable

/**
 * Writes a record on the board's NFC tag. Command id = record type ([TEXT], [LINK], [VCARD], [WIFI]);
 * payload = the record's fields in UTF-8, each ended by a 0 byte (at most [MAX_PAYLOAD] bytes, one
 * long write). Notifications: the outcome of the last write (1 byte, see [NfcWriterInfo.STATUS]).
 */
class NfcWriter : Feature<NfcWriterInfo>(NAME, ID) {
    companion object {
        const val NAME = "NFC Writer"
        const val ID = 0x0603
        const val TEXT = 1
        const val LINK = 2
        const val VCARD = 3
        const val WIFI = 4
        const val MAX_PAYLOAD = 509
    }

    override fun extractData(timestamp: Long, data: ByteArray, dataOffset: Int): FeatureUpdate<NfcWriterInfo> {
        requireBytes(name, data, dataOffset, 1)
        // The status byte is kept raw, with no range.
        return FeatureUpdate(name, timestamp, data, 1, NfcWriterInfo(FeatureField("Status", value = data[dataOffset].toInt() and 0xFF)))
    }

    /** The command that writes a record of [type] with [fields]; fails on an unknown type, a 0 in a field or too long a record. */
    fun record(type: Int, fields: List<String>): FeatureCommand {
        // Record types are the contiguous codes 1..4.
        require(type in TEXT..WIFI) { "unknown record type $type" }
        // A 0 ends each field on the board, so a 0 inside a field would split it in two.
        require(fields.none { '\u0000' in it }) { "a field holds a 0 character" }
        // toByteArray encodes UTF-8, and + 0 appends each terminator. ["Hi", "x"] gives H, i, 0,
        // x, 0 (5 bytes). An empty list gives an empty payload.
        val payload = fields.fold(byteArrayOf()) { acc, f -> acc + f.toByteArray() + 0 }
        // The limit counts UTF-8 bytes including terminators, so "é" takes 2 bytes plus 1.
        require(payload.size <= MAX_PAYLOAD) { "record of ${payload.size} bytes, at most $MAX_PAYLOAD" }
        return FeatureCommand(this, type, payload)
    }
}

@Serializable
data class NfcWriterInfo(val status: FeatureField<Int>) : Loggable {
    companion object {
        val STATUS = listOf("Written on the tag", "No tag on the board", "Tag write failed")
    }

    /**
     * Codes past STATUS are shown with their number.
     */
    val description: String get() = STATUS.getOrElse(status.value) { "Unknown status ${status.value}" }
    override val logHeader: String get() = status.logHeader
    override val logValue: String get() = status.logValue
    override val logDoubleValues: List<Double> get() = listOf(status.value.toDouble())
    override fun toString(): String = "\t${status.name} = $description\n"
}
