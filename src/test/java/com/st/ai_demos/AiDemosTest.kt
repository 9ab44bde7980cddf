/*
 * Runs each AI demo screen inside MainActivity against a FakeBoard and checks both the texts shown
 * and the commands the board receives. show connects a board with the demo's feature ids and opens
 * the fragment. shows pairs board-side sends with expected texts, and chooses taps a control and
 * waits for the matching command.
 */
package com.st.ai_demos

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.fragment.app.Fragment
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.st.audio_classification_demo.AudioClassificationDemoFragment
import com.st.blue_sdk.features.audio_classification.AudioClassification
import com.st.blue_sdk.features.multi_neural_network.MultiNeuralNetwork
import com.st.blue_sdk.features.neai_anomaly_detection.NeaiAnomalyDetection
import com.st.blue_sdk.features.neai_classification.NeaiClassification
import com.st.blue_sdk.features.neai_extrapolation.NeaiExtrapolation
import com.st.blue_sdk.features.predictive_maintenance.PredictiveMaintenance
import com.st.blue_sdk.features.registers.FiniteStateMachine
import com.st.blue_sdk.features.registers.MachineLearningCore
import com.st.bluems.MainActivity
import com.st.multi_neural_network.MultiNeuralNetworkFragment
import com.st.neai_anomaly_detection.NeaiAnomalyDetectionFragment
import com.st.neai_classification.NeaiClassificationFragment
import com.st.neai_classification.NeaiClassificationSettingFragment
import com.st.neai_extrapolation.NeaiExtrapolationFragment
import com.st.predicted_maintenance.PredictedMaintenanceFragment
import com.st.registers_demo.RegistersDemoFragment
import com.st.stubs.*
import com.st.testing.connect
import com.st.testing.idleUntil
import com.st.testing.showFragment
import com.st.testing.FirstRunDone
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/** Each AI demo through its real fragment and view model, against the board stand-in. */
@RunWith(AndroidJUnit4::class)
class AiDemosTest {
    /**
     * Order 0 makes this rule the outer one, so its setup runs before the compose rule launches
     * MainActivity.
     */
    @get:Rule(order = 0)
    val firstRunDone = FirstRunDone()

    @get:Rule(order = 1) val compose = createAndroidComposeRule<MainActivity>()

    /** Connects a stand-in with [featureIds], lets it [setUp], and shows [fragment] with [args]. */
    private fun show(fragment: Fragment, vararg featureIds: Int, args: Array<Pair<String, Any?>> = emptyArray(), setUp: FakeBoard.() -> Unit = {}): FakeBoard {
        // setUp runs before the board is connected, so answers it prepares, such as
        // answerAlgorithms, are in place before the fragment is shown.
        val board = FakeBoard("AA:BB:CC:00:04:01", "AI", 0x04, 0x01, featureIds.toList()).apply(setUp)
        showFragment(compose.activity, fragment, connect(compose.activity, board), *args)
        return board
    }

    /** Lets the board [send], then checks that each of [texts] is on the screen. */
    private fun FakeBoard.shows(vararg texts: String, send: FakeBoard.() -> Unit) {
        send()
        // Waiting for idle lets the recomposition caused by the sends finish before asserting.
        compose.waitForIdle()
        // onNodeWithText expects a single match, so each text must appear on exactly one node or
        // the assertion fails.
        texts.forEach { compose.onNodeWithText(it).assertExists() }
    }

