/*
 * Shows the multi-neural-network demo: chips for the algorithms the node reports, the name of the
 * one running, and the output of its activity and audio-scene networks. The algorithm list is
 * fetched once per node id and fed to MotionDemo as its choices, with MultiNeuralNetwork.SELECT as
 * the command. Chips therefore appear only after the node answers.
 */
package com.st.multi_neural_network

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.viewModels
import com.st.blue_sdk.features.multi_neural_network.MultiNeuralNetwork
import com.st.motion_common.Event
import com.st.motion_common.MotionDemo
import com.st.multi_neural_network.R.drawable.*
import com.st.multi_neural_network.R.string.*
import com.st.ui.composables.demoComposeView
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MultiNeuralNetworkFragment : Hilt_MultiNeuralNetworkFragment() {
    private val viewModel: MultiNeuralNetworkViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        demoComposeView { nodeId -> MultiNeuralNetworkDemoScreen(Modifier.fillMaxSize(), viewModel, nodeId) }
}

/** Picture and name of each activity, by code. */
private val ACTIVITIES = listOf(
    activity_unkown to activityRecognition_unknownImageDesc, activity_stationary to activityRecognition_stationaryImageDesc,
    activity_walking to activityRecognition_walkingImageDesc, activity_fastwalking to activityRecognition_fastWalkingImageDesc,
    activity_jogging to activityRecognition_joggingImageDesc, activity_biking to activityRecognition_bikingImageDesc,
    activity_driving to activityRecognition_drivingImageDesc, activity_stairs to activityRecognition_stairsImageDesc,
    activity_adult_in_car to activityRecognition_adultInCar, activity_adult_not_in_car to activityRecognition_adultNotInCar
)

/** Picture and name of each audio scene, by code. */
private val AUDIO_SCENES = listOf(
    audio_scene_unkown to audio_scene_unknown, audio_scene_inside to audio_scene_indoor, audio_scene_outside to audio_scene_outdoor,
    audio_scene_invehicle to audio_scene_inVehicle, audio_scene_babycrying to audio_baby_crying, audio_scene_babynotcrying to audio_baby_not_crying
)

/** Choose one of the node's algorithms; see the output of each of its networks. */
@Composable
fun MultiNeuralNetworkDemoScreen(modifier: Modifier, viewModel: MultiNeuralNetworkViewModel, nodeId: String) {
    // Keyed on nodeId, so the request repeats only when the node changes, not on recomposition.
    LaunchedEffect(nodeId) { viewModel.loadAlgorithms(nodeId) }
    val algorithms by viewModel.algorithms.collectAsState()
    MotionDemo(viewModel, nodeId, modifier, algorithms, MultiNeuralNetwork.SELECT) { updates ->
        val info = updates.first().data
        // The running algorithm comes from the board's data, not from the selected chip.
        Text("Running: ${MultiNeuralNetwork.algorithmName(info.algorithm.value)}")
        Output("Activity", info.activity.value, ACTIVITIES)
        Output("Audio scene", info.audio.value, AUDIO_SCENES)
    }
}

/** The output [code] of a network, as one of [outputs], or off. */
@Composable
private fun Output(network: String, code: Int, outputs: List<Pair<Int, Int>>) {
    // The list is indexed by code, with code 0 as the unknown entry, and each pair is picture then
    // name. Activity code 2 gives the walking picture and name; a code past the list shows no
    // picture and the off text.
    val (icon, name) = outputs.getOrNull(code) ?: (null to audio_scene_off)
    // The network's label goes on the detail line.
    Event(stringResource(name), icon, network)
}
