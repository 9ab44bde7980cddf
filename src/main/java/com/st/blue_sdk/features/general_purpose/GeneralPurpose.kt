package com.st.blue_sdk.features.general_purpose

import com.st.blue_sdk.board_catalog.models.BleCharacteristicFormat
import com.st.blue_sdk.features.Feature
import com.st.blue_sdk.features.FeatureField
import com.st.blue_sdk.features.FeatureUpdate
import com.st.blue_sdk.features.getFloat
import com.st.blue_sdk.features.getInt16
import com.st.blue_sdk.features.getInt32
import com.st.blue_sdk.features.getUInt16
import com.st.blue_sdk.features.getUInt32
import com.st.blue_sdk.features.requireBytes
import com.st.blue_sdk.logger.Loggable

/** The numbers of a characteristic that the board catalog describes. */
data class GeneralPurposeInfo(val fields: List<FeatureField<Double>>) : Loggable {
    /**
     * Computed once when the info is built, not on each access.
     */
    override val logHeader: String = fields.joinToString(", ") { it.logHeader }
    override val logValue: String = fields.joinToString(", ") { it.logValue }
    override val logDoubleValues: List<Double> = fields.map { it.value }
    override fun toString(): String = fields.joinToString("") { "\t${it.name} = ${it.value} ${it.unit ?: ""}\n" }
}

/**
 * A characteristic the SDK has no class for, parsed as its catalog entry's [format] lays it out:
 * each field at its offset from the start of the notification (the 16-bit timestamp at 0 is the
 * notification's own), value = raw * scale factor.
 */
class GeneralPurpose(name: String, private val format: List<BleCharacteristicFormat>) :
    Feature<GeneralPurposeInfo>(name, ID) {
    companion object {
        const val ID = 0x00FF
        private val SIZES = mapOf("UInt8" to 1, "Int8" to 1, "UInt16" to 2, "Int16" to 2, "UInt32" to 4, "Int32" to 4, "Float" to 4)
    }

    /**
     * Fields within the 2-byte timestamp and fields of a type this class cannot read are dropped.
     */
    private val values = format.filter { it.offset >= 2 && it.type in SIZES }

    override fun extractData(timestamp: Long, data: ByteArray, dataOffset: Int): FeatureUpdate<GeneralPurposeInfo> {
        // End is one past the last field, counted from the start of the notification. Without
        // fields it is dataOffset, so nothing is consumed.
        val end = values.maxOfOrNull { it.offset + SIZES.getValue(it.type) } ?: dataOffset
        // Checked from 0 because the field offsets are absolute, not relative to dataOffset.
        requireBytes(name, data, 0, end)
        val fields = values.map { f ->
            val raw = when (f.type) {
                "UInt8" -> (data[f.offset].toInt() and 0xFF).toDouble()
                "Int8" -> data[f.offset].toDouble()
                "UInt16" -> data.getUInt16(f.offset).toDouble()
                "Int16" -> data.getInt16(f.offset).toDouble()
                "UInt32" -> data.getUInt32(f.offset).toDouble()
                "Int32" -> data.getInt32(f.offset).toDouble()
                else -> data.getFloat(f.offset).toDouble()
            }
            // A missing scale factor means 1; e.g. raw 250 with scale 0.1 gives 25.0.
            FeatureField(f.name, f.unit, f.min, f.max, raw * (f.scalefactor ?: 1.0))
        }
        return FeatureUpdate(name, timestamp, data, end - dataOffset, GeneralPurposeInfo(fields))
    }
}
