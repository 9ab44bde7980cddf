package com.st.blue_sdk.features.multi_neural_network

import com.st.blue_sdk.features.Feature
import com.st.blue_sdk.features.FeatureField
import com.st.blue_sdk.features.FeatureUpdate
import com.st.blue_sdk.features.requireBytes
import com.st.blue_sdk.logger.Loggable
import kotlinx.serialization.Serializable

/**
 * The outputs of the neural networks the board runs, one byte each: the algorithm running (a key
 * of [ALGORITHMS]), the activity (0 unknown, 1 stationary, 2 walking, 3 fast walking, 4 jogging,
 * 5 biking, 6 driving, 7 stairs, 8 adult in car, 9 adult not in car) and the audio scene (a code
 * of AudioClassification.CLASSES); [OFF] for a network that is not running, above the codes:
 * unknown (0). Commands: [GET_ALGORITHMS] (answer: the ids of the board's algorithms, one byte
 * each) and [SELECT] (payload: the id of the algorithm to run).
 */
class MultiNeuralNetwork : Feature<MultiNeuralNetworkInfo>(NAME, ID) {
    companion object {
        const val NAME = "Multi Neural Network"
        const val ID = 0x0405
        const val GET_ALGORITHMS = 0x01
        const val SELECT = 0x02
        const val OFF = 0xFF
        const val ACTIVITIES = 10
        const val AUDIO_SCENES = 6
        /**
         * The ids start at 1 and this table need not hold every id a board reports. algorithmName
         * gives "Algorithm 7" for an id missing here.
         */
        val ALGORITHMS = mapOf(1 to "Activity and audio scene", 2 to "Adult in car and baby crying", 3 to "Audio scene only")

        /** The name of the algorithm [id]. */
        fun algorithmName(id: Int) = ALGORITHMS[id] ?: "Algorithm $id"

        /**
         * OFF (255) passes through even though it is above every count. Any other code at or above
         * count becomes 0. Example: activity 12 gives 0, and 255 stays 255.
         */
        private fun code(byte: Byte, count: Int) = (byte.toInt() and 0xFF).let { if (it == OFF || it < count) it else 0 }
    }

    override fun extractData(timestamp: Long, data: ByteArray, dataOffset: Int): FeatureUpdate<MultiNeuralNetworkInfo> {
        requireBytes(name, data, dataOffset, 3)
        // The algorithm byte is kept raw with no range. The activity and audio fields take OFF as
        // max so that 255 fits.
        return FeatureUpdate(name, timestamp, data, 3, MultiNeuralNetworkInfo(
            FeatureField("Algorithm", value = data[dataOffset].toInt() and 0xFF),
            FeatureField("Activity", null, 0, OFF, code(data[dataOffset + 1], ACTIVITIES)),
            FeatureField("Audio scene", null, 0, OFF, code(data[dataOffset + 2], AUDIO_SCENES))
        ))
    }
}

/** A sample of [MultiNeuralNetwork]: the algorithm and the code of each network's output. */
@Serializable
data class MultiNeuralNetworkInfo(val algorithm: FeatureField<Int>, val activity: FeatureField<Int>, val audio: FeatureField<Int>) : Loggable {
    private val fields get() = listOf(algorithm, activity, audio)
    override val logHeader get() = fields.joinToString { it.logHeader }
    override val logValue get() = fields.joinToString { it.logValue }
    /**
     * A network that is not running is logged as 255.0.
     */
    override val logDoubleValues get() = fields.map { it.value.toDouble() }
    override fun toString() = fields.joinToString("") { "\t${it.name} = ${it.value}\n" }
}
