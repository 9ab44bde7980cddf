/*
 * Decodes a 4-byte unsigned event count into an EventCounterInfo. Its log header, log value and
 * double all come from that single field.
 */
package com.st.blue_sdk.features.event_counter

import com.st.blue_sdk.features.Feature
import com.st.blue_sdk.features.FeatureField
import com.st.blue_sdk.features.FeatureUpdate
import com.st.blue_sdk.features.getUInt32
import com.st.blue_sdk.features.requireBytes
import com.st.blue_sdk.logger.Loggable
import kotlinx.serialization.Serializable

/** The number of events the board counted: 32-bit unsigned. */
class EventCounter : Feature<EventCounterInfo>(NAME, ID) {
    companion object {
        const val NAME = "Event Counter"
        const val ID = 0x030B
    }

    override fun extractData(timestamp: Long, data: ByteArray, dataOffset: Int): FeatureUpdate<EventCounterInfo> {
        requireBytes(name, data, dataOffset, 4)
        // The count is held as a Long, so values up to 0xFFFFFFFF (4294967295) stay positive. That
        // top value is set as the field's max.
        return FeatureUpdate(name, timestamp, data, 4, EventCounterInfo(FeatureField("Count", null, 0L, 0xFFFFFFFFL, data.getUInt32(dataOffset))))
    }
}

/** A sample of [EventCounter]. */
@Serializable
data class EventCounterInfo(val count: FeatureField<Long>) : Loggable {
    override val logHeader: String get() = count.logHeader
    override val logValue: String get() = count.logValue
    /**
     * Every count up to 4294967295 is below 2^53, so the conversion to Double is exact.
     */
    override val logDoubleValues: List<Double> get() = listOf(count.value.toDouble())
    override fun toString() = "\t${count.name} = ${count.value}\n"
}
