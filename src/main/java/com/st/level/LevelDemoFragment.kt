/*
 * Shows a bubble level for the board. The screen passes startDemo and stopDemo to DemoLifecycle
 * and collects the view model's inclination. It draws a ring, a small centre circle and a bubble
 * whose offset follows roll along x and pitch along y. The pitch and roll numbers appear only once
 * a reading has arrived.
 */
package com.st.level

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.fragment.app.viewModels
import com.st.ui.composables.DemoLifecycle
import com.st.ui.composables.demoComposeView
import com.st.ui.theme.LocalDimensions
import com.st.ui.theme.PrimaryBlue
import com.st.ui.theme.SecondaryBlue
import com.st.ui.theme.SuccessText
import dagger.hilt.android.AndroidEntryPoint
import kotlin.math.abs

@AndroidEntryPoint
class LevelDemoFragment : Hilt_LevelDemoFragment() {
    private val viewModel: LevelViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        demoComposeView { nodeId -> LevelDemoScreen(Modifier.fillMaxSize(), viewModel, nodeId) }
}

/** A bubble level: the bubble moves off centre as the board tilts (90° reaches the rim). */
@Composable
fun LevelDemoScreen(modifier: Modifier, viewModel: LevelViewModel, nodeId: String) {
    DemoLifecycle(nodeId, viewModel::startDemo, viewModel::stopDemo)
    val inclination by viewModel.inclination.collectAsState()
    val dim = LocalDimensions.current
    Column(modifier.padding(dim.paddingMedium), horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(dim.paddingMedium)) {
        // Before the first reading, the bubble is drawn at 0, 0 (centred), while the texts below
        // stay hidden.
        val (pitch, roll) = inclination ?: Inclination(0f, 0f)
        Canvas(Modifier.fillMaxWidth(0.8f).aspectRatio(1f)) {
            // The radius is half the canvas's smaller side, so the ring fits the square canvas.
            val r = size.minDimension / 2
            drawCircle(PrimaryBlue, r, style = Stroke(4f))
            drawCircle(PrimaryBlue, r / 9, style = Stroke(2f))
            // The bubble takes the success colour only when both angles are under 1° in magnitude.
            val level = abs(pitch) < 1 && abs(roll) < 1
            // Each angle is clamped to ±90° and scaled so that 90° puts the bubble's centre at 0.9
            // r. Pitch is negated because screen y grows downward. For example, roll 45° with r
            // 100 moves the bubble 45 px right.
            drawCircle(if (level) SuccessText else SecondaryBlue, r / 10,
                center + Offset(roll.coerceIn(-90f, 90f) / 90 * r * 0.9f, -pitch.coerceIn(-90f, 90f) / 90 * r * 0.9f))
        }
        if (inclination != null) {
            Text("Pitch %.1f°".format(pitch), style = MaterialTheme.typography.headlineSmall)
            Text("Roll %.1f°".format(roll), style = MaterialTheme.typography.headlineSmall)
        }
    }
}
