/*
 * Walks a heart rate measurement in order. The flags byte decides how wide the rate is and which
 * optional fields follow it. The local next() reads each field in turn and advances a shared
 * offset. Energy, the last RR interval and skin contact become nullable fields of HeartRateInfo,
 * and the bytes reported as read are exactly those next() moved past.
 */
package com.st.blue_sdk.features.heart_rate

import com.st.blue_sdk.features.Feature
import com.st.blue_sdk.features.FeatureField
import com.st.blue_sdk.features.FeatureUpdate
import com.st.blue_sdk.features.getUInt16
import com.st.blue_sdk.features.requireBytes
import com.st.blue_sdk.logger.Loggable
import kotlinx.serialization.Serializable

/**
 * Heart rate, laid out as the Bluetooth heart rate measurement: flags (UInt8: bit 0 rate as
 * UInt16, bits 1-2 skin contact: 2 lost, 3 detected, else not supported; bit 3 energy expended
 * present, bit 4 RR intervals present), rate (bpm), energy expended (UInt16, kJ), RR intervals
 * (UInt16 each, 1/1024 s; the last one is kept).
 */
class HeartRate : Feature<HeartRateInfo>(NAME, ID) {
    companion object {
        const val NAME = "Heart Rate"
        const val ID = 0x0204
    }

    override fun extractData(timestamp: Long, data: ByteArray, dataOffset: Int): FeatureUpdate<HeartRateInfo> {
        // Two bytes is the least a measurement can hold: the flags plus an 8-bit rate.
        requireBytes(name, data, dataOffset, 2)
        val flags = data[dataOffset].toInt()
        var offset = dataOffset + 1
        // Checks the bytes first, then reads 1 byte unsigned or 2 bytes as a UInt16 and moves
        // offset, so each optional field is read after the ones before it.
        fun next(bytes: Int): Int {
            requireBytes(name, data, offset, bytes)
            return (if (bytes == 1) data[offset].toInt() and 0xFF else data.getUInt16(offset)).also { offset += bytes }
        }
        val bpm = next(if (flags and 1 != 0) 2 else 1)
        val energy = if (flags and 8 != 0) next(2) else null
        var rr: Float? = null
        // The do-while reads one interval whenever bit 4 is set, then keeps reading while two
        // bytes remain, so only the last interval survives; a raw 512 gives 512 / 1024 = 0.5 s.
        if (flags and 16 != 0) do rr = next(2) / 1024f while (data.size - offset >= 2)
        // This evaluates as (flags shr 1) and 3: flags 0x06 gives 3, so true; 0x04 gives 2, so
        // false; 0x00 or 0x02 gives null.
        val contact = when (flags shr 1 and 3) { 2 -> false; 3 -> true; else -> null }
        val info = HeartRateInfo(
            FeatureField("Heart rate", "bpm", 0, 300, bpm),
            FeatureField("Energy expended", "kJ", value = energy),
            FeatureField("RR interval", "s", value = rr),
            FeatureField("Skin contact", value = contact)
        )
        // A trailing odd byte after the RR intervals is not counted, because next() never reads
        // it.
        return FeatureUpdate(name, timestamp, data, offset - dataOffset, info)
    }
}

@Serializable
data class HeartRateInfo(
    val heartRate: FeatureField<Int>,
    val energyExpended: FeatureField<Int?>,
    val rrInterval: FeatureField<Float?>,
    val skinContact: FeatureField<Boolean?>
) : Loggable {
    private val fields get() = listOf(heartRate, energyExpended, rrInterval, skinContact)
    override val logHeader get() = fields.joinToString { it.logHeader }
    override val logValue get() = fields.joinToString { it.logValue }
    /**
     * A missing energy or RR value is logged as NaN so the list keeps its three positions; skin
     * contact is not logged as a number.
     */
    override val logDoubleValues
        get() = listOf(heartRate.value.toDouble(), energyExpended.value?.toDouble() ?: Double.NaN, rrInterval.value?.toDouble() ?: Double.NaN)
    override fun toString() = "${heartRate.value} bpm, energy ${energyExpended.value} kJ, RR ${rrInterval.value} s, contact ${skinContact.value}"
}
