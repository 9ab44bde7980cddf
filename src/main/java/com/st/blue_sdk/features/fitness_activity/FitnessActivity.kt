/*
 * Decodes each three-byte notification on its own into an exercise index and a repetition count.
 * FitnessActivityInfo gives the exercise a name from EXERCISES for logging and printing. The
 * command id SET_EXERCISE is defined here, but no command is built in this class.
 */
package com.st.blue_sdk.features.fitness_activity

import com.st.blue_sdk.features.Feature
import com.st.blue_sdk.features.FeatureField
import com.st.blue_sdk.features.FeatureUpdate
import com.st.blue_sdk.features.getUInt16
import com.st.blue_sdk.features.requireBytes
import com.st.blue_sdk.logger.Loggable
import kotlinx.serialization.Serializable

/**
 * The exercise the board counts (one byte, an index of [EXERCISES]; others are unknown) and its
 * repetitions (16-bit unsigned). Command [SET_EXERCISE], payload one byte: the exercise to count.
 */
class FitnessActivity : Feature<FitnessActivityInfo>(NAME, ID) {
    companion object {
        const val NAME = "Fitness Activity"
        const val ID = 0x0307
        const val SET_EXERCISE = 0x01
        val EXERCISES = listOf("None", "Biceps curl", "Squat", "Push up")
    }

    /**
     * Nothing is kept between calls, so every notification is decoded independently of the ones
     * before it.
     */
    override fun extractData(timestamp: Long, data: ByteArray, dataOffset: Int): FeatureUpdate<FitnessActivityInfo> {
        requireBytes(name, data, dataOffset, 3)
        // Three bytes are always reported as read, whatever the notification's length; the
        // exercise byte is read unsigned, so 0xFF gives 255, not -1, and a code above
        // EXERCISES.lastIndex is still passed through.
        return FeatureUpdate(name, timestamp, data, 3, FitnessActivityInfo(
            FeatureField("Exercise", null, 0, EXERCISES.lastIndex, data[dataOffset].toInt() and 0xFF),
            FeatureField("Repetitions", null, 0, 0xFFFF, data.getUInt16(dataOffset + 1))
        ))
    }
}

/** A sample of [FitnessActivity]. */
@Serializable
data class FitnessActivityInfo(val exercise: FeatureField<Int>, val count: FeatureField<Int>) : Loggable {
    /**
     * getOrElse turns any code outside 0..3 (for example 7 or 255) into "Unknown" instead of
     * throwing.
     */
    val exerciseName: String get() = FitnessActivity.EXERCISES.getOrElse(exercise.value) { "Unknown" }
    override val logHeader: String get() = "${exercise.logHeader}, ${count.logHeader}"
    override val logValue: String get() = "$exerciseName, ${count.logValue}"
    /**
     * Here the exercise is logged by its code, while logValue writes its name.
     */
    override val logDoubleValues: List<Double> get() = listOf(exercise.value.toDouble(), count.value.toDouble())
    override fun toString() = "\t${exercise.name} = $exerciseName\n\t${count.name} = ${count.value}\n"
}
