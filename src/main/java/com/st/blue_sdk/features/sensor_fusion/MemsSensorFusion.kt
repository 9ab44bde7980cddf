package com.st.blue_sdk.features.sensor_fusion

import com.st.blue_sdk.features.Feature
import com.st.blue_sdk.features.FeatureField
import com.st.blue_sdk.features.FeatureUpdate
import com.st.blue_sdk.features.getInt16
import com.st.blue_sdk.features.requireBytes
import com.st.blue_sdk.logger.Loggable
import kotlin.math.sqrt

/**
 * The board's orientation as a unit quaternion: its vector part qi, qj, qk as signed 16-bit values
 * in 1/10000, each within ±1 (else the sample is dropped); the scalar part qs = √(1 − |q|²) ≥ 0.
 * A vector longer than 1 (rounding) is normalised, with qs = 0.
 */
class MemsSensorFusion : Feature<MemsSensorFusionInfo>(NAME, ID) {
    companion object {
        const val NAME = "MEMS Sensor Fusion"
        const val ID = 0x0105
    }

    override fun extractData(timestamp: Long, data: ByteArray, dataOffset: Int): FeatureUpdate<MemsSensorFusionInfo> {
        requireBytes(name, data, dataOffset, 6)
        // Units of 1/10000: a raw value of 5000 gives 0.5.
        val v = List(3) { data.getInt16(dataOffset + 2 * it) / 10000f }
        // Each part is checked before the norm is taken. Raw values beyond ±10000 drop the sample.
        require(v.all { it in -1f..1f }) { "$name: $v out of range" }
        // Squares are summed in Double to limit rounding.
        val norm2 = v.sumOf { it * it.toDouble() }.toFloat()
        // Example: (0.5, 0.5, 0.5) gives norm2 0.75 and qs 0.5. (0.8, 0.8, 0) gives norm2 1.28, is
        // scaled to about (0.707, 0.707, 0), and gets qs 0.
        val q = if (norm2 > 1f) v.map { it / sqrt(norm2) } + 0f else v + sqrt(1f - norm2)
        // Names are taken from "ijks": qi, qj, qk, qs in that order.
        val fields = List(4) { FeatureField("q" + "ijks"[it], null, -1f, 1f, q[it]) }
        return FeatureUpdate(name, timestamp, data, 6, MemsSensorFusionInfo(fields[0], fields[1], fields[2], fields[3]))
    }
}

data class MemsSensorFusionInfo(
    val qi: FeatureField<Float>,
    val qj: FeatureField<Float>,
    val qk: FeatureField<Float>,
    val qs: FeatureField<Float>
) : Loggable {
    private val fields get() = listOf(qi, qj, qk, qs)
    override val logHeader: String get() = fields.joinToString(",") { it.logHeader }
    override val logValue: String get() = fields.joinToString(",") { it.logValue }
    override val logDoubleValues: List<Double> get() = fields.map { it.value.toDouble() }
    override fun toString() = fields.joinToString("") { "\t${it.name} = ${it.value}\n" }
}
