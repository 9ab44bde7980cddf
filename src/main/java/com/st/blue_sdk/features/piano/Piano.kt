package com.st.blue_sdk.features.piano

import com.st.blue_sdk.features.Feature
import com.st.blue_sdk.features.FeatureCommand
import com.st.blue_sdk.features.FeatureField
import com.st.blue_sdk.features.FeatureUpdate
import com.st.blue_sdk.features.requireBytes
import com.st.blue_sdk.logger.Loggable
import kotlinx.serialization.Serializable

/**
 * The board's buzzer. Commands: [PLAY] with the note (MIDI number, 1 byte), [STOP] with nothing.
 * Notifications: the note it plays (1 byte, 0 = silence).
 */
class Piano : Feature<PianoInfo>(NAME, ID) {
    companion object {
        const val NAME = "Piano"
        const val ID = 0x0600
        const val STOP = 0
        const val PLAY = 1
    }

    override fun extractData(timestamp: Long, data: ByteArray, dataOffset: Int): FeatureUpdate<PianoInfo> {
        requireBytes(name, data, dataOffset, 1)
        // The byte is read as 0..255 even though max is 127. A 0 means silence.
        val note = FeatureField("Note", min = 0, max = 127, value = data[dataOffset].toInt() and 0xFF)
        return FeatureUpdate(name, timestamp, data, 1, PianoInfo(note))
    }

    /** The command that plays [note] (0..127), or stops the sound when [note] is null. */
    fun command(note: Int?): FeatureCommand {
        // A note outside 0..127 throws before any command is built, so toByte never wraps a larger
        // note.
        require(note == null || note in 0..127) { "note $note out of 0..127" }
        // STOP carries no payload. PLAY carries one byte: note 60 sends 0x3C.
        return if (note == null) FeatureCommand(this, STOP) else FeatureCommand(this, PLAY, byteArrayOf(note.toByte()))
    }
}

@Serializable
data class PianoInfo(val note: FeatureField<Int>) : Loggable {
    override val logHeader: String get() = note.logHeader
    override val logValue: String get() = note.logValue
    override val logDoubleValues: List<Double> get() = listOf(note.value.toDouble())
    override fun toString(): String = "\t${note.name} = ${note.value}\n"
}
