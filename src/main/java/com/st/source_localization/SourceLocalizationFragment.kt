/*
 * Shows the direction of the sound source reported by the board as a needle turned on a circular
 * dial, with the angle in degrees below it. The screen hands MotionDemo its view model, the labels
 * for the two sensitivity levels and the set-sensitivity command. It draws only from the first of
 * the updates it is given.
 */
package com.st.source_localization

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import com.st.blue_sdk.features.direction_of_arrival.DirectionOfArrival
import com.st.motion_common.MotionDemo
import com.st.ui.composables.demoComposeView
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SourceLocalizationFragment : Hilt_SourceLocalizationFragment() {
    private val viewModel: SourceLocalizationViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        demoComposeView { nodeId -> SourceLocalizationDemoScreen(Modifier.fillMaxSize(), viewModel, nodeId) }
}

/** The sound source's direction as a needle on a dial, with the board's sensitivity to choose. */
@Composable
fun SourceLocalizationDemoScreen(modifier: Modifier, viewModel: SourceLocalizationViewModel, nodeId: String) = MotionDemo(
    viewModel, nodeId, modifier,
    mapOf(DirectionOfArrival.LOW to "Low sensitivity", DirectionOfArrival.HIGH to "High sensitivity"),
    DirectionOfArrival.SET_SENSITIVITY
) { updates ->
    val angle = updates.first().data.angle.value
    // The colour is read here because MaterialTheme is only available in composable scope, and the
    // Canvas draw lambda is not composable.
    val color = MaterialTheme.colorScheme.primary
    Box(Modifier.size(240.dp)) {
        Canvas(Modifier.fillMaxSize()) { drawCircle(color, style = Stroke(4.dp.toPx())) }
        // Positive angles rotate the needle clockwise, so 0 leaves it as drawn in the resource and
        // 90 turns it a quarter turn to the right.
        Image(painterResource(R.drawable.source_loc_needle), "Needle", Modifier.fillMaxSize().rotate(angle.toFloat()))
    }
    Text("Direction: $angle°", style = MaterialTheme.typography.headlineMedium)
}
