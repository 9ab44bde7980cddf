/*
 * Decodes an 8-byte ambient light sample into ColorAmbientLightInfo, with illuminance at offset 0,
 * colour temperature at 4 and UV index at 6. ColorAmbientLightInfo lists the three fields in the
 * same order for the header, values and doubles, so the log columns line up.
 */
package com.st.blue_sdk.features.color_ambient_light

import com.st.blue_sdk.features.Feature
import com.st.blue_sdk.features.FeatureField
import com.st.blue_sdk.features.FeatureUpdate
import com.st.blue_sdk.features.getUInt16
import com.st.blue_sdk.features.getUInt32
import com.st.blue_sdk.features.requireBytes
import com.st.blue_sdk.logger.Loggable
import kotlinx.serialization.Serializable

/**
 * Ambient light: illuminance (UInt32, lux), correlated colour temperature (UInt16, K) and UV index
 * (UInt16, hundredths).
 */
class ColorAmbientLight : Feature<ColorAmbientLightInfo>(NAME, ID) {
    companion object {
        const val NAME = "Color Ambient Light"
        const val ID = 0x0200
    }

    override fun extractData(timestamp: Long, data: ByteArray, dataOffset: Int): FeatureUpdate<ColorAmbientLightInfo> {
        // Offsets 0..3, 4..5 and 6..7 make the 8 bytes reported as read.
        requireBytes(name, data, dataOffset, 8)
        // Lux is a Long because an unsigned 32-bit value can exceed Int's range. The UV raw value
        // is in hundredths, so 350 becomes 3.5.
        val info = ColorAmbientLightInfo(
            FeatureField("Lux", "lux", 0L, 400000L, data.getUInt32(dataOffset)),
            FeatureField("CCT", "K", 0, 20000, data.getUInt16(dataOffset + 4)),
            FeatureField("UV Index", null, 0f, 12f, data.getUInt16(dataOffset + 6) / 100f)
        )
        return FeatureUpdate(name, timestamp, data, 8, info)
    }
}

@Serializable
data class ColorAmbientLightInfo(
    val lux: FeatureField<Long>,
    val cct: FeatureField<Int>,
    val uvIndex: FeatureField<Float>
) : Loggable {
    override val logHeader get() = listOf(lux, cct, uvIndex).joinToString { it.logHeader }
    override val logValue get() = listOf(lux, cct, uvIndex).joinToString { it.logValue }
    override val logDoubleValues get() = listOf(lux.value.toDouble(), cct.value.toDouble(), uvIndex.value.toDouble())
    /**
     * Unlike the other feature texts, this is one line with no tabs or newline, for example "500
     * lux, 6500 K, UV index 3.5".
     */
    override fun toString() = "${lux.value} lux, ${cct.value} K, UV index ${uvIndex.value}"
}
