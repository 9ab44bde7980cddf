// Encoders of the color ambient light, GNSS, charge variation, ToF objects, heart rate and
// medical signal features for the board stand-in (test classpath only): each
// sends one notification laid out as the feature's parser reads it.
package com.st.stubs

import com.st.blue_sdk.features.color_ambient_light.ColorAmbientLight
import com.st.blue_sdk.features.electric_charge_variation.ElectricChargeVariation
import com.st.blue_sdk.features.gnss.Gnss
import com.st.blue_sdk.features.heart_rate.HeartRate
import com.st.blue_sdk.features.medical_signal.MedicalSignal
import com.st.blue_sdk.features.tof_objects.TofObjects
import com.st.blue_sdk.features.toInt32Bytes
import com.st.blue_sdk.features.toUInt16Bytes
import kotlin.math.roundToInt

fun FakeBoard.sendColorAmbientLight(lux: Long, cct: Int, uvIndex: Float) =
    notify(ColorAmbientLight.ID, lux.toInt().toInt32Bytes() + cct.toUInt16Bytes() + (uvIndex * 100).roundToInt().toUInt16Bytes())

fun FakeBoard.sendGnss(latitude: Double, longitude: Double, altitudeM: Double, satellites: Int, fixQuality: Int) =
    notify(Gnss.ID, (latitude * 1e7).roundToInt().toInt32Bytes() + (longitude * 1e7).roundToInt().toInt32Bytes() +
        (altitudeM * 100).roundToInt().toInt32Bytes() + byteArrayOf(satellites.toByte(), fixQuality.toByte()))

fun FakeBoard.sendChargeVariation(value: Int, detection: Int) =
    notify(ElectricChargeVariation.ID, value.toUInt16Bytes() + byteArrayOf(detection.toByte()))

fun FakeBoard.sendTofObjects(distancesMm: List<Int>, presence: Boolean) =
    notify(TofObjects.ID, byteArrayOf(distancesMm.size.toByte(), if (presence) 1 else 0) + distancesMm.flatMap { it.toUInt16Bytes().asList() })

/** Heart rate measurement; the rate goes as UInt16 above 255, absent values are left out. */
fun FakeBoard.sendHeartRate(bpm: Int, energyKj: Int? = null, rrSeconds: Float? = null, contact: Boolean? = null) {
    val flags = (if (bpm > 255) 1 else 0) or (when (contact) { null -> 0; false -> 4; true -> 6 }) or
        (if (energyKj != null) 8 else 0) or (if (rrSeconds != null) 16 else 0)
    notify(HeartRate.ID, byteArrayOf(flags.toByte()) + (if (bpm > 255) bpm.toUInt16Bytes() else byteArrayOf(bpm.toByte())) +
        (energyKj?.toUInt16Bytes() ?: byteArrayOf()) + (rrSeconds?.let { (it * 1024).roundToInt().toUInt16Bytes() } ?: byteArrayOf()))
}

/** Samples of one channel (1 ECG, 2 PPG). */
fun FakeBoard.sendMedicalSignal(channel: Int, samples: List<Int>) =
    notify(MedicalSignal.ID, byteArrayOf(channel.toByte()) + samples.flatMap { it.toUInt16Bytes().asList() })
