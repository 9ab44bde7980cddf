/*
 * Shows the motion-algorithm demo: chips to pick the algorithm the board runs, and a picture and
 * text for its latest output. The chips map each algorithm's position in
 * MotionAlgorithms.ALGORITHMS to its name and send MotionAlgorithms.SELECT with that position. The
 * output is looked up in OUTPUTS by the same position.
 */
package com.st.motion_algorithms

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.viewModels
import com.st.blue_sdk.features.motion_algorithms.MotionAlgorithms
import com.st.motion_algorithms.R.drawable as D
import com.st.motion_algorithms.R.string as S
import com.st.motion_common.Event
import com.st.motion_common.MotionDemo
import com.st.ui.composables.demoComposeView
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MotionAlgorithmsFragment : Hilt_MotionAlgorithmsFragment() {
    private val viewModel: MotionAlgorithmsViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        demoComposeView { nodeId -> MotionAlgorithmsDemoScreen(Modifier.fillMaxSize(), viewModel, nodeId) }
}

/** Text and picture of the outputs of each algorithm of [MotionAlgorithms.ALGORITHMS], from code 1 on. */
private val OUTPUTS = listOf(
    listOf(S.motionAlgo_pose_sitting to D.motion_algo_pose_sitting, S.motionAlgo_pose_standing to D.motion_algo_pose_standing,
        S.motionAlgo_pose_layingDown to D.motion_algo_pose_lying_down),
    listOf(S.motionAlgo_desktop_sitting to D.desktop_type_sitting, S.motionAlgo_desktop_standing to D.desktop_type_standing),
    listOf(S.motionAlgo_vertical_floor to D.motion_algo_vertical_floor, S.motionAlgo_vertical_upDown to D.motion_algo_vertical_updown,
        S.motionAlgo_vertical_stairs to D.motion_algo_vertical_stairs, S.motionAlgo_vertical_elevator to D.motion_algo_vertical_elevator,
        S.motionAlgo_vertical_escalator to D.motion_algo_vertical_escalator)
)

/** Choose the motion algorithm that the board runs, and see its output. */
@Composable
fun MotionAlgorithmsDemoScreen(modifier: Modifier, viewModel: MotionAlgorithmsViewModel, nodeId: String) = MotionDemo(
    viewModel, nodeId, modifier, MotionAlgorithms.ALGORITHMS.withIndex().associate { (i, name) -> i to name }, MotionAlgorithms.SELECT
) { updates ->
    val info = updates.first().data
    // Both indices are checked: algorithm 2 with output 3 gives the stairs pair. An unknown
    // algorithm, or an output of 0 or past its list, gives the unknown text and picture.
    val (text, icon) = OUTPUTS.getOrNull(info.algorithm.value)?.getOrNull(info.output.value - 1)
        ?: (S.motionAlgo_unknown to D.motion_algo_unknown)
    // The algorithm's name goes on the detail line below the output.
    Event(stringResource(text), icon, info.algorithmName)
}
