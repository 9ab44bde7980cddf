/*
 * Checks how the second set of feature parsers reads raw bytes: unsigned and scaled fields, range
 * limits, code-to-name tables and optional fields driven by flags. Every payload follows the same
 * two-byte timestamp ts, and rejects asserts that each listed payload makes parse throw
 * IllegalArgumentException.
 */
package com.st.sensor_demos2

import com.st.blue_sdk.features.Feature
import com.st.blue_sdk.features.color_ambient_light.ColorAmbientLight
import com.st.blue_sdk.features.electric_charge_variation.ElectricChargeVariation
import com.st.blue_sdk.features.gnss.Gnss
import com.st.blue_sdk.features.heart_rate.HeartRate
import com.st.blue_sdk.features.medical_signal.MedicalSignal
import com.st.blue_sdk.features.tof_objects.TofObjects
import com.st.blue_sdk.features.toInt32Bytes
import com.st.blue_sdk.features.toUInt16Bytes
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class SensorDemos2ParsingTest {
    private val ts = 7.toUInt16Bytes()
    /**
     * Keeps the low 8 bits of each Int, so codes from 128 to 255, such as 200, can be written as
     * single bytes.
     */
    private fun bytes(vararg b: Int) = ByteArray(b.size) { b[it].toByte() }
    private fun rejects(feature: Feature<*>, vararg payloads: ByteArray) = payloads.forEach {
        assertThrows(IllegalArgumentException::class.java) { feature.parse(ts + it) }
    }

    @Test
    fun unsignedAndScaledValuesAndShortPackets() {
        // -1 as 32 bits is all ones and reads unsigned as 4294967295 lux, and 65535 K is also
        // unsigned; the UV index is in hundredths, so 1234 gives 12.34.
        val light = ColorAmbientLight().parse(ts + (-1).toInt32Bytes() + 65535.toUInt16Bytes() + 1234.toUInt16Bytes()).data
        assertEquals(4294967295L, light.lux.value)
        assertEquals(65535, light.cct.value)
        assertEquals(12.34f, light.uvIndex.value, 1e-4f)
        // The charge value is signed, so -5 stays -5, and detection code 200 has no name.
        val ecv = ElectricChargeVariation().parse(ts + (-5).toUInt16Bytes() + bytes(200)).data
        assertEquals(-5, ecv.value.value)
        assertEquals("Unknown", ecv.detectionName)
        // Each payload is one byte short: 7 of 8, 2 of 3, and 13 of 14 bytes.
        rejects(ColorAmbientLight(), ByteArray(7))
        rejects(ElectricChargeVariation(), ByteArray(2))
        rejects(Gnss(), ByteArray(13))
    }

    @Test
    fun gnssRejectsPositionsOutOfRangeAndNamesFixCodes() {
        // Latitude, longitude and altitude as 32-bit ints, then two single bytes, the last of
        // which is the fix code.
        fun gnss(lat: Int, lon: Int, fix: Int) = ts + lat.toInt32Bytes() + lon.toInt32Bytes() + (-1050).toInt32Bytes() + bytes(4, fix)
        // Positions are in 1e-7 degrees, so -900000000 is -90° and 1800000000 is 180°, both
        // accepted at the limit; altitude -1050 in hundredths gives -10.5.
        val south = Gnss().parse(gnss(-900_000_000, 1_800_000_000, 2)).data
        assertEquals(-90f, south.latitude.value)
        assertEquals(-10.5f, south.altitude.value)
        assertEquals("DGPS", south.fixName)
        assertTrue(south.hasFix)
        // An unknown fix code such as 42 is named Unknown and does not count as a fix.
        val odd = Gnss().parse(gnss(0, 0, 42)).data
        assertEquals("Unknown", odd.fixName)
        assertFalse(odd.hasFix)
        // One unit past ±90° latitude or ±180° longitude is rejected.
        assertThrows(IllegalArgumentException::class.java) { Gnss().parse(gnss(900_000_001, 0, 1)) }
        assertThrows(IllegalArgumentException::class.java) { Gnss().parse(gnss(0, -1_800_000_001, 1)) }
    }

    @Test
    fun tofCountsObjectsWithinLimitAndNeedsTheirDistances() {
        // Byte 3 is the object count and byte 0 the presence flag, followed by one 16-bit distance
        // per object, read unsigned (65000).
        val info = TofObjects().parse(ts + bytes(3, 0) + 100.toUInt16Bytes() + 200.toUInt16Bytes() + 65000.toUInt16Bytes()).data
        assertEquals(listOf(100, 200, 65000), info.distances.map { it.value })
        assertFalse(info.presence.value)
        // Zero objects with presence 1 needs no distances at all.
        assertTrue(TofObjects().parse(ts + bytes(0, 1)).data.presence.value)
        // Rejected payloads: a count of 2 with only one distance, a count of 5 even with ten bytes
        // of distances (above the limit), and a payload missing the presence byte.
        rejects(TofObjects(), bytes(2, 1) + 100.toUInt16Bytes(), bytes(5, 0) + ByteArray(10), bytes(0))
    }

    @Test
    fun heartRateFollowsItsFlags() {
        // 0x1F sets every flag, so all four values are present and the rate is 16-bit, since 300
        // would not fit in a byte.
        val full = HeartRate().parse(ts + bytes(0x1F) + 300.toUInt16Bytes() + 20.toUInt16Bytes() + 512.toUInt16Bytes() + 1024.toUInt16Bytes()).data
        assertEquals(300, full.heartRate.value)
        assertEquals(20, full.energyExpended.value)
        assertEquals(1f, full.rrInterval.value)
        assertEquals(true, full.skinContact.value)
        // 0x04 without 0x02 means contact is supported but not detected; the rate is 8-bit, with
        // no energy or RR.
        val plain = HeartRate().parse(ts + bytes(0x04, 200)).data
        assertEquals(200, plain.heartRate.value)
        assertNull(plain.energyExpended.value)
        assertNull(plain.rrInterval.value)
        assertEquals(false, plain.skinContact.value)
        // 0x02 without 0x04 means contact is not supported, so skin contact is null.
        assertNull(HeartRate().parse(ts + bytes(0x02, 60)).data.skinContact.value)
        // Rejected payloads: the 16-bit rate flag with only one byte, the energy flag with one of
        // its two bytes, the RR flag with no RR, and no rate at all.
        rejects(HeartRate(), bytes(0x01, 60), bytes(0x08, 60, 1), bytes(0x10, 60), bytes(0))
    }

    @Test
    fun medicalSignalNamesKnownChannelsOnly() {
        // Channel 1 is ECG in µV, and its samples are signed 16-bit values (-300).
        val ecg = MedicalSignal().parse(ts + bytes(1) + (-300).toUInt16Bytes() + 12.toUInt16Bytes() + bytes(9)).data.samples
        assertEquals("ECG", ecg.name)
        assertEquals("µV", ecg.unit)
        assertEquals(listOf(-300, 12), ecg.value)
        assertEquals("PPG", MedicalSignal().parse(ts + bytes(2, 1, 0)).data.samples.name)
        // Channels 3 and 0 have no name and are rejected, as is a single byte where a 16-bit
        // sample is needed.
        rejects(MedicalSignal(), bytes(3, 1, 0), bytes(0, 1, 0), bytes(1, 5))
    }
}
