/*
 * Decodes the time-of-flight notification into a presence flag and a list of distances whose
 * length varies. extractData first checks that the two header bytes are present and reads the
 * count. It then checks that the count's distances are present before reading them, and reports 2
 * + 2 × count bytes consumed.
 */
package com.st.blue_sdk.features.tof_objects

import com.st.blue_sdk.features.Feature
import com.st.blue_sdk.features.FeatureField
import com.st.blue_sdk.features.FeatureUpdate
import com.st.blue_sdk.features.getUInt16
import com.st.blue_sdk.features.requireBytes
import com.st.blue_sdk.logger.Loggable
import kotlinx.serialization.Serializable

/**
 * Time-of-flight objects: number of objects found (UInt8, at most [MAX_OBJECTS]), presence (UInt8,
 * 0 or 1), then the distance of each object (UInt16, mm), nearest first.
 */
class TofObjects : Feature<TofObjectsInfo>(NAME, ID) {
    companion object {
        const val NAME = "ToF Objects"
        const val ID = 0x0203
        const val MAX_OBJECTS = 4
    }

    override fun extractData(timestamp: Long, data: ByteArray, dataOffset: Int): FeatureUpdate<TofObjectsInfo> {
        requireBytes(name, data, dataOffset, 2)
        // The byte is masked to 0..255, so a count byte of 0xFF reads as 255 and fails the next
        // check instead of reading as -1.
        val count = data[dataOffset].toInt() and 0xFF
        require(count <= MAX_OBJECTS) { "$name: $count objects" }
        requireBytes(name, data, dataOffset, 2 + 2 * count)
        // Object i sits at offset 2 + 2i. With count 3 the payload is 8 bytes and the distances
        // are at offsets 2, 4 and 6; count 0 gives an empty list.
        val info = TofObjectsInfo(
            List(count) { FeatureField("Object ${it + 1}", "mm", 0, 4000, data.getUInt16(dataOffset + 2 + 2 * it)) },
            FeatureField("Presence", value = data[dataOffset + 1].toInt() != 0)
        )
        return FeatureUpdate(name, timestamp, data, 2 + 2 * count, info)
    }
}

@Serializable
data class TofObjectsInfo(val distances: List<FeatureField<Int>>, val presence: FeatureField<Boolean>) : Loggable {
    override val logHeader get() = "${presence.logHeader}, Distances (mm)"
    override val logValue get() = "${presence.logValue}, ${distances.joinToString(" ") { it.logValue }}"
    override val logDoubleValues get() = listOf(if (presence.value) 1.0 else 0.0) + distances.map { it.value.toDouble() }
    override fun toString() = "presence ${presence.value}, objects at ${distances.joinToString { "${it.value} mm" }}"
}
