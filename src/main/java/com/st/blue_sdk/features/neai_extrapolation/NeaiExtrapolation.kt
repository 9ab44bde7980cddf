package com.st.blue_sdk.features.neai_extrapolation

import com.st.blue_sdk.features.Feature
import com.st.blue_sdk.features.FeatureField
import com.st.blue_sdk.features.FeatureUpdate
import com.st.blue_sdk.features.getFloat
import com.st.blue_sdk.features.neai_anomaly_detection.NeaiAnomalyDetection
import com.st.blue_sdk.features.requireBytes
import com.st.blue_sdk.logger.Loggable
import kotlinx.serialization.Serializable

/**
 * The extrapolation library of the board: phase (one byte, an index of [PHASES]), state (one byte,
 * of [NeaiAnomalyDetection.STATES]), the extrapolated target (32-bit float), then its unit (UTF-8,
 * the rest of the packet, possibly empty). Command [CONTROL], payload one byte: [STOP] or [START].
 */
class NeaiExtrapolation : Feature<NeaiExtrapolationInfo>(NAME, ID) {
    companion object {
        const val NAME = "NEAI Extrapolation"
        const val ID = 0x0403
        const val CONTROL = 0x01
        const val STOP = 0
        const val START = 1
        val PHASES = listOf("Idle", "Extrapolating", "Busy")
    }

    override fun extractData(timestamp: Long, data: ByteArray, dataOffset: Int): FeatureUpdate<NeaiExtrapolationInfo> {
        // Six bytes: phase, state and a 4-byte float at offset 2.
        requireBytes(name, data, dataOffset, 6)
        // The unit is every byte after offset 6 up to the end. Zero bytes give an empty unit.
        // Malformed UTF-8 is replaced, not rejected.
        val unit = String(data, dataOffset + 6, data.size - dataOffset - 6, Charsets.UTF_8)
        // The whole rest of the packet is consumed, so nothing can follow the unit.
        return FeatureUpdate(name, timestamp, data, data.size - dataOffset, NeaiExtrapolationInfo(
            FeatureField("Phase", null, 0, PHASES.lastIndex, data[dataOffset].toInt() and 0xFF),
            FeatureField("State", null, 0, NeaiAnomalyDetection.STATES.lastIndex, data[dataOffset + 1].toInt() and 0xFF),
            FeatureField("Target", unit, value = data.getFloat(dataOffset + 2))
        ))
    }
}

/** A sample of [NeaiExtrapolation]: phase, state and the target with its unit. */
@Serializable
data class NeaiExtrapolationInfo(val phase: FeatureField<Int>, val state: FeatureField<Int>, val target: FeatureField<Float>) : Loggable {
    val phaseName get() = NeaiAnomalyDetection.name(NeaiExtrapolation.PHASES, phase.value)
    val stateName get() = NeaiAnomalyDetection.name(NeaiAnomalyDetection.STATES, state.value)
    override val logHeader get() = "${phase.logHeader}, ${state.logHeader}, ${target.logHeader}"
    override val logValue get() = "$phaseName, $stateName, ${target.logValue}"
    override val logDoubleValues get() = listOf(phase.value.toDouble(), state.value.toDouble(), target.value.toDouble())
    /**
     * The unit is printed after the value and may be empty.
     */
    override fun toString() = "\tPhase = $phaseName\n\tState = $stateName\n\tTarget = ${target.value} ${target.unit}\n"
}
