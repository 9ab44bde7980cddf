package com.st.blue_sdk.features.neai_anomaly_detection

import com.st.blue_sdk.features.Feature
import com.st.blue_sdk.features.FeatureField
import com.st.blue_sdk.features.FeatureUpdate
import com.st.blue_sdk.features.requireBytes
import com.st.blue_sdk.logger.Loggable
import kotlinx.serialization.Serializable

/**
 * The anomaly detection library of the board, one byte each: phase (an index of [PHASES]), state
 * (an index of [STATES]), learning progress and similarity (percent; above 100: none), anomaly
 * status (0 normal, 1 anomaly, others unknown). Command [CONTROL], payload one byte: [STOP],
 * [LEARN], [DETECT] or [RESET] (forget what was learnt).
 */
class NeaiAnomalyDetection : Feature<NeaiAnomalyDetectionInfo>(NAME, ID) {
    companion object {
        const val NAME = "NEAI Anomaly Detection"
        const val ID = 0x0401
        const val CONTROL = 0x01
        /**
         * STOP, LEARN, DETECT and RESET are the one-byte payloads of CONTROL.
         */
        const val STOP = 0
        const val LEARN = 1
        const val DETECT = 2
        const val RESET = 3
        /**
         * A phase code is its index in this list, so entries must not be reordered.
         */
        val PHASES = listOf("Idle", "Learning", "Detecting", "Idle, trained", "Busy")
        /** The library's states, shared by the NEAI features. */
        val STATES = listOf("OK", "Init not called", "Board error", "Knowledge error", "Not enough learning", "Minimal learning done", "Unknown error")

        /** The name of [code] in [names], "Unknown" out of range. */
        fun name(names: List<String>, code: Int) = names.getOrElse(code) { "Unknown" }

        /** A percent byte: 0..100, null above. */
        fun percent(byte: Byte) = (byte.toInt() and 0xFF).takeIf { it <= 100 }
    }

    override fun extractData(timestamp: Long, data: ByteArray, dataOffset: Int): FeatureUpdate<NeaiAnomalyDetectionInfo> {
        requireBytes(name, data, dataOffset, 5)
        val byteAt = { i: Int -> data[dataOffset + i].toInt() and 0xFF }
        // Phase, state and status are kept raw, not clamped: a status of 2 stays 2 and is named
        // "Unknown". percent turns a byte above 100 into null, e.g. 0xFF.
        return FeatureUpdate(name, timestamp, data, 5, NeaiAnomalyDetectionInfo(
            FeatureField("Phase", null, 0, PHASES.lastIndex, byteAt(0)),
            FeatureField("State", null, 0, STATES.lastIndex, byteAt(1)),
            FeatureField("Learning progress", "%", 0, 100, percent(data[dataOffset + 2])),
            FeatureField("Similarity", "%", 0, 100, percent(data[dataOffset + 3])),
            FeatureField("Status", null, 0, 1, byteAt(4))
        ))
    }
}

/** A sample of [NeaiAnomalyDetection]: codes, their names, and the percents (null: none). */
@Serializable
data class NeaiAnomalyDetectionInfo(
    val phase: FeatureField<Int>,
    val state: FeatureField<Int>,
    val progress: FeatureField<Int?>,
    val similarity: FeatureField<Int?>,
    val status: FeatureField<Int>
) : Loggable {
    val phaseName get() = NeaiAnomalyDetection.name(NeaiAnomalyDetection.PHASES, phase.value)
    val stateName get() = NeaiAnomalyDetection.name(NeaiAnomalyDetection.STATES, state.value)
    /**
     * Only 0 and 1 have names; any other status code reads "Unknown".
     */
    val statusName get() = NeaiAnomalyDetection.name(listOf("Normal", "Anomaly"), status.value)
    override val logHeader get() = listOf(phase, state, progress, similarity, status).joinToString { it.logHeader }
    /**
     * Phase, state and status are logged by name, not by code. Codes with no name read "Unknown".
     */
    override val logValue get() = "$phaseName, $stateName, ${progress.logValue}, ${similarity.logValue}, $statusName"
    /**
     * Null percents are logged as −1 so the list always keeps five values in fixed positions.
     */
    override val logDoubleValues get() = listOf(phase.value, state.value, progress.value ?: -1, similarity.value ?: -1, status.value).map { it.toDouble() }
    /**
     * A null progress or similarity prints as "null".
     */
    override fun toString() = "\tPhase = $phaseName\n\tState = $stateName\n\tProgress = ${progress.value}\n\tSimilarity = ${similarity.value}\n\tStatus = $statusName\n"
}
