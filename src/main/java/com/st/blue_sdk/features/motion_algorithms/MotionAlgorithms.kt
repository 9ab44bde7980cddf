package com.st.blue_sdk.features.motion_algorithms

import com.st.blue_sdk.features.Feature
import com.st.blue_sdk.features.FeatureField
import com.st.blue_sdk.features.FeatureUpdate
import com.st.blue_sdk.features.requireBytes
import com.st.blue_sdk.logger.Loggable
import kotlinx.serialization.Serializable

/**
 * The output of the motion algorithm that runs on the board: the algorithm (one byte, an index of
 * [ALGORITHMS]), then its output (one byte, below the algorithm's entry of [OUTPUTS]; 0 = unknown,
 * as is any output out of range). Command [SELECT], payload one byte: the algorithm to run.
 */
class MotionAlgorithms : Feature<MotionAlgorithmsInfo>(NAME, ID) {
    companion object {
        const val NAME = "Motion Algorithms"
        const val ID = 0x0304
        const val SELECT = 0x01
        val ALGORITHMS = listOf("Pose estimation", "Desk type detection", "Vertical context")
        /** The number of outputs of each algorithm (pose: sitting, standing, lying down; desk: sitting,
         * standing; vertical: floor, up/down, stairs, elevator, escalator), unknown included. */
        val OUTPUTS = listOf(4, 3, 6)
    }

    override fun extractData(timestamp: Long, data: ByteArray, dataOffset: Int): FeatureUpdate<MotionAlgorithmsInfo> {
        requireBytes(name, data, dataOffset, 2)
        // The algorithm byte is kept raw, not clamped to ALGORITHMS, so readers must fall back on
        // their own.
        val algorithm = data[dataOffset].toInt() and 0xFF
        // The output is kept only if it is below the algorithm's count of outputs, else it becomes
        // 0. An algorithm byte past ALGORITHMS gets a count of 0, so its output is always 0.
        // Example: desk type (1) with output 3 gives 0, since 3 is not below 3.
        val output = (data[dataOffset + 1].toInt() and 0xFF).takeIf { it < OUTPUTS.getOrElse(algorithm) { 0 } } ?: 0
        // For an algorithm past ALGORITHMS, the output's max falls back to 1 − 1 = 0, which
        // matches the forced 0 output.
        return FeatureUpdate(name, timestamp, data, 2, MotionAlgorithmsInfo(
            FeatureField("Algorithm", null, 0, ALGORITHMS.lastIndex, algorithm),
            FeatureField("Output", null, 0, OUTPUTS.getOrElse(algorithm) { 1 } - 1, output)
        ))
    }
}

/** A sample of [MotionAlgorithms]. */
@Serializable
data class MotionAlgorithmsInfo(val algorithm: FeatureField<Int>, val output: FeatureField<Int>) : Loggable {
    /**
     * This falls back to "Unknown" for an algorithm byte beyond ALGORITHMS.
     */
    val algorithmName: String get() = MotionAlgorithms.ALGORITHMS.getOrElse(algorithm.value) { "Unknown" }
    override val logHeader: String get() = "${algorithm.logHeader}, ${output.logHeader}"
    override val logValue: String get() = "$algorithmName, ${output.logValue}"
    override val logDoubleValues: List<Double> get() = listOf(algorithm.value.toDouble(), output.value.toDouble())
    override fun toString() = "\t${algorithm.name} = $algorithmName\n\t${output.name} = ${output.value}\n"
}
