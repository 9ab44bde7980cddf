/*
 * Lists the showcase's demos and decides which of them a node can run. Each entry pairs a display
 * name and icon with the feature names it needs and a function from node id to NavDirections.
 * availableFor keeps the entries whose needs the node's feature names cover, in declaration order.
 * directionsFor turns the chosen entry into its route and gives Plot the expert flag. The order of
 * the entries below is therefore the order that availableFor returns.
 */
package com.st.demo_showcase.models

import androidx.annotation.DrawableRes
import androidx.navigation.NavDirections
import com.st.blue_sdk.features.acceleration.Accelerometer
import com.st.blue_sdk.features.compass.Compass as CompassFeature
import com.st.blue_sdk.features.fft.FFTAmplitude
import com.st.blue_sdk.features.sensor_fusion.MemsSensorFusion
import com.st.blue_sdk.features.temperature.Temperature
import com.st.demo_showcase.ui.demo_list.DemoListFragmentDirections as D

/** In a demo's feature list: any feature of the node will do. */
const val ANY_FEATURE = "*"

/**
 * The demos of the showcase: the name shown, the icon, the features a node must have for the demo
 * to be offered (names of the SDK's features; all of them are needed), and the route that opens it.
 * A demo with no features listed is not offered; one listing [ANY_FEATURE] is offered to any node
 * that has a feature.
 */
