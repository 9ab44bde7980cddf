package com.st.blue_sdk.features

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
import com.st.blue_sdk.features.neai_anomaly_detection.NeaiAnomalyDetection
import com.st.blue_sdk.features.neai_classification.NeaiClassification
import com.st.blue_sdk.features.neai_extrapolation.NeaiExtrapolation
import com.st.blue_sdk.features.audio_classification.AudioClassification
import com.st.blue_sdk.features.multi_neural_network.MultiNeuralNetwork
import com.st.blue_sdk.features.predictive_maintenance.PredictiveMaintenance
import com.st.blue_sdk.features.registers.FiniteStateMachine
import com.st.blue_sdk.features.registers.MachineLearningCore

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
        NeaiAnomalyDetection.ID to ::NeaiAnomalyDetection,
        NeaiClassification.ID to ::NeaiClassification,
        NeaiExtrapolation.ID to ::NeaiExtrapolation,
        AudioClassification.ID to ::AudioClassification,
        MultiNeuralNetwork.ID to ::MultiNeuralNetwork,
        PredictiveMaintenance.ID to ::PredictiveMaintenance,
        MachineLearningCore.ID to ::MachineLearningCore,
        FiniteStateMachine.ID to ::FiniteStateMachine,
    )

    /** A new instance of the feature with [id], or null for an id the SDK does not know. */
    fun create(id: Int): Feature<*>? = factories[id]?.invoke()

    val knownIds: Set<Int> get() = factories.keys
}
