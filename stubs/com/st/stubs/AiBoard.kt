// Encoders of the AI features (NEAI anomaly detection, classification and extrapolation, audio
// classification, multiple neural networks, predictive maintenance, MLC/FSM registers) for the
// board stand-in, as the SDK's parsers read them.
package com.st.stubs

import com.st.blue_sdk.features.audio_classification.AudioClassification
import com.st.blue_sdk.features.multi_neural_network.MultiNeuralNetwork
import com.st.blue_sdk.features.neai_anomaly_detection.NeaiAnomalyDetection
import com.st.blue_sdk.features.neai_classification.NeaiClassification
import com.st.blue_sdk.features.neai_extrapolation.NeaiExtrapolation
import com.st.blue_sdk.features.predictive_maintenance.PredictiveMaintenance
import com.st.blue_sdk.features.toBytes

private fun bytes(vararg codes: Int) = ByteArray(codes.size) { codes[it].toByte() }

/** Percents above 100 (e.g. 0xFF) mean none. */
fun FakeBoard.sendAnomalyDetection(phase: Int, state: Int, progress: Int, similarity: Int, status: Int) =
    notify(NeaiAnomalyDetection.ID, bytes(phase, state, progress, similarity, status))

/** [found]: 1-based class, 0 none; one probability (percent) per class. */
fun FakeBoard.sendClassification(phase: Int, state: Int, found: Int, vararg probabilities: Int) =
    notify(NeaiClassification.ID, bytes(phase, state, found, probabilities.size, *probabilities))

fun FakeBoard.sendExtrapolation(phase: Int, state: Int, target: Float, unit: String) =
    notify(NeaiExtrapolation.ID, bytes(phase, state) + target.toBytes() + unit.toByteArray())

fun FakeBoard.sendAudioClass(audioClass: Int, algorithm: Int) = notify(AudioClassification.ID, bytes(audioClass, algorithm))

fun FakeBoard.sendNeuralNetworks(algorithm: Int, activity: Int, audio: Int) = notify(MultiNeuralNetwork.ID, bytes(algorithm, activity, audio))

/** Makes the board answer the question for its algorithms with [ids]. */
fun FakeBoard.answerAlgorithms(vararg ids: Int) {
    onCommand = { if (it.featureId == MultiNeuralNetwork.ID && it.commandId == MultiNeuralNetwork.GET_ALGORITHMS) bytes(*ids) else null }
}

/** Statuses (0 good, 1 warning, 2 bad, 3 unknown) of the x, y, z axes of speed, acceleration, frequency. */
fun FakeBoard.sendMaintenance(speed: List<Int>, acceleration: List<Int>, frequency: List<Int>) = notify(
    PredictiveMaintenance.ID, bytes(*listOf(speed, acceleration, frequency).map { (x, y, z) -> x or (y shl 2) or (z shl 4) }.toIntArray())
)

/** Register value and label code of each program, for feature [featureId] (MLC or FSM). */
fun FakeBoard.sendRegisters(featureId: Int, vararg programs: Pair<Int, Int>) =
    notify(featureId, bytes(*programs.flatMap { it.toList() }.toIntArray()))
