/*
 * Audio classification demo: the Hilt-injected fragment gets its ViewModel and has demoComposeView
 * build the screen for the given node id. The screen draws the first update through Event, with
 * the class name, a picture taken from ICONS by the class code, and the algorithm as the detail.
 */
package com.st.audio_classification_demo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.fragment.app.viewModels
import com.st.audio_classification_demo.R.drawable.*
import com.st.motion_common.Event
import com.st.motion_common.MotionDemo
import com.st.ui.composables.demoComposeView
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AudioClassificationDemoFragment : Hilt_AudioClassificationDemoFragment() {
    private val viewModel: AudioClassificationDemoViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        demoComposeView { nodeId -> AudioClassificationDemoScreen(Modifier.fillMaxSize(), viewModel, nodeId) }
}

/** Pictures of the audio classes, by code (0: unknown). */
private val ICONS = listOf(audio_scene_unkown, audio_scene_inside, audio_scene_outside, audio_scene_in_vehicle, audio_scene_babycrying, audio_scene_babynotcrying)

/** The audio scene or event recognised, and the algorithm in use. */
@Composable
fun AudioClassificationDemoScreen(modifier: Modifier, viewModel: AudioClassificationDemoViewModel, nodeId: String) =
    MotionDemo(viewModel, nodeId, modifier) { updates ->
        val info = updates.first().data
        // audioClass.value indexes ICONS directly. Code 3 picks audio_scene_in_vehicle, while a
        // code outside 0..5, such as 7 or -1, falls back to ICONS[0].
        Event(info.className, ICONS.getOrElse(info.audioClass.value) { ICONS[0] }, "Algorithm: ${info.algorithmName}")
    }
