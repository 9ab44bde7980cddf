/*
 * Shows the board's motion intensity as a needle over a dial picture plus a text line, using the
 * shared MotionDemo screen.
 */
package com.st.motion_intensity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import com.st.blue_sdk.features.motion_intensity.MotionIntensity
import com.st.motion_common.Event
import com.st.motion_common.MotionDemo
import com.st.ui.composables.demoComposeView
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MotionIntensityFragment : Hilt_MotionIntensityFragment() {
    private val viewModel: MotionIntensityViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        demoComposeView { nodeId -> MotionIntensityDemoScreen(Modifier.fillMaxSize(), viewModel, nodeId) }
}

/** The intensity of the board's motion: a needle on its 0..10 scale. */
@Composable
fun MotionIntensityDemoScreen(modifier: Modifier, viewModel: MotionIntensityViewModel, nodeId: String) =
    MotionDemo(viewModel, nodeId, modifier) { updates ->
        val intensity = updates.first().data.intensity.value
        Box(contentAlignment = Alignment.Center) {
            // Both pictures are centred in the Box, so the needle turns about the dial's centre.
            Image(painterResource(R.drawable.motion_intensity_background), null, Modifier.size(240.dp))
            // The needle turns from -90 degrees at 0 to +90 at MotionIntensity.MAX. With MAX 10,
            // intensity 5 gives 0 degrees, the picture's own orientation.
            Image(painterResource(R.drawable.motion_intensity_needle), null,
                Modifier.size(120.dp).rotate(180f * intensity / MotionIntensity.MAX - 90f))
        }
        // An Event with no picture, just the reading over its maximum, for example "Intensity
        // 5/10".
        Event("Intensity $intensity/${MotionIntensity.MAX}")
    }
