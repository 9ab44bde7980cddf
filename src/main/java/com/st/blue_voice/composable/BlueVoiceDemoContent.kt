/*
 * Draws the shared audio panel from the view model's state. It shows a waiting message until a
 * codec is announced, then the codec, rate, level bar and mute toggle, followed by the caller's
 * controls, which get the same state.
 */
package com.st.blue_voice.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.st.blue_voice.BlueVoiceViewModel
import com.st.blue_voice.R
import com.st.blue_voice.VoiceState
import com.st.ui.theme.LocalDimensions

/** The board's audio: codec, sampling rate, level and mute, then the demo's own [controls]. */
@Composable
fun BlueVoiceDemoContent(
    modifier: Modifier,
    viewModel: BlueVoiceViewModel,
    nodeId: String,
    controls: @Composable ColumnScope.(VoiceState) -> Unit = {}
) {
    // Recomposes on every state change, including each frame's level.
    val state by viewModel.state.collectAsState()
    val padding = LocalDimensions.current.paddingMedium
    Column(modifier.padding(padding), Arrangement.spacedBy(padding), Alignment.CenterHorizontally) {
        // codec stays null until the first announcement frame is played.
        if (state.codec == null) Text("Waiting for the board's audio…") else {
            Text("Codec: ${state.codec}")
            Text("Sampling rate: ${state.samplingRate} Hz")
            Text("Level: ${state.level} %")
            // level is an RMS in 0..100 % of full scale, so 100 fills the bar.
            LinearProgressIndicator({ state.level / 100f }, Modifier.fillMaxWidth())
            // Muting only stops writing to the track; the level and codec still update.
            TextButton(viewModel::toggleMute) {
                Icon(painterResource(if (state.muted) R.drawable.ic_volume_off_black_32dp else R.drawable.ic_volume_up_black_32dp), null)
                Text(if (state.muted) "Unmute" else "Mute")
            }
        }
        // Controls appear even while waiting, so each caller decides whether they are enabled.
        controls(state)
    }
}
