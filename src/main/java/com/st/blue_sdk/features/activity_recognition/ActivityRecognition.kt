package com.st.blue_sdk.features.activity_recognition

import com.st.blue_sdk.features.Feature
import com.st.blue_sdk.features.FeatureField
import com.st.blue_sdk.features.FeatureUpdate
import com.st.blue_sdk.features.requireBytes
import com.st.blue_sdk.logger.Loggable
import kotlinx.serialization.Serializable

/**
 * The activity the board recognised: activity (an index of [ACTIVITIES]), then the algorithm that
 * found it (an index of [ALGORITHMS]), one byte each; any other code is unknown.
 */
class ActivityRecognition : Feature<ActivityRecognitionInfo>(NAME, ID) {
    companion object {
        const val NAME = "Activity Recognition"
        const val ID = 0x0301
        val ACTIVITIES = listOf("No activity", "Standing", "Walking", "Fast walking", "Jogging", "Biking", "Driving", "Stairs")
        val ALGORITHMS = listOf("Standard", "Wrist", "Machine learning core")
    }

    override fun extractData(timestamp: Long, data: ByteArray, dataOffset: Int): FeatureUpdate<ActivityRecognitionInfo> {
        requireBytes(name, data, dataOffset, 2)
        // Masking with 0xFF reads the byte as 0..255. Without it, codes from 128 up would turn
        // negative.
        val activity = data[dataOffset].toInt() and 0xFF
        val algorithm = data[dataOffset + 1].toInt() and 0xFF
        // Reads 2 bytes. Each field's range is 0..lastIndex of its list, but the code is passed as
        // it was read, so a code past the list still arrives here.
        return FeatureUpdate(name, timestamp, data, 2, ActivityRecognitionInfo(
            FeatureField("Activity", null, 0, ACTIVITIES.lastIndex, activity),
            FeatureField("Algorithm", null, 0, ALGORITHMS.lastIndex, algorithm)
        ))
    }
}

/** A sample of [ActivityRecognition]: the codes and names of the activity and of the algorithm. */
@Serializable
data class ActivityRecognitionInfo(val activity: FeatureField<Int>, val algorithm: FeatureField<Int>) : Loggable {
    /**
     * getOrElse turns a code past the list (e.g. activity 8) into "Unknown" instead of throwing.
     */
    val activityName: String get() = ActivityRecognition.ACTIVITIES.getOrElse(activity.value) { "Unknown" }
    val algorithmName: String get() = ActivityRecognition.ALGORITHMS.getOrElse(algorithm.value) { "Unknown" }
    override val logHeader: String get() = "${activity.logHeader}, ${algorithm.logHeader}"
    override val logValue: String get() = "$activityName, $algorithmName"
    /**
     * Logs the raw codes, not the names, so an unknown code is still recorded by its number.
     */
    override val logDoubleValues: List<Double> get() = listOf(activity.value.toDouble(), algorithm.value.toDouble())
    override fun toString() = "\t${activity.name} = $activityName\n\t${algorithm.name} = $algorithmName\n"
}
