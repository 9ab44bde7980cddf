package com.st.blue_sdk.features.registers

import com.st.blue_sdk.features.Feature
import com.st.blue_sdk.features.FeatureField
import com.st.blue_sdk.features.FeatureUpdate
import com.st.blue_sdk.features.requireBytes
import com.st.blue_sdk.logger.Loggable
import kotlinx.serialization.Serializable

/**
 * The output registers of the programs that a sensor's core runs, two bytes per program, in
 * program order: the register value, then the label the board's configuration maps it to (an
 * index of [LABELS]; 0 or out of range: none). At least one program; an odd last byte is ignored.
 */
abstract class Registers(name: String, id: Int) : Feature<RegistersInfo>(name, id) {
    companion object {
        /**
         * A label code is its index here, with 0 for no label, so entries must keep their order.
         */
        val LABELS = listOf("", "Stationary upright", "Stationary not upright", "Motion", "Standing", "Walking",
            "Running", "Biking", "Driving", "Car moving", "Car still", "No vibration", "Low vibration", "High vibration",
            "Door opening", "Door closing", "Door still", "Nod", "Shake", "Swing", "Steady head", "Shaking",
            "Biceps curls", "Lateral raises", "Squat", "Boat pose", "Bow pose", "Bridge", "Child pose", "Cobra",
            "Downward dog", "Meditation", "Plank", "Inverse plank", "Seated forward bend", "Side angle", "Tree")
    }

    override fun extractData(timestamp: Long, data: ByteArray, dataOffset: Int): FeatureUpdate<RegistersInfo> {
        // At least two bytes are required: one program.
        requireBytes(name, data, dataOffset, 2)
        // An odd last byte is dropped: 5 bytes give 2 programs and 4 consumed bytes.
        val count = (data.size - dataOffset) / 2
        val byteAt = { i: Int -> data[dataOffset + i].toInt() and 0xFF }
        // A program's value is at even offset 2i and its label at 2i + 1. A label past LABELS
        // becomes 0, no label.
        return FeatureUpdate(name, timestamp, data, count * 2, RegistersInfo(List(count) {
            FeatureField("Program ${it + 1}", null, 0, 255, byteAt(2 * it))
        }, List(count) { FeatureField("Label ${it + 1}", null, 0, LABELS.lastIndex, byteAt(2 * it + 1).takeIf { it <= LABELS.lastIndex } ?: 0) }))
    }
}

/** The machine learning core's decision trees. */
class MachineLearningCore : Registers(NAME, ID) {
    companion object {
        const val NAME = "Machine Learning Core"
        const val ID = 0x0407
    }
}

/** The finite state machine's programs. */
class FiniteStateMachine : Registers(NAME, ID) {
    companion object {
        const val NAME = "Finite State Machine"
        const val ID = 0x0408
    }
}

/** A sample of [Registers]: each program's register value and label code. */
@Serializable
data class RegistersInfo(val values: List<FeatureField<Int>>, val labels: List<FeatureField<Int>>) : Loggable {
    /** The label of program [i], empty for none. */
    fun label(i: Int) = Registers.LABELS[labels[i].value]
    /**
     * The header lists only values, since labels share the value's column.
     */
    override val logHeader get() = values.joinToString { it.logHeader }
    /**
     * Each value is followed by its label. With no label, a trailing space is left.
     */
    override val logValue get() = values.indices.joinToString { "${values[it].value} ${label(it)}" }
    override val logDoubleValues get() = values.map { it.value.toDouble() }
    override fun toString() = values.indices.joinToString("") { "\t${values[it].name} = ${values[it].value} ${label(it)}\n" }
}
