/*
 * Ties each feature id the SDK supports to a constructor of its Feature subclass. A caller with an
 * id gets a fresh parser for that characteristic's notifications, or null when the id is not
 * listed. This table is the only link between ids and classes: a feature class whose ID is not
 * entered here cannot be created through create, whatever its ID constant says. knownIds exposes
 * the same keys, so a caller can check an id before creating anything. For example, create(0x0103)
 * returns a new Accelerometer, and create(0x0308) a new AccelerationEvent.
 */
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
import com.st.blue_sdk.features.battery.Battery
import com.st.blue_sdk.features.binary_content.BinaryContent
import com.st.blue_sdk.features.led_control.LedControl
import com.st.blue_sdk.features.nfc_writer.NfcWriter
import com.st.blue_sdk.features.piano.Piano
import com.st.blue_sdk.features.switch_status.SwitchStatus
import com.st.blue_sdk.features.neai_anomaly_detection.NeaiAnomalyDetection
import com.st.blue_sdk.features.neai_classification.NeaiClassification
import com.st.blue_sdk.features.neai_extrapolation.NeaiExtrapolation
import com.st.blue_sdk.features.audio_classification.AudioClassification
import com.st.blue_sdk.features.multi_neural_network.MultiNeuralNetwork
import com.st.blue_sdk.features.predictive_maintenance.PredictiveMaintenance
import com.st.blue_sdk.features.registers.FiniteStateMachine
import com.st.blue_sdk.features.registers.MachineLearningCore
import com.st.blue_sdk.features.audio_codec.AudioCodec
import com.st.blue_sdk.features.audio_stream.AudioStream
import com.st.blue_sdk.features.beam_forming.BeamForming
import com.st.blue_sdk.features.direction_of_arrival.DirectionOfArrival
import com.st.blue_sdk.features.extended.pnpl.PnPL
import com.st.blue_sdk.features.extended.raw_pnpl.RawPnplControlled
import com.st.blue_sdk.features.extended.ext_configuration.ExtConfiguration
import com.st.blue_sdk.features.extended.fw_upgrade.FwUpgrade

/**
 * The features the SDK knows, by feature id (the id in the characteristic's UUID).
 * Ids by range: 0x00xx SDK, 0x01xx environmental and inertial sensors, 0x02xx light, GNSS, charge,
 * ToF and health sensors, 0x03xx motion, 0x04xx AI, 0x05xx audio, 0x06xx control, 0x07xx PnPL,
 * 0x08xx extended configuration.
 */
object Features {
    /**
     * Values are constructor references typed () -> Feature<*>, so every listed class needs a
     * constructor callable with no arguments. Because the factory is invoked again on each create
     * call, two calls never return the same object, and one instance's isEnabled flag cannot
     * affect another. mapOf keeps the last pair when two share a key, so a repeated ID would
     * silently hide the earlier feature; every ID must appear once. The map is a LinkedHashMap
     * underneath and iterates in the order written here.
     */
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
        Piano.ID to ::Piano,
        LedControl.ID to ::LedControl,
        SwitchStatus.ID to ::SwitchStatus,
        NfcWriter.ID to ::NfcWriter,
        BinaryContent.ID to ::BinaryContent,
        Battery.ID to ::Battery,
        NeaiAnomalyDetection.ID to ::NeaiAnomalyDetection,
        NeaiClassification.ID to ::NeaiClassification,
        NeaiExtrapolation.ID to ::NeaiExtrapolation,
        AudioClassification.ID to ::AudioClassification,
        MultiNeuralNetwork.ID to ::MultiNeuralNetwork,
        PredictiveMaintenance.ID to ::PredictiveMaintenance,
        MachineLearningCore.ID to ::MachineLearningCore,
        FiniteStateMachine.ID to ::FiniteStateMachine,
        AudioCodec.ID to ::AudioCodec,
        AudioStream.ID to ::AudioStream,
        BeamForming.ID to ::BeamForming,
        DirectionOfArrival.ID to ::DirectionOfArrival,
        PnPL.ID to ::PnPL,
        RawPnplControlled.ID to ::RawPnplControlled,
        ExtConfiguration.ID to ::ExtConfiguration,
        FwUpgrade.ID to ::FwUpgrade,
    )

    /** A new instance of the feature with [id], or null for an id the SDK does not know. */
    fun create(id: Int): Feature<*>? = factories[id]?.invoke()

    /**
     * A getter over the read-only map's key set: it yields the listed IDs in declaration order,
     * and a set of this size holds as many features as create can build.
     */
    val knownIds: Set<Int> get() = factories.keys
}
