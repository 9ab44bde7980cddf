package com.st.blue_sdk.features.neai_classification

import com.st.blue_sdk.features.Feature
import com.st.blue_sdk.features.FeatureField
import com.st.blue_sdk.features.FeatureUpdate
import com.st.blue_sdk.features.neai_anomaly_detection.NeaiAnomalyDetection
import com.st.blue_sdk.features.requireBytes
import com.st.blue_sdk.logger.Loggable
import kotlinx.serialization.Serializable

/**
 * The classification library of the board, one byte each: phase (an index of [PHASES]), state (of
 * [NeaiAnomalyDetection.STATES]), the class found (1..count; 0 or out of range: none), the number
 * of classes (at most [MAX_CLASSES]), then the probability of each class (percent, above 100 read
 * as 100). Command [CONTROL], payload one byte: [STOP] or [START].
 */
class NeaiClassification : Feature<NeaiClassificationInfo>(NAME, ID) {
    companion object {
        const val NAME = "NEAI Classification"
        const val ID = 0x0402
        const val CONTROL = 0x01
        const val STOP = 0
        const val START = 1
        const val MAX_CLASSES = 8
        val PHASES = listOf("Idle", "Classifying", "Busy")
    }

    override fun extractData(timestamp: Long, data: ByteArray, dataOffset: Int): FeatureUpdate<NeaiClassificationInfo> {
        requireBytes(name, data, dataOffset, 4)
        val byteAt = { i: Int -> data[dataOffset + i].toInt() and 0xFF }
        // The count is capped at MAX_CLASSES before the second length check. A count byte of 12
        // reads only 8 probabilities.
        val count = byteAt(3).coerceAtMost(MAX_CLASSES)
        // The header plus one byte per class is required: a count of 3 needs 7 bytes from
        // dataOffset.
        requireBytes(name, data, dataOffset, 4 + count)
        // A found class above count becomes 0, which also means none. A probability of 200 reads
        // as 100.
        return FeatureUpdate(name, timestamp, data, 4 + count, NeaiClassificationInfo(
            FeatureField("Phase", null, 0, PHASES.lastIndex, byteAt(0)),
            FeatureField("State", null, 0, NeaiAnomalyDetection.STATES.lastIndex, byteAt(1)),
            FeatureField("Class", null, 0, count, byteAt(2).takeIf { it <= count } ?: 0),
            List(count) { FeatureField("Probability ${it + 1}", "%", 0, 100, byteAt(4 + it).coerceAtMost(100)) }
        ))
    }
}

/** A sample of [NeaiClassification]: the class found (0: none) and the probability of each class. */
@Serializable
data class NeaiClassificationInfo(
    val phase: FeatureField<Int>,
    val state: FeatureField<Int>,
    val found: FeatureField<Int>,
    val probabilities: List<FeatureField<Int>>
) : Loggable {
    val phaseName get() = NeaiAnomalyDetection.name(NeaiClassification.PHASES, phase.value)
    val stateName get() = NeaiAnomalyDetection.name(NeaiAnomalyDetection.STATES, state.value)
    /**
     * The number of fields follows count, so log columns differ between samples with different
     * class counts.
     */
    private val fields get() = listOf(phase, state, found) + probabilities
    override val logHeader get() = fields.joinToString { it.logHeader }
    override val logValue get() = fields.joinToString { it.logValue }
    override val logDoubleValues get() = fields.map { it.value.toDouble() }
    /**
     * The class found prints as its code, not a name.
     */
    override fun toString() = "\tPhase = $phaseName\n\tState = $stateName\n" + (listOf(found) + probabilities).joinToString("") { "\t${it.name} = ${it.value}\n" }
}
