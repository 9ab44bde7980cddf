// Encoders of the sensor demos' features (environmental, level, compass, sensor fusion, FFT) for
// the board stand-in, in the layouts their parsers read.
package com.st.stubs

import com.st.blue_sdk.features.acceleration.Accelerometer
import com.st.blue_sdk.features.compass.Compass
import com.st.blue_sdk.features.fft.FFTAmplitude
import com.st.blue_sdk.features.humidity.Humidity
import com.st.blue_sdk.features.motor_time_parameter.MotorTimeParameter
import com.st.blue_sdk.features.pressure.Pressure
import com.st.blue_sdk.features.sensor_fusion.MemsSensorFusion
import com.st.blue_sdk.features.temperature.Temperature
import com.st.blue_sdk.features.toBytes
import com.st.blue_sdk.features.toInt32Bytes
import com.st.blue_sdk.features.toUInt16Bytes
import kotlin.math.roundToInt

private fun int16s(vararg v: Float, scale: Float) = v.fold(byteArrayOf()) { b, x -> b + (x * scale).roundToInt().toUInt16Bytes() }

fun FakeBoard.sendTemperature(celsius: Float) = notify(Temperature.ID, int16s(celsius, scale = 10f))

fun FakeBoard.sendHumidity(percent: Float) = notify(Humidity.ID, int16s(percent, scale = 10f))

fun FakeBoard.sendPressure(hPa: Float) = notify(Pressure.ID, (hPa * 100).roundToInt().toInt32Bytes())

fun FakeBoard.sendAcceleration(x: Float, y: Float, z: Float) = notify(Accelerometer.ID, int16s(x, y, z, scale = 1f))

fun FakeBoard.sendHeading(degrees: Float) = notify(Compass.ID, int16s(degrees, scale = 100f))

/** The vector part of the orientation quaternion (the scalar part is implied). */
fun FakeBoard.sendQuaternion(qi: Float, qj: Float, qk: Float) = notify(MemsSensorFusion.ID, int16s(qi, qj, qk, scale = 10000f))

/** Acceleration peaks (m/s²) and RMS speeds (mm/s), X, Y, Z each. */
fun FakeBoard.sendTimeDomain(accPeak: List<Float>, rmsSpeed: List<Float>) =
    notify(MotorTimeParameter.ID, int16s(*(accPeak + rmsSpeed).toFloatArray(), scale = 100f))

/** The FFT amplitude packets of a spectrum ([amplitudes] per axis, same length), 20 bytes at most each. */
fun fftPackets(frequencyStep: Float, amplitudes: List<List<Float>>): List<ByteArray> {
    val floats = amplitudes.flatten().map { it.toBytes() }
    val first = 0.toUInt16Bytes() + amplitudes[0].size.toUInt16Bytes() + byteArrayOf(amplitudes.size.toByte()) + frequencyStep.toBytes()
    return listOf(floats.take(2).fold(first, ByteArray::plus)) +
        floats.drop(2).chunked(4).mapIndexed { i, c -> c.fold((i + 1).toUInt16Bytes(), ByteArray::plus) }
}

fun FakeBoard.sendFFT(frequencyStep: Float, amplitudes: List<List<Float>>) =
    fftPackets(frequencyStep, amplitudes).forEach { notify(FFTAmplitude.ID, it) }
