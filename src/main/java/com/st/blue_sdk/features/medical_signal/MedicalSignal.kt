/*
 * Decodes one channel's batch of signed 16-bit samples. The first byte picks the channel's name
 * and unit from CHANNELS. Every following pair of bytes becomes one sample, and all of them go
 * into a single field of MedicalSignalInfo.
 */
package com.st.blue_sdk.features.medical_signal

import com.st.blue_sdk.features.Feature
import com.st.blue_sdk.features.FeatureField
import com.st.blue_sdk.features.FeatureUpdate
import com.st.blue_sdk.features.getInt16
import com.st.blue_sdk.features.requireBytes
import com.st.blue_sdk.logger.Loggable
import kotlinx.serialization.Serializable

/**
 * Samples of one medical signal channel: channel code (UInt8, see [CHANNELS]), then one or more
 * samples (Int16 each, oldest first). An unknown channel is rejected.
 */
class MedicalSignal : Feature<MedicalSignalInfo>(NAME, ID) {
    companion object {
        const val NAME = "Medical Signal"
        const val ID = 0x0205

        /** Channel code to name and unit. */
        val CHANNELS = mapOf(1 to ("ECG" to "µV"), 2 to ("PPG" to "a.u."))
    }

    override fun extractData(timestamp: Long, data: ByteArray, dataOffset: Int): FeatureUpdate<MedicalSignalInfo> {
        // Three bytes is the least that holds a channel code and one sample.
        requireBytes(name, data, dataOffset, 3)
        val code = data[dataOffset].toInt() and 0xFF
        // Any code other than 1 or 2 stops decoding, because requireNotNull throws an
        // IllegalArgumentException.
        val (channel, unit) = requireNotNull(CHANNELS[code]) { "$name: unknown channel $code" }
        // Integer division drops a trailing odd byte: 6 bytes from dataOffset give (6 - 1) / 2 = 2
        // samples, and 1 + 2 × 2 = 5 bytes are reported as read.
        val samples = List((data.size - dataOffset - 1) / 2) { data.getInt16(dataOffset + 1 + 2 * it) }
        return FeatureUpdate(name, timestamp, data, 1 + 2 * samples.size, MedicalSignalInfo(FeatureField(channel, unit, value = samples)))
    }
}

@Serializable
data class MedicalSignalInfo(val samples: FeatureField<List<Int>>) : Loggable {
    override val logHeader get() = samples.logHeader
    /**
     * A whole batch becomes one log value, with its samples separated by spaces.
     */
    override val logValue get() = samples.value.joinToString(" ")
    override val logDoubleValues get() = samples.value.map { it.toDouble() }
    override fun toString() = "${samples.name}: ${samples.value} ${samples.unit}"
}
