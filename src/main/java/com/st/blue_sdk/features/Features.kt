package com.st.blue_sdk.features

import com.st.blue_sdk.features.acceleration.Accelerometer
import com.st.blue_sdk.features.co_sensor.COSensor
import com.st.blue_sdk.features.acceleration_event.AccelerationEvent
import com.st.blue_sdk.features.activity_recognition.ActivityRecognition
import com.st.blue_sdk.features.carry_position.CarryPosition
import com.st.blue_sdk.features.event_counter.EventCounter
import com.st.blue_sdk.features.fitness_activity.FitnessActivity
import com.st.blue_sdk.features.gesture_navigation.GestureNavigation
import com.st.blue_sdk.features.mems_gesture.MemsGesture
import com.st.blue_sdk.features.motion_algorithms.MotionAlgorithms
import com.st.blue_sdk.features.motion_intensity.MotionIntensity
import com.st.blue_sdk.features.pedometer.Pedometer
import com.st.blue_sdk.features.proximity_gesture.ProximityGesture
import com.st.blue_sdk.features.compass.Compass
import com.st.blue_sdk.features.fft.FFTAmplitude
import com.st.blue_sdk.features.humidity.Humidity
import com.st.blue_sdk.features.motor_time_parameter.MotorTimeParameter
import com.st.blue_sdk.features.pressure.Pressure
import com.st.blue_sdk.features.sensor_fusion.MemsSensorFusion
import com.st.blue_sdk.features.temperature.Temperature
import com.st.blue_sdk.features.color_ambient_light.ColorAmbientLight
import com.st.blue_sdk.features.electric_charge_variation.ElectricChargeVariation
import com.st.blue_sdk.features.gnss.Gnss
import com.st.blue_sdk.features.heart_rate.HeartRate
import com.st.blue_sdk.features.medical_signal.MedicalSignal
import com.st.blue_sdk.features.tof_objects.TofObjects
import com.st.blue_sdk.features.extended.ext_configuration.ExtConfiguration
import com.st.blue_sdk.features.extended.fw_upgrade.FwUpgrade

/**
 * The features the SDK knows, by feature id (the id in the characteristic's UUID).
 * Ids by range: 0x00xx SDK, 0x01xx sensor demos I, 0x02xx sensor demos II, 0x03xx motion,
 * 0x04xx AI, 0x05xx audio, 0x06xx control, 0x07xx PnPL, 0x08xx extended configuration.
 */
object Features {
    private val factories: Map<Int, () -> Feature<*>> = mapOf(
        COSensor.ID to ::COSensor,
        ActivityRecognition.ID to ::ActivityRecognition,
        CarryPosition.ID to ::CarryPosition,
        MemsGesture.ID to ::MemsGesture,
        MotionAlgorithms.ID to ::MotionAlgorithms,
        MotionIntensity.ID to ::MotionIntensity,
        Pedometer.ID to ::Pedometer,
        FitnessActivity.ID to ::FitnessActivity,
        AccelerationEvent.ID to ::AccelerationEvent,
        ProximityGesture.ID to ::ProximityGesture,
        GestureNavigation.ID to ::GestureNavigation,
        EventCounter.ID to ::EventCounter,
        Temperature.ID to ::Temperature,
        Humidity.ID to ::Humidity,
        Pressure.ID to ::Pressure,
        Accelerometer.ID to ::Accelerometer,
        Compass.ID to ::Compass,
        MemsSensorFusion.ID to ::MemsSensorFusion,
        FFTAmplitude.ID to ::FFTAmplitude,
        MotorTimeParameter.ID to ::MotorTimeParameter,
        ColorAmbientLight.ID to ::ColorAmbientLight,
        Gnss.ID to ::Gnss,
        ElectricChargeVariation.ID to ::ElectricChargeVariation,
        TofObjects.ID to ::TofObjects,
        HeartRate.ID to ::HeartRate,
        MedicalSignal.ID to ::MedicalSignal,
        ExtConfiguration.ID to ::ExtConfiguration,
        FwUpgrade.ID to ::FwUpgrade,
    )

    /** A new instance of the feature with [id], or null for an id the SDK does not know. */
    fun create(id: Int): Feature<*>? = factories[id]?.invoke()

    val knownIds: Set<Int> get() = factories.keys
}
