package com.st.blue_sdk.features.motor_time_parameter

import com.st.blue_sdk.features.Feature
import com.st.blue_sdk.features.FeatureField
import com.st.blue_sdk.features.FeatureUpdate
import com.st.blue_sdk.features.getUInt16
import com.st.blue_sdk.features.requireBytes
import com.st.blue_sdk.logger.Loggable

/**
 * Time-domain statistics of the vibration per axis X, Y, Z: acceleration peak (unsigned 16-bit,
 * hundredths of m/s²) for the three axes, then RMS speed (unsigned 16-bit, hundredths of mm/s).
 */
class MotorTimeParameter : Feature<MotorTimeParameterInfo>(NAME, ID) {
    companion object {
        const val NAME = "Motor Time Parameter"
        const val ID = 0x0107
    }

    override fun extractData(timestamp: Long, data: ByteArray, dataOffset: Int): FeatureUpdate<MotorTimeParameterInfo> {
        requireBytes(name, data, dataOffset, 12)
        val fields = List(6) { i ->
            val (what, unit) = if (i < 3) "Acc Peak" to "m/s²" else "RMS Speed" to "mm/s"
            // Field i reads bytes 2i and 2i+1. Fields 0..2 are Acc Peak X, Y, Z and 3..5 are RMS
            // Speed X, Y, Z. A raw value of 12345 gives 123.45. The max of 655.35 is 65535 / 100.
            FeatureField("$what ${"XYZ"[i % 3]}", unit, 0f, 655.35f, data.getUInt16(dataOffset + 2 * i) / 100f)
        }
        // take(3) and drop(3) rely on the acceleration fields coming first in the list above.
        return FeatureUpdate(name, timestamp, data, 12, MotorTimeParameterInfo(fields.take(3), fields.drop(3)))
    }
}

/** Acceleration peak and RMS speed, X, Y, Z each. */
data class MotorTimeParameterInfo(val accPeak: List<FeatureField<Float>>, val rmsSpeed: List<FeatureField<Float>>) : Loggable {
    /**
     * Logging follows packet order: the three peaks, then the three speeds.
     */
    private val fields get() = accPeak + rmsSpeed
    override val logHeader: String get() = fields.joinToString(",") { it.logHeader }
    override val logValue: String get() = fields.joinToString(",") { it.logValue }
    override val logDoubleValues: List<Double> get() = fields.map { it.value.toDouble() }
    override fun toString() = fields.joinToString("") { "\t${it.name} = ${it.value} ${it.unit}\n" }
}
