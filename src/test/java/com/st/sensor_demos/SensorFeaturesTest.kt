/*
 * Feeds raw notification bytes straight into the SDK feature parsers and checks the scaling, range
 * limits and framing they apply. Every payload starts with a two-byte timestamp, and a rejected
 * packet makes parse throw IllegalArgumentException, which dropped asserts. The FFT test reuses
 * one FFTAmplitude instance because its parse keeps the state of a multi-packet transfer between
 * calls.
 */
package com.st.sensor_demos

import com.st.blue_sdk.features.Feature
import com.st.blue_sdk.features.acceleration.Accelerometer
import com.st.blue_sdk.features.acceleration.AccelerometerInfo
import com.st.blue_sdk.features.compass.Compass
import com.st.blue_sdk.features.compass.CompassInfo
import com.st.blue_sdk.features.fft.FFTAmplitude
import com.st.blue_sdk.features.fft.FFTAmplitudeInfo
import com.st.blue_sdk.features.humidity.Humidity
import com.st.blue_sdk.features.humidity.HumidityInfo
import com.st.blue_sdk.features.motor_time_parameter.MotorTimeParameter
import com.st.blue_sdk.features.motor_time_parameter.MotorTimeParameterInfo
import com.st.blue_sdk.features.pressure.Pressure
import com.st.blue_sdk.features.pressure.PressureInfo
import com.st.blue_sdk.features.sensor_fusion.MemsSensorFusion
import com.st.blue_sdk.features.sensor_fusion.MemsSensorFusionInfo
import com.st.blue_sdk.features.temperature.Temperature
import com.st.blue_sdk.features.temperature.TemperatureInfo
import com.st.blue_sdk.features.toBytes
import com.st.blue_sdk.features.toInt32Bytes
import com.st.blue_sdk.features.toUInt16Bytes
import com.st.stubs.fftPackets
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class SensorFeaturesTest {
    /** A notification: timestamp 0, then 16-bit values. */
    private fun u16(vararg v: Int) = v.fold(byteArrayOf(0, 0)) { b, x -> b + x.toUInt16Bytes() }

    /**
     * Any IllegalArgumentException counts; the message is not checked.
     */
    private fun dropped(feature: Feature<*>, bytes: ByteArray) = assertThrows(IllegalArgumentException::class.java) { feature.parse(bytes) }

    @Test
    fun readingsWithinRangeAreScaledOthersAndShortPacketsDropped() {
        // Temperature is in tenths, so -125 gives -12.5; humidity is in tenths too (555 gives
        // 55.5), and pressure is a 32-bit value in hundredths (101325 gives 1013.25).
        assertEquals(-12.5f, (Temperature().parse(u16(-125)).data as TemperatureInfo).temperature.value)
        assertEquals(55.5f, (Humidity().parse(u16(555)).data as HumidityInfo).humidity.value)
        assertEquals(1013.25f, (Pressure().parse(byteArrayOf(0, 0) + 101325.toInt32Bytes()).data as PressureInfo).pressure.value)
        // Acceleration is taken as mg with no scaling.
        val acc = Accelerometer().parse(u16(-1000, 0, 981)).data as AccelerometerInfo
        assertEquals(listOf(-1000.0, 0.0, 981.0), acc.logDoubleValues)
        assertEquals("X (mg),Y (mg),Z (mg)", acc.logHeader)
        // The compass value is in hundredths of a degree, so 35999 (359.99°) is accepted.
        assertEquals(359.99f, (Compass().parse(u16(35999)).data as CompassInfo).angle.value)
        // Values outside each accepted range are dropped: 126.0 °C, 100.1 %, 20.00 hPa, 16001 mg,
        // 360.00° and a fusion component of 10001.
        dropped(Temperature(), u16(1260))
        dropped(Humidity(), u16(1001))
        dropped(Pressure(), byteArrayOf(0, 0) + 2000.toInt32Bytes())
        dropped(Accelerometer(), u16(0, 16001, 0))
        dropped(Compass(), u16(36000))
        dropped(MemsSensorFusion(), u16(10001, 0, 0))
        // Each count is one byte short of that feature's payload, for example 5 bytes for three
        // 16-bit axes. The bytes are zeros, so the drop has to come from the length check.
        for ((feature, bytes) in listOf(Temperature() to 1, Humidity() to 1, Pressure() to 3, Accelerometer() to 5,
            Compass() to 1, MemsSensorFusion() to 5, MotorTimeParameter() to 11, FFTAmplitude() to 1))
            // The 2 is the timestamp, followed by the too-short payload.
            dropped(feature, ByteArray(2 + bytes))
    }

    @Test
    fun quaternionScalarPartIsImpliedAndLongVectorsNormalised() {
        // Only x, y and z are sent. 6000 reads as 0.6, and the scalar follows as sqrt(1 - 0.36) =
        // 0.8, placed last.
        val q = MemsSensorFusion().parse(u16(6000, 0, 0)).data as MemsSensorFusionInfo
        // Rounded to three places to drop float noise.
        assertEquals(listOf(0.6, 0.0, 0.0, 0.8), q.logDoubleValues.map { Math.round(it * 1000) / 1000.0 })
        // (1.0, 1.0, 0) is longer than 1, so the vector is scaled to unit length, about 0.7071 per
        // component, and the scalar becomes 0.
        val long = MemsSensorFusion().parse(u16(10000, 10000, 0)).data as MemsSensorFusionInfo
        assertEquals(listOf(0.7071, 0.7071, 0.0, 0.0), long.logDoubleValues.map { Math.round(it * 10000) / 10000.0 })
    }

    @Test
    fun timeDomainStatsPerAxis() {
        // Six unsigned 16-bit values in hundredths: three acceleration peaks, then three RMS
        // speeds. 65535 reading as 655.35 shows they are read unsigned.
        val s = MotorTimeParameter().parse(u16(100, 250, 65535, 1, 2, 3)).data as MotorTimeParameterInfo
        assertEquals(listOf(1f, 2.5f, 655.35f), s.accPeak.map { it.value })
        assertEquals(listOf(0.01f, 0.02f, 0.03f), s.rmsSpeed.map { it.value })
    }

    @Test
    fun fftSpectrumIsReassembledAndBrokenTransfersDropped() {
        // Three axes of five bins, each with distinct values, so a misplaced bin would show up.
        val spectrum = listOf(List(5) { it.toFloat() }, List(5) { 10f + it }, List(5) { 20f + it })
        // The timestamp is prepended to each packet that fftPackets returns.
        val packets = fftPackets(2.5f, spectrum).map { byteArrayOf(0, 0) + it }
        assertEquals(5, packets.size)
        val fft = FFTAmplitude()
        val updates = packets.map { fft.parse(it).data as FFTAmplitudeInfo }
        // Loading rises with each packet and reaches 100 on the last one.
        assertEquals(listOf(13, 40, 66, 93, 100), updates.map { it.loading.value })
        // Components stay empty until the whole transfer has arrived.
        assertTrue(updates.dropLast(1).all { it.components.isEmpty() })
        assertEquals(spectrum, updates.last().components)
        assertEquals(2.5f, updates.last().frequencyStep.value)
        // a continuation after the end, a lost packet, a header with no axes, a too long packet
        dropped(fft, packets[1])
        // After the gap, packet 3 is refused as well, so a broken transfer is not resumed.
        fft.parse(packets[0]); dropped(fft, packets[2]); dropped(fft, packets[3])
        dropped(fft, byteArrayOf(0, 0) + 0.toUInt16Bytes() + 5.toUInt16Bytes() + byteArrayOf(0) + 1f.toBytes())
        // A header for one sample of one axis; the sample values follow it.
        val one = byteArrayOf(0, 0) + 0.toUInt16Bytes() + 1.toUInt16Bytes() + byteArrayOf(1) + 1f.toBytes()
        dropped(fft, one + 1f.toBytes() + 2f.toBytes())
        // Exactly one sample completes the transfer in a single packet, giving [[7]].
        assertEquals(listOf(listOf(7f)), (fft.parse(one + 7f.toBytes()).data as FFTAmplitudeInfo).components)
    }
}
