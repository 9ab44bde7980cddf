package com.st.blue_sdk.features.predictive_maintenance

import com.st.blue_sdk.features.Feature
import com.st.blue_sdk.features.FeatureField
import com.st.blue_sdk.features.FeatureUpdate
import com.st.blue_sdk.features.requireBytes
import com.st.blue_sdk.logger.Loggable
import kotlinx.serialization.Serializable

/**
 * The health of a machine by vibration analysis: one byte for each of [QUANTITIES] (speed,
 * acceleration, frequency), holding the status of the x, y and z axes in bits 0-1, 2-3 and 4-5;
 * a status is an index of [STATUSES] (3: unknown).
 */
class PredictiveMaintenance : Feature<PredictiveMaintenanceInfo>(NAME, ID) {
    companion object {
        const val NAME = "Predictive Maintenance"
        const val ID = 0x0406
        val QUANTITIES = listOf("Speed", "Acceleration", "Frequency")
        val STATUSES = listOf("Good", "Warning", "Bad", "Unknown")
        val AXES = listOf("X", "Y", "Z")
    }

    override fun extractData(timestamp: Long, data: ByteArray, dataOffset: Int): FeatureUpdate<PredictiveMaintenanceInfo> {
        requireBytes(name, data, dataOffset, 3)
        // Byte q holds quantity q, with axis a in bits 2a and 2a+1; bits 6 and 7 are ignored.
        // Example: 0x24 gives x 0 (Good), y 1 (Warning), z 2 (Bad). The fields come out as
        // quantity × 3 + axis, which status() relies on.
        return FeatureUpdate(name, timestamp, data, 3, PredictiveMaintenanceInfo(QUANTITIES.indices.flatMap { q ->
            AXES.indices.map { a -> FeatureField("${QUANTITIES[q]} ${AXES[a]}", null, 0, 3, (data[dataOffset + q].toInt() shr 2 * a) and 3) }
        }))
    }
}

/** A sample of [PredictiveMaintenance]: the statuses of speed x, y, z, acceleration x, y, z, frequency x, y, z. */
@Serializable
data class PredictiveMaintenanceInfo(val statuses: List<FeatureField<Int>>) : Loggable {
    /** The status of [quantity] (an index of QUANTITIES) on [axis] (0..2). */
    fun status(quantity: Int, axis: Int) = statuses[quantity * 3 + axis].value
    override val logHeader get() = statuses.joinToString { it.logHeader }
    /**
     * The mask keeps every value in 0..3, so each one has an entry in STATUSES.
     */
    override val logValue get() = statuses.joinToString { PredictiveMaintenance.STATUSES[it.value] }
    override val logDoubleValues get() = statuses.map { it.value.toDouble() }
    override fun toString() = statuses.joinToString("") { "\t${it.name} = ${PredictiveMaintenance.STATUSES[it.value]}\n" }
}
