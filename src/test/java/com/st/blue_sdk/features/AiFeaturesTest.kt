/*
 * Checks how the AI features decode their bytes. Unknown codes become "Unknown" names.
 * Out-of-range values are clamped, nulled or dropped. Classes and labels beyond their lists count
 * as none. Packets too short for a feature's fields are rejected. Every case goes through read,
 * which builds a packet from plain ints and returns only the parsed data.
 */
package com.st.blue_sdk.features

import com.st.blue_sdk.features.audio_classification.AudioClassification
import com.st.blue_sdk.features.multi_neural_network.MultiNeuralNetwork
import com.st.blue_sdk.features.neai_anomaly_detection.NeaiAnomalyDetection
import com.st.blue_sdk.features.neai_classification.NeaiClassification
import com.st.blue_sdk.features.neai_extrapolation.NeaiExtrapolation
import com.st.blue_sdk.features.predictive_maintenance.PredictiveMaintenance
import com.st.blue_sdk.features.registers.FiniteStateMachine
import com.st.blue_sdk.features.registers.MachineLearningCore
import com.st.blue_sdk.logger.Loggable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test

/** The parsing rules of the AI features: unknown codes, ranges, lengths, short packets. */
class AiFeaturesTest {
    /**
     * Two zero bytes stand in front as the timestamp, and each int is cut to its low byte, so 0xFF
     * becomes -1.
     */
    private fun <T : Loggable> Feature<T>.read(vararg payload: Int): T =
        parse(byteArrayOf(0, 0) + ByteArray(payload.size) { payload[it].toByte() }).data

    @Test fun unknownCodesAreNamedUnknown() {
        NeaiAnomalyDetection().read(5, 7, 0, 0, 2).let {
            assertEquals(listOf("Unknown", "Unknown", "Unknown"), listOf(it.phaseName, it.stateName, it.statusName))
        }
        NeaiClassification().read(3, 9, 0, 0).let { assertEquals("Unknown" to "Unknown", it.phaseName to it.stateName) }
        AudioClassification().read(6, 2).let { assertEquals("Unknown" to "Unknown", it.className to it.algorithmName) }
        // networks' outputs beyond their codes are unknown (0); 0xFF is a network that is off
        MultiNeuralNetwork().read(1, 10, 0xFF).let { assertEquals(0 to MultiNeuralNetwork.OFF, it.activity.value to it.audio.value) }
        assertEquals("Algorithm 7", MultiNeuralNetwork.algorithmName(7))
        // labels beyond the list are none
        assertEquals("", MachineLearningCore().read(3, 37).label(0))
    }

    @Test fun valuesStayInTheirRanges() {
        // A progress of 101 and a similarity of 0xFF both fall outside 0..100 and come back as
        // null.
        NeaiAnomalyDetection().read(1, 0, 101, 0xFF, 0).let { assertNull(it.progress.value); assertNull(it.similarity.value) }
        assertEquals(100, NeaiAnomalyDetection().read(2, 0, 100, 100, 1).similarity.value)
        // at most 8 classes; a class found beyond the classes is none; probabilities at most 100 %
        NeaiClassification().read(1, 0, 3, 2, 150, 20).let {
            assertEquals(0, it.found.value)
            assertEquals(listOf(100, 20), it.probabilities.map { p -> p.value })
        }
        // Twelve classes are cut to eight probabilities.
        assertEquals(8, NeaiClassification().read(1, 0, 8, 12, *IntArray(12)).probabilities.size)
        NeaiExtrapolation().parse(byteArrayOf(0, 0, 1, 0) + 21.5f.toBytes() + "°C".toByteArray()).data.target.let {
            assertEquals(21.5f to "°C", it.value to it.unit)
        }
        // Zero bytes where the unit text would go give an empty unit.
        assertEquals("", NeaiExtrapolation().read(1, 0, 0, 0, 0, 0).target.unit)
        // two status bits per axis: x, y, z
        PredictiveMaintenance().read(0b100100, 0b000011, 0xFF).let { info ->
            assertEquals(listOf(0, 1, 2, 3, 0, 0, 3, 3, 3), (0..8).map { info.status(it / 3, it % 3) })
        }
        // value and label per program; an odd last byte is left
        FiniteStateMachine().read(4, 5, 0xF0, 0, 9).let { info ->
            assertEquals(listOf(4, 0xF0), info.values.map { it.value })
            assertEquals("Walking" to "", info.label(0) to info.label(1))
        }
    }

    @Test fun shortPacketsAreRejected() {
        listOf(
            NeaiAnomalyDetection() to 4, NeaiClassification() to 3, NeaiExtrapolation() to 5, AudioClassification() to 1,
            MultiNeuralNetwork() to 2, PredictiveMaintenance() to 2, MachineLearningCore() to 1
        ).forEach { (feature, size) -> assertThrows(IllegalArgumentException::class.java) { feature.parse(ByteArray(2 + size)) } }
        // fewer probabilities than classes
        assertThrows(IllegalArgumentException::class.java) { NeaiClassification().read(1, 0, 1, 3, 50, 50) }
    }
}
