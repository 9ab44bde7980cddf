package com.st.blue_sdk.features.audio_classification

import com.st.blue_sdk.features.Feature
import com.st.blue_sdk.features.FeatureField
import com.st.blue_sdk.features.FeatureUpdate
import com.st.blue_sdk.features.requireBytes
import com.st.blue_sdk.logger.Loggable
import kotlinx.serialization.Serializable

/**
 * The audio scene or event the board recognised: class (an index of [CLASSES]), then the algorithm
 * in use (an index of [ALGORITHMS]), one byte each; any other code is unknown.
 */
class AudioClassification : Feature<AudioClassificationInfo>(NAME, ID) {
    companion object {
        const val NAME = "Audio Classification"
        const val ID = 0x0404
        val CLASSES = listOf("Unknown", "Indoor", "Outdoor", "In vehicle", "Baby crying", "Baby not crying")
        val ALGORITHMS = listOf("Scene classification", "Baby crying detection")
    }

    override fun extractData(timestamp: Long, data: ByteArray, dataOffset: Int): FeatureUpdate<AudioClassificationInfo> {
        // The class byte comes first, then the algorithm byte.
        requireBytes(name, data, dataOffset, 2)
        // Each byte is masked with 0xFF, so code 200 stays 200 rather than becoming -56.
        return FeatureUpdate(name, timestamp, data, 2, AudioClassificationInfo(
            FeatureField("Class", null, 0, CLASSES.lastIndex, data[dataOffset].toInt() and 0xFF),
            FeatureField("Algorithm", null, 0, ALGORITHMS.lastIndex, data[dataOffset + 1].toInt() and 0xFF)
        ))
    }
}

/** A sample of [AudioClassification]: the codes and names of the class and of the algorithm. */
@Serializable
data class AudioClassificationInfo(val audioClass: FeatureField<Int>, val algorithm: FeatureField<Int>) : Loggable {
    /**
     * Code 0 and any code past 5 both read "Unknown". Only logDoubleValues tells them apart.
     */
    val className: String get() = AudioClassification.CLASSES.getOrElse(audioClass.value) { "Unknown" }
    val algorithmName: String get() = AudioClassification.ALGORITHMS.getOrElse(algorithm.value) { "Unknown" }
    override val logHeader get() = "${audioClass.logHeader}, ${algorithm.logHeader}"
    override val logValue get() = "$className, $algorithmName"
    /**
     * Logs codes, not names, so distinct unknown codes stay distinguishable.
     */
    override val logDoubleValues get() = listOf(audioClass.value.toDouble(), algorithm.value.toDouble())
    override fun toString() = "\t${audioClass.name} = $className\n\t${algorithm.name} = $algorithmName\n"
}