    /** Taps [label] (once it is shown) and waits for the stand-in to get command [commandId] with [code]. */
    private fun FakeBoard.chooses(label: String, featureId: Int, commandId: Int, code: Int) {
        // onAllNodesWithText returns an empty list instead of throwing, which lets the wait poll
        // until the label appears.
        idleUntil { compose.onAllNodesWithText(label).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText(label).performClick()
        // The payload must be exactly one byte equal to code truncated by toByte. For example, 3
        // must arrive as the single byte 3.
        idleUntil { commands.any { it.featureId == featureId && it.commandId == commandId && it.payload.contentEquals(byteArrayOf(code.toByte())) } }
    }

    @Test fun anomalyDetection() = show(NeaiAnomalyDetectionFragment(), NeaiAnomalyDetection.ID).run {
        chooses("Learn", NeaiAnomalyDetection.ID, NeaiAnomalyDetection.CONTROL, NeaiAnomalyDetection.LEARN)
        shows("Phase: Learning · State: OK", "Learning: 40 %") { sendAnomalyDetection(1, 0, 40, 0xFF, 0) }
        shows("Phase: Detecting · State: OK", "Similarity: 35 %", "Anomaly") { sendAnomalyDetection(2, 0, 0xFF, 35, 1) }
    }

    @Test fun classificationWithNamesFromSettings() {
        val settings = show(NeaiClassificationSettingFragment(), NeaiClassification.ID)
        // The field showing "Class 2" is renamed. The test then expects the new name in the
        // classification fragment opened next on the same board.
        compose.onNode(hasSetTextAction() and hasText("Class 2")).performTextReplacement("Pump off")
        // The second fragment reuses the already connected board by its address instead of
        // connecting again.
        showFragment(compose.activity, NeaiClassificationFragment(), settings.address)
        settings.chooses("Start", NeaiClassification.ID, NeaiClassification.CONTROL, NeaiClassification.START)
        settings.shows("Pump off", "Class 1: 20 %", "Pump off: 80 %") { sendClassification(1, 0, 2, 20, 80) }
        settings.shows("Class 1", "Class 1: 70 %") { sendClassification(1, 0, 1, 70, 30) }
    }

    @Test fun extrapolation() = show(NeaiExtrapolationFragment(), NeaiExtrapolation.ID).run {
        chooses("Start", NeaiExtrapolation.ID, NeaiExtrapolation.CONTROL, NeaiExtrapolation.START)
        shows("Phase: Extrapolating · State: OK", "21.50 °C") { sendExtrapolation(1, 0, 21.5f, "°C") }
        shows("0.75 kg") { sendExtrapolation(1, 0, 0.75f, "kg") }
    }

    @Test fun audioClassification() = show(AudioClassificationDemoFragment(), AudioClassification.ID).run {
        shows("Indoor", "Algorithm: Scene classification") { sendAudioClass(1, 0) }
        shows("Baby crying", "Algorithm: Baby crying detection") { sendAudioClass(4, 1) }
    }

    @Test fun multiNeuralNetwork() = show(MultiNeuralNetworkFragment(), MultiNeuralNetwork.ID) { answerAlgorithms(1, 3) }.run {
        chooses("Audio scene only", MultiNeuralNetwork.ID, MultiNeuralNetwork.SELECT, 3)
        shows("Running: Activity and audio scene", "Walking", "Indoor") { sendNeuralNetworks(1, 2, 1) }
        shows("Running: Audio scene only", "Off", "Outdoor") { sendNeuralNetworks(3, 0xFF, 2) }
    }

    @Test fun predictedMaintenance() = show(PredictedMaintenanceFragment(), PredictiveMaintenance.ID).run {
        shows("X: Bad") { sendMaintenance(listOf(2, 0, 0), listOf(0, 0, 0), listOf(0, 0, 0)) }
        shows("Z: Warning") { sendMaintenance(listOf(0, 0, 0), listOf(0, 0, 0), listOf(0, 0, 1)) }
        // After the second send the old axis status must be gone, so each update replaces what the
        // screen showed before.
        compose.onNodeWithText("X: Bad").assertDoesNotExist()
    }

    /**
     * The demoType argument picks the register mode of the same RegistersDemoFragment.
     */
    @Test fun machineLearningCore() = show(RegistersDemoFragment(), MachineLearningCore.ID, args = arrayOf("demoType" to "MLC")).run {
        shows("Program 1: 5 Walking") { sendRegisters(MachineLearningCore.ID, 5 to 5) }
        shows("Program 1: 6 Running", "Program 2: 1 Door opening") { sendRegisters(MachineLearningCore.ID, 6 to 6, 1 to 14) }
    }

    @Test fun finiteStateMachineReadsOnlyItsRegisters() =
        show(RegistersDemoFragment(), MachineLearningCore.ID, FiniteStateMachine.ID, args = arrayOf("demoType" to "FSM")).run {
            // The board has both features, and FSM mode must show the FSM registers while ignoring
            // the MLC send in the same block.
            shows("Program 1: 2") {
                sendRegisters(FiniteStateMachine.ID, 2 to 0)
                sendRegisters(MachineLearningCore.ID, 5 to 5)
            }
            compose.onNodeWithText("Program 1: 5 Walking").assertDoesNotExist()
        }
}
