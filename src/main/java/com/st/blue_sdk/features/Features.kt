package com.st.blue_sdk.features

import com.st.blue_sdk.features.co_sensor.COSensor
import com.st.blue_sdk.features.color_ambient_light.ColorAmbientLight
import com.st.blue_sdk.features.electric_charge_variation.ElectricChargeVariation
import com.st.blue_sdk.features.gnss.Gnss
import com.st.blue_sdk.features.heart_rate.HeartRate
import com.st.blue_sdk.features.medical_signal.MedicalSignal
import com.st.blue_sdk.features.tof_objects.TofObjects

/**
 * The features the SDK knows, by feature id (the id in the characteristic's UUID).
 * Ids by range: 0x00xx SDK, 0x01xx sensor demos I, 0x02xx sensor demos II, 0x03xx motion,
 * 0x04xx AI, 0x05xx audio, 0x06xx control, 0x07xx PnPL, 0x08xx extended configuration.
 */
object Features {
    private val factories: Map<Int, () -> Feature<*>> = mapOf(
        COSensor.ID to ::COSensor,
        ColorAmbientLight.ID to ::ColorAmbientLight,
        Gnss.ID to ::Gnss,
        ElectricChargeVariation.ID to ::ElectricChargeVariation,
        TofObjects.ID to ::TofObjects,
        HeartRate.ID to ::HeartRate,
        MedicalSignal.ID to ::MedicalSignal,
    )

    /** A new instance of the feature with [id], or null for an id the SDK does not know. */
    fun create(id: Int): Feature<*>? = factories[id]?.invoke()

    val knownIds: Set<Int> get() = factories.keys
}
