/*
 * Wraps one CO concentration reading as a serializable, loggable value whose log output, text form
 * and equality all come from that single field.
 */
package com.st.blue_sdk.features.co_sensor

import com.st.blue_sdk.features.FeatureField
import com.st.blue_sdk.logger.Loggable
import kotlinx.serialization.Serializable

/**
 * CO Sensor info description
 *
 */

@Serializable
data class COSensorInfo(
    val concentration: FeatureField<Float>,
) : Loggable {

    override val logHeader: String = concentration.logHeader
    override val logValue: String = concentration.logValue
    /**
     * Holds exactly one entry, the concentration widened from Float to Double.
     */
    override val logDoubleValues: List<Double> = listOf(
        concentration.value.toDouble()
    )

    override fun toString(): String {
        return "\t${concentration.name} = ${concentration.value} ${concentration.unit}\n"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is COSensorInfo) return false

        // Equality and hashCode both rest on concentration alone, so the two stay consistent.
        if (concentration != other.concentration) return false
        return true
    }

    override fun hashCode(): Int {
        return concentration.hashCode()
    }

}
