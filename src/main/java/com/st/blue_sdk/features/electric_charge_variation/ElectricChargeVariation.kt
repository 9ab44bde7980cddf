/*
 * Decodes a 3-byte electric charge variation sample: a signed 16-bit value at dataOffset and a
 * detection code byte after it. ElectricChargeVariationInfo logs both as numbers and names the
 * code through its private DETECTIONS list.
 */
package com.st.blue_sdk.features.electric_charge_variation

import com.st.blue_sdk.features.Feature
import com.st.blue_sdk.features.FeatureField
import com.st.blue_sdk.features.FeatureUpdate
import com.st.blue_sdk.features.getInt16
import com.st.blue_sdk.features.requireBytes
import com.st.blue_sdk.logger.Loggable
import kotlinx.serialization.Serializable

/** Electric charge variation: the sensed value (Int16, LSB) and what it detected (UInt8 code). */
class ElectricChargeVariation : Feature<ElectricChargeVariationInfo>(NAME, ID) {
    companion object {
        const val NAME = "Electric Charge Variation"
        const val ID = 0x0202
    }

    override fun extractData(timestamp: Long, data: ByteArray, dataOffset: Int): FeatureUpdate<ElectricChargeVariationInfo> {
        // Two bytes of value plus one byte of detection make the 3 bytes reported as read.
        requireBytes(name, data, dataOffset, 3)
        // The value's bounds span the whole Int16 range, -32768..32767. The detection byte is
        // masked, so 0xFF reads as 255, not -1.
        val info = ElectricChargeVariationInfo(
            FeatureField("Charge variation", "LSB", Short.MIN_VALUE.toInt(), Short.MAX_VALUE.toInt(), data.getInt16(dataOffset)),
            FeatureField("Detection", value = data[dataOffset + 2].toInt() and 0xFF)
        )
        return FeatureUpdate(name, timestamp, data, 3, info)
    }
}

@Serializable
data class ElectricChargeVariationInfo(val value: FeatureField<Int>, val detection: FeatureField<Int>) : Loggable {
    /**
     * The logs carry the detection as its numeric code; only detectionName and toString use the
     * name.
     */
    override val logHeader get() = "${value.logHeader}, ${detection.logHeader}"
    override val logValue get() = "${value.logValue}, ${detection.logValue}"
    override val logDoubleValues get() = listOf(value.value.toDouble(), detection.value.toDouble())

    /** What the variation means, by name; "Unknown" for a code not defined here. */
    val detectionName get() = DETECTIONS.getOrElse(detection.value) { "Unknown" }

    override fun toString() = "${value.value} ${value.unit}: $detectionName"

    /**
     * Being private, this list is reached only through detectionName. Code 0 is "None" and code 5
     * is "Swipe right".
     */
    private companion object {
        val DETECTIONS = listOf("None", "Touch", "Double touch", "Long touch", "Swipe left", "Swipe right")
    }
}
