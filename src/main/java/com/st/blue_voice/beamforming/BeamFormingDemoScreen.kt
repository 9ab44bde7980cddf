/*
 * Ties the demo to the screen's lifecycle and, under the shared audio panel, adds buttons that
 * turn the beam a step left or right, wrapping at 360. An unknown beam counts as 0 when stepping.
 */
package com.st.blue_voice.beamforming

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.st.blue_sdk.features.beam_forming.BeamForming
import com.st.blue_voice.BlueVoiceViewModel
import com.st.blue_voice.R
import com.st.blue_voice.composable.BlueVoiceDemoContent
import com.st.ui.composables.DemoLifecycle

/** The board's audio with its beam direction, turned a step left or right. */
@Composable
fun BeamFormingDemoScreen(modifier: Modifier, viewModel: BlueVoiceViewModel, nodeId: String) {
    DemoLifecycle(nodeId, viewModel::startDemo, viewModel::stopDemo)
    BlueVoiceDemoContent(modifier, viewModel, nodeId) { state ->
        val beam = state.beam ?: 0
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Adding 360 before subtracting keeps the result in 0..359. For example, with a step
            // of 45, beam 0 becomes (0+360-45)%360 = 315.
            TextButton({ viewModel.setBeam(nodeId, (beam + 360 - BeamForming.STEP) % 360) }) {
                Icon(painterResource(R.drawable.ic_baseline_arrow_back_24), null)
                Text("Left")
            }
            // setBeam updates the state at once, so the label changes before the board confirms.
            Text(state.beam?.let { "Beam: $it°" } ?: "Beam: unknown")
            TextButton({ viewModel.setBeam(nodeId, (beam + BeamForming.STEP) % 360) }) {
                Text("Right")
                Icon(painterResource(R.drawable.ic_baseline_arrow_forward_24), null)
            }
        }
    }
}
