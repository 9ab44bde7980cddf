/*
 * Decodes a one-byte carry position. extractData hands the byte at dataOffset to codeField
 * together with POSITIONS and reports 1 byte read. CarryPositionInfo maps the code back to a name
 * for display and logs.
 */
package com.st.blue_sdk.features.carry_position

import com.st.blue_sdk.features.Feature
import com.st.blue_sdk.features.FeatureField
import com.st.blue_sdk.features.FeatureUpdate
import com.st.blue_sdk.features.codeField
import com.st.blue_sdk.logger.Loggable
import kotlinx.serialization.Serializable

/** Where the board is carried: one byte, an index of [POSITIONS] (any other code is unknown). */
class CarryPosition : Feature<CarryPositionInfo>(NAME, ID) {
    companion object {
        const val NAME = "Carry Position"
        const val ID = 0x0302
        val POSITIONS = listOf("Unknown", "On desk", "In hand", "Near head", "Shirt pocket", "Trousers pocket", "Arm swing")
    }

    override fun extractData(timestamp: Long, data: ByteArray, dataOffset: Int): FeatureUpdate<CarryPositionInfo> {
        return FeatureUpdate(name, timestamp, data, 1, CarryPositionInfo(codeField(name, "Position", POSITIONS, data, dataOffset)))
    }
}

/** A sample of [CarryPosition]: the position's code and its name. */
@Serializable
data class CarryPositionInfo(val position: FeatureField<Int>) : Loggable {
    /**
     * Any code outside 0..6, such as 9, reads as "Unknown", which is the same text as code 0.
     */
    val positionName: String get() = CarryPosition.POSITIONS.getOrElse(position.value) { "Unknown" }
    override val logHeader: String get() = position.logHeader
    /**
     * The log line holds the name, while logDoubleValues holds the code, so "Shirt pocket" is
     * plotted as 4.
     */
    override val logValue: String get() = positionName
    override val logDoubleValues: List<Double> get() = listOf(position.value.toDouble())
    override fun toString() = "\t${position.name} = $positionName\n"
}
