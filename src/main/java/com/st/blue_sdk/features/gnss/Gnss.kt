package com.st.blue_sdk.features.gnss

import com.st.blue_sdk.features.Feature
import com.st.blue_sdk.features.FeatureField
import com.st.blue_sdk.features.FeatureUpdate
import com.st.blue_sdk.features.getInt32
import com.st.blue_sdk.features.requireBytes
import com.st.blue_sdk.logger.Loggable
import kotlinx.serialization.Serializable

/**
 * Position from the board's GNSS receiver: latitude and longitude (Int32, 1e-7 degrees), altitude
 * (Int32, cm), satellites in use (UInt8), fix quality (UInt8, NMEA GGA codes). A position out of
 * range is rejected.
 */
class Gnss : Feature<GnssInfo>(NAME, ID) {
    companion object {
        const val NAME = "GNSS"
        const val ID = 0x0201
    }

    override fun extractData(timestamp: Long, data: ByteArray, dataOffset: Int): FeatureUpdate<GnssInfo> {
        requireBytes(name, data, dataOffset, 14)
        // 1e-7 degrees per unit: 455000000 gives 45.5°.
        val lat = data.getInt32(dataOffset) / 1e7
        val lon = data.getInt32(dataOffset + 4) / 1e7
        // A position out of range throws. The float kept below has only about 7 significant
        // digits, coarser than the wire's 1e-7°.
        require(lat in -90.0..90.0 && lon in -180.0..180.0) { "$name: position $lat, $lon out of range" }
        val info = GnssInfo(
            FeatureField("Latitude", "°", -90f, 90f, lat.toFloat()),
            FeatureField("Longitude", "°", -180f, 180f, lon.toFloat()),
            FeatureField("Altitude", "m", value = data.getInt32(dataOffset + 8) / 100f),
            FeatureField("Satellites", value = data[dataOffset + 12].toInt() and 0xFF),
            FeatureField("Fix quality", value = data[dataOffset + 13].toInt() and 0xFF)
        )
        return FeatureUpdate(name, timestamp, data, 14, info)
    }
}

@Serializable
data class GnssInfo(
    val latitude: FeatureField<Float>,
    val longitude: FeatureField<Float>,
    val altitude: FeatureField<Float>,
    val satellites: FeatureField<Int>,
    val fixQuality: FeatureField<Int>
) : Loggable {
    private val fields: List<FeatureField<out Number>> get() = listOf(latitude, longitude, altitude, satellites, fixQuality)
    override val logHeader get() = fields.joinToString { it.logHeader }
    override val logValue get() = fields.joinToString { it.logValue }
    override val logDoubleValues get() = fields.map { it.value.toDouble() }

    /** True when the receiver has a position. */
    val hasFix get() = fixQuality.value in 1 until FIX_NAMES.size

    /** The fix quality by name; "Unknown" for a code NMEA does not define. */
    val fixName get() = FIX_NAMES.getOrElse(fixQuality.value) { "Unknown" }

    override fun toString() = "${latitude.value}, ${longitude.value}, ${altitude.value} m, ${satellites.value} satellites, $fixName"

    private companion object {
        val FIX_NAMES = listOf("No fix", "GPS", "DGPS", "PPS", "RTK", "Float RTK", "Estimated", "Manual", "Simulation")
    }
}