enum class Demo(
    val displayName: String,
    @DrawableRes val icon: Int,
    val features: List<String>,
    val directions: (nodeId: String) -> NavDirections
) {
    /**
     * Needs only the temperature feature; the route takes the node id alone.
     */
    Environmental("Environmental", com.st.environmental.R.drawable.environmental_icon, listOf(Temperature.NAME), D::actionDemoListToEnvironmentalDemoFragment),
    /**
     * Offered to any node with the accelerometer feature.
     */
    Level("Level", com.st.level.R.drawable.level_icon, listOf(Accelerometer.NAME), D::actionDemoListToLevelDemoFragment),
    /**
     * CompassFeature is the SDK's compass under its import alias, kept apart from this entry's
     * name. The route opens the compass graph.
     */
    Compass("Compass", com.st.compass.R.drawable.compass_icon, listOf(CompassFeature.NAME), D::actionDemoListToCompassDemoGraph),
    SensorFusion("MEMS Sensor Fusion", com.st.sensor_fusion.R.drawable.sensor_fusion_icon, listOf(MemsSensorFusion.NAME), D::actionDemoListToSensorFusionFragment),
    /**
     * Listing only ANY_FEATURE, Plot is offered to any node with at least one feature. Its stored
     * route passes false as the expert flag, and directionsFor replaces that with the user's flag.
     */
    Plot("Plot Data", com.st.plot.R.drawable.plot_icon, listOf(ANY_FEATURE), { D.actionDemoListToPlotFragment(it, false) }),
    FftAmplitude("FFT Amplitude", com.st.fft_amplitude.R.drawable.fft_amplitude_icon, listOf(FFTAmplitude.NAME), D::actionDemoListToFftAmplitudeFragment),
    /**
     * The SDK feature is named by its full package path.
     */
    ColorAmbientLight("Color Ambient Light", com.st.color_ambient_light.R.drawable.color_ambient_light_icon, listOf(com.st.blue_sdk.features.color_ambient_light.ColorAmbientLight.NAME), D::actionDemoListToColorAmbientLightFragment),
    /**
     * Like ActivityRecognition, AccelerationEvent and NfcWriting, it takes its icon from the
     * shared UI module.
     */
    Gnss("GNSS", com.st.ui.R.drawable.ic_gps_fixed, listOf(com.st.blue_sdk.features.gnss.Gnss.NAME), D::actionDemoListToGnssFragment),
    ElectricChargeVariation("Electric Charge Variation", com.st.electric_charge_variation.R.drawable.electric_charge_variation_icon, listOf(com.st.blue_sdk.features.electric_charge_variation.ElectricChargeVariation.NAME), D::actionDemoListToElectricChargeVariationFragment),
    TofObjectsDetection("ToF Objects Detection", com.st.tof_objects_detection.R.drawable.tof_objects_detection_icon, listOf(com.st.blue_sdk.features.tof_objects.TofObjects.NAME), D::actionDemoListToTofObjectsDetectionFragment),
    HeartRate("Heart Rate", com.st.heart_rate_demo.R.drawable.heart_rate_demo_icon, listOf(com.st.blue_sdk.features.heart_rate.HeartRate.NAME), D::actionDemoListToHeartRateDemoFragment),
    MedicalSignal("Medical Signal", com.st.medical_signal.R.drawable.medical_signal_icon, listOf(com.st.blue_sdk.features.medical_signal.MedicalSignal.NAME), D::actionDemoListToMedicalSignalFragment),
    ActivityRecognition("Activity Recognition", com.st.ui.R.drawable.sensor_type_algorithm, listOf(com.st.blue_sdk.features.activity_recognition.ActivityRecognition.NAME), D::actionDemoListToActivityRecognitionFragment),
    CarryPosition("Carry Position", com.st.carry_position.R.drawable.carry_position_icon, listOf(com.st.blue_sdk.features.carry_position.CarryPosition.NAME), D::actionDemoListToCarryPositionFragment),
    MemsGesture("MEMS Gesture", com.st.mems_gesture.R.drawable.mems_gesture_icon, listOf(com.st.blue_sdk.features.mems_gesture.MemsGesture.NAME), D::actionDemoListToMemsGestureFragment),
    MotionAlgorithms("Motion Algorithms", com.st.motion_algorithms.R.drawable.motion_algorithms_icon, listOf(com.st.blue_sdk.features.motion_algorithms.MotionAlgorithms.NAME), D::actionDemoListToMotionAlgorithmsFragment),
    MotionIntensity("Motion Intensity", com.st.motion_intensity.R.drawable.motion_intensity_icon, listOf(com.st.blue_sdk.features.motion_intensity.MotionIntensity.NAME), D::actionDemoListToMotionIntensityFragment),
    Pedometer("Pedometer", com.st.pedometer.R.drawable.pedometer_icon, listOf(com.st.blue_sdk.features.pedometer.Pedometer.NAME), D::actionDemoListToPedometerFragment),
    FitnessActivity("Fitness Activity", com.st.fitness.R.drawable.fitness_activity_icon, listOf(com.st.blue_sdk.features.fitness_activity.FitnessActivity.NAME), D::actionDemoListToFitnessActivityDemoFragment),
    AccelerationEvent("Acc Event", com.st.ui.R.drawable.sensor_type_accelerometer, listOf(com.st.blue_sdk.features.acceleration_event.AccelerationEvent.NAME), D::actionDemoListToAccelerationEventFragment),
    ProximityGesture("Proximity Gesture", com.st.proximity_gesture_recognition.R.drawable.proximity_gesture_recognition_icon, listOf(com.st.blue_sdk.features.proximity_gesture.ProximityGesture.NAME), D::actionDemoListToProximityGestureRecognitionFragment),
    GestureNavigation("Gesture Navigation", com.st.gesture_navigation.R.drawable.gesture_navigation_icon, listOf(com.st.blue_sdk.features.gesture_navigation.GestureNavigation.NAME), D::actionDemoListToGestureNavigationDemoFragment),
    EventCounter("Event Counter", com.st.event_counter.R.drawable.event_counter_icon, listOf(com.st.blue_sdk.features.event_counter.EventCounter.NAME), D::actionDemoListToEventCounterFragment),
    /**
     * Uses the icon from the classification module, as the next entry does. NeaiExtrapolation
     * takes one of the same name from its own module.
     */
    NeaiAnomalyDetection("NEAI Anomaly Detection", com.st.neai_classification.R.drawable.neai_icon, listOf(com.st.blue_sdk.features.neai_anomaly_detection.NeaiAnomalyDetection.NAME), D::actionDemoListToNeaiAnomalyDetectionFragment),
    NeaiClassification("NEAI Classification", com.st.neai_classification.R.drawable.neai_icon, listOf(com.st.blue_sdk.features.neai_classification.NeaiClassification.NAME), D::actionDemoListToNeaiClassificationFragment),
    NeaiExtrapolation("NEAI Extrapolation", com.st.neai_extrapolation.R.drawable.neai_icon, listOf(com.st.blue_sdk.features.neai_extrapolation.NeaiExtrapolation.NAME), D::actionDemoListToNeaiExtrapolationFragment),
    AudioClassification("Audio Classification", com.st.audio_classification_demo.R.drawable.audio_classification_demo_icon, listOf(com.st.blue_sdk.features.audio_classification.AudioClassification.NAME), D::actionDemoListToAudioClassificationDemoFragment),
    MultiNeuralNetwork("Multi Neural Network", com.st.multi_neural_network.R.drawable.multi_neural_network_icon, listOf(com.st.blue_sdk.features.multi_neural_network.MultiNeuralNetwork.NAME), D::actionDemoListToMultiNeuralNetworkFragment),
    PredictedMaintenance("Predictive Maintenance", com.st.predicted_maintenance.R.drawable.predicted_maintenance_icon, listOf(com.st.blue_sdk.features.predictive_maintenance.PredictiveMaintenance.NAME), D::actionDemoListToPredictedMaintenanceFragment),
    /**
     * Both register demos open the same fragment, and the "MLC" or "FSM" argument chooses which
     * one it shows.
     */
    RegistersMlc("Machine Learning Core", com.st.registers_demo.R.drawable.registers_demo_icon, listOf(com.st.blue_sdk.features.registers.MachineLearningCore.NAME), { D.actionDemoListToRegistersDemoFragment(it, "MLC") }),
    RegistersFsm("Finite State Machine", com.st.registers_demo.R.drawable.registers_demo_icon, listOf(com.st.blue_sdk.features.registers.FiniteStateMachine.NAME), { D.actionDemoListToRegistersDemoFragment(it, "FSM") }),
    /**
     * Needs both the codec and the stream feature, so every node offered BlueVoice is offered the
     * full duplex demo as well.
     */
    BlueVoice("BlueVoice", com.st.blue_voice.R.drawable.blue_voice_icon, listOf(com.st.blue_sdk.features.audio_codec.AudioCodec.NAME, com.st.blue_sdk.features.audio_stream.AudioStream.NAME), D::actionDemoListToBlueVoiceFragment),
    BlueVoiceFullDuplex("BlueVoice Full Duplex", com.st.blue_voice.R.drawable.blue_voice_icon, listOf(com.st.blue_sdk.features.audio_codec.AudioCodec.NAME, com.st.blue_sdk.features.audio_stream.AudioStream.NAME), D::actionDemoListToBlueVoiceFullDuplexFragment),
    /**
     * Adds the beam forming feature to the two audio features, so it is offered only where
     * BlueVoice also is.
     */
    BeamForming("BeamForming", com.st.blue_voice.R.drawable.beamforming_icon, listOf(com.st.blue_sdk.features.audio_codec.AudioCodec.NAME, com.st.blue_sdk.features.audio_stream.AudioStream.NAME, com.st.blue_sdk.features.beam_forming.BeamForming.NAME), D::actionDemoListToBeamFormingFragment),
    /**
     * Needs only the direction of arrival feature.
     */
    SourceLocalization("Source Localization", com.st.source_localization.R.drawable.source_localization_icon, listOf(com.st.blue_sdk.features.direction_of_arrival.DirectionOfArrival.NAME), D::actionDemoListToSourceLocalizationFragment),
    Piano("Piano", com.st.piano.R.drawable.piano_icon, listOf(com.st.blue_sdk.features.piano.Piano.NAME), D::actionDemoListToPianoFragment),
    LedControl("LED Control", com.st.led_control.R.drawable.led_control_icon, listOf(com.st.blue_sdk.features.led_control.LedControl.NAME), D::actionDemoListToLedControlFragment),
    Switch("Switch", com.st.switch_demo.R.drawable.switch_demo_icon, listOf(com.st.blue_sdk.features.switch_status.SwitchStatus.NAME), D::actionDemoListToSwitchDemoFragment),
    NfcWriting("NFC Writing", com.st.ui.R.drawable.ic_wifi_tethering, listOf(com.st.blue_sdk.features.nfc_writer.NfcWriter.NAME), D::actionDemoListToNfcWritingFragment),
    BinaryContent("Binary Content", com.st.binary_content.R.drawable.binary_content_icon, listOf(com.st.blue_sdk.features.binary_content.BinaryContent.NAME), D::actionDemoListToBinaryContentFragment),
    /**
     * An empty list means availableFor never offers this entry.
     */
    LegacyDemo("Legacy Demo", com.st.legacy_demo.R.drawable.legacy_demo_icon, listOf(), D::actionDemoListToLegacyDemoFragment),
    /**
     * Offered when the node has the battery feature.
     */
    NodeStatus("Node Status", com.st.node_status.R.drawable.node_status_icon, listOf(com.st.blue_sdk.features.battery.Battery.NAME), D::actionDemoListToNodeStatusFragment),
    /**
     * Like Plot, offered to any node with at least one feature.
     */
    TextualMonitor("Textual Monitor", com.st.textual_monitor.R.drawable.textual_monitor_icon, listOf(ANY_FEATURE), D::actionDemoListToTextualMonitorFragment),
    /**
     * Another empty list, so availableFor never offers it either.
     */
    WorkingInProgress("Work in progress", com.st.ui.R.drawable.ic_help, listOf(), D::actionDemoListToWorkingInProgressFragment),
    /**
     * Needs PnPL alone, as HighSpeedDataLog and FlowDemo do, so a node with PnPL is offered all
     * three.
     */
    Pnpl("PnPL", com.st.pnpl.R.drawable.pnpl_icon, listOf(com.st.blue_sdk.features.extended.pnpl.PnPL.NAME), D::actionDemoListToPnplFragment),
    /**
     * Needs PnPL together with RawPnplControlled, as SmartMotorControl does.
     */
    RawPnpl("Raw PnPL", com.st.pnpl.R.drawable.pnpl_icon, listOf(com.st.blue_sdk.features.extended.pnpl.PnPL.NAME, com.st.blue_sdk.features.extended.raw_pnpl.RawPnplControlled.NAME), D::actionDemoListToRawPnplFragment),
    HighSpeedDataLog("High Speed Data Log", com.st.high_speed_data_log.R.drawable.high_speed_data_log_icon, listOf(com.st.blue_sdk.features.extended.pnpl.PnPL.NAME), D::actionDemoListToHighSpeedDataLogFragment),
    SmartMotorControl("Smart Motor Control", com.st.smart_motor_control.R.drawable.smart_motor_control_icon, listOf(com.st.blue_sdk.features.extended.pnpl.PnPL.NAME, com.st.blue_sdk.features.extended.raw_pnpl.RawPnplControlled.NAME), D::actionDemoListToSmartMotorControlFragment),
    FlowDemo("Flow", com.st.flow_demo.R.drawable.flow_icon, listOf(com.st.blue_sdk.features.extended.pnpl.PnPL.NAME), D::actionDemoListToFlowDemoFragment),
    /**
     * Both cloud demos need only the temperature feature. The MQTT demo then lists and publishes
     * whichever features of the node the user picks.
     */
    CloudMqtt("Cloud MQTT", com.st.cloud_mqtt.R.drawable.cloud_mqtt_icon, listOf(Temperature.NAME), D::actionDemoListToCloudMqttFragment),
    CloudAzureIotCentral("Azure IoT Central", com.st.cloud_azure_iot_central.R.drawable.cloud_azure_iot_central_icon, listOf(Temperature.NAME), D::actionDemoListToCloudAzureIotCentralFragment),
    /**
     * The route opens the configuration graph rather than a single fragment.
     */
    ExtConfig("Board Configuration", com.st.ext_config.R.drawable.ext_config_icon, listOf(com.st.blue_sdk.features.extended.ext_configuration.ExtConfiguration.NAME), D::actionDemoListToExtConfigDemoGraph),
    /**
     * The last entry, so any match here comes last in availableFor's result. It uses an icon from
     * the configuration module.
     */
    FwUpgrade("Firmware Upgrade", com.st.ext_config.R.drawable.ic_file_upload, listOf(com.st.blue_sdk.features.extended.fw_upgrade.FwUpgrade.NAME), { D.actionDemoListToFwUpgrade(it) });

    /** The route that opens the demo for [nodeId]; the plot opens in its expert mode for an [isExpert] user. */
    fun directionsFor(nodeId: String, isExpert: Boolean): NavDirections =
        if (this == Plot) D.actionDemoListToPlotFragment(nodeId, isExpert) else directions(nodeId)

    /**
     * Holds the filter that the demo list relies on.
     */
    companion object {
        /** The demos that a node with features named [featureNames] can run, in this order. */
        fun availableFor(featureNames: Collection<String>): List<Demo> = entries.filter {
            // Both lists must be non-empty, and ANY_FEATURE is removed before containsAll, so a
            // list holding only it needs nothing more. For a node whose names are Temperature.NAME
            // and Battery.NAME, the result is Environmental, Plot, NodeStatus, TextualMonitor,
            // CloudMqtt and CloudAzureIotCentral. A node with no features gets an empty list,
            // without even Plot.
            it.features.isNotEmpty() && featureNames.isNotEmpty() && featureNames.containsAll(it.features - ANY_FEATURE)
        }
    }
}
