/*
 * Turns each accelerometer notification into three milli-g fields and exposes them for logging as
 * comma-separated X, Y, Z columns.
 */
package com.st.blue_sdk.features.acceleration

import com.st.blue_sdk.features.Feature
import com.st.blue_sdk.features.FeatureField
import com.st.blue_sdk.features.FeatureUpdate
import com.st.blue_sdk.features.getInt16
import com.st.blue_sdk.features.requireBytes
import com.st.blue_sdk.logger.Loggable

/** Acceleration: X, Y, Z as signed 16-bit values in mg, ±16000 mg (a sample outside is dropped). */
class Accelerometer : Feature<AccelerometerInfo>(NAME, ID) {
    companion object {
        const val NAME = "Accelerometer"
        const val ID = 0x0103
        const val MAX = 16000f
    }

    override fun extractData(timestamp: Long, data: ByteArray, dataOffset: Int): FeatureUpdate<AccelerometerInfo> {
        requireBytes(name, data, dataOffset, 6)
        // Axis i reads the two bytes at dataOffset + 2i, little endian: bytes 0x18 0xFC give
        // 0xFC18, which is -1000 mg. A value beyond ±MAX makes require throw
        // IllegalArgumentException, so the whole sample fails, not just that axis.
        val (x, y, z) = List(3) { i ->
            val v = data.getInt16(dataOffset + 2 * i).toFloat()
            require(v in -MAX..MAX) { "$name: $v mg out of range" }
            FeatureField("XYZ"[i].toString(), "mg", -MAX, MAX, v)
        }
        // readByte 6 counts only the three axes; rawData is the whole array passed in, timestamp
        // included.
        return FeatureUpdate(name, timestamp, data, 6, AccelerometerInfo(x, y, z))
    }
}

data class AccelerometerInfo(val x: FeatureField<Float>, val y: FeatureField<Float>, val z: FeatureField<Float>) : Loggable {
    private val fields get() = listOf(x, y, z)
    override val logHeader: String get() = fields.joinToString(",") { it.logHeader }
    override val logValue: String get() = fields.joinToString(",") { it.logValue }
    /**
     * The values follow the same x, y, z order as the logHeader columns, so each number lines up
     * with its header.
     */
    override val logDoubleValues: List<Double> get() = fields.map { it.value.toDouble() }
    override fun toString() = fields.joinToString("") { "\t${it.name} = ${it.value} ${it.unit}\n" }
}
