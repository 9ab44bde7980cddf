/*
 * Draws a one-octave keyboard, C4 to C5, that sends each pressed key to the board through the view
 * model. The fragment hosts a Compose screen for the node id, and DemoLifecycle starts and stops
 * the view model. The white keys share the width equally and the black keys are laid over them.
 * Pressing a key calls press with its note, and lifting the finger calls release.
 */
package com.st.piano

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import com.st.ui.composables.DemoLifecycle
import com.st.ui.composables.demoComposeView
import com.st.ui.theme.LocalDimensions
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PianoFragment : Hilt_PianoFragment() {
    private val viewModel: PianoViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        demoComposeView { nodeId -> PianoDemoScreen(Modifier.fillMaxSize(), viewModel, nodeId) }
}

/**
 * Eight white keys; only the last one, index 7, is labelled in octave 5.
 */
private val WHITE = listOf("C", "D", "E", "F", "G", "A", "B", "C")
/**
 * MIDI note numbers of the white keys, in the order of WHITE: 60 is C4 and 72 is C5.
 */
private val WHITE_NOTES = listOf(60, 62, 64, 65, 67, 69, 71, 72)

/** The black keys: the white key they follow, their note. */
private val BLACK = listOf(0 to 61, 1 to 63, 3 to 66, 4 to 68, 5 to 70)

@Composable
fun PianoDemoScreen(modifier: Modifier, viewModel: PianoViewModel, nodeId: String) {
    DemoLifecycle(nodeId, viewModel::startDemo, viewModel::stopDemo)
    BoxWithConstraints(modifier.padding(LocalDimensions.current.paddingMedium)) {
        // Each white key is an eighth of the width.
        val w = maxWidth / WHITE.size
        @Composable
        fun Key(label: String, note: Int, color: Color, mod: Modifier) = Box(
            mod.border(1.dp, Color.Black).background(color).pointerInput(note) {
                // onPress presses, then suspends until the finger lifts or the gesture is
                // cancelled, then releases. pointerInput(note) restarts this block if the note
                // changes.
                detectTapGestures(onPress = { viewModel.press(nodeId, note); tryAwaitRelease(); viewModel.release(nodeId) })
            },
            contentAlignment = Alignment.BottomCenter
        ) { Text(label, color = if (color == Color.White) Color.Black else Color.White) }
        WHITE.forEachIndexed { i, name ->
            Key("$name${if (i < 7) 4 else 5}", WHITE_NOTES[i], Color.White, Modifier.offset(x = w * i).width(w).height(maxHeight))
        }
        // The black keys come after the white ones, so they are drawn above them. The key after
        // white key i spans from 0.7 to 1.3 white widths past that key's start, centred on its
        // right edge, at 0.6 of the height.
        BLACK.forEach { (i, note) ->
            Key("${WHITE[i]}#4", note, Color.Black, Modifier.offset(x = w * (i + 0.7f)).width(w * 0.6f).height(maxHeight * 0.6f))
        }
    }
}
