/*
 * Shows the compass demo. The fragment hosts a Compose screen that draws a dial with a needle
 * rotated by the heading, prints the heading with its compass point and offers calibration.
 * CalibrationRow works with any CalibratedDemoViewModel: it reads the calibrated flow and calls
 * startCalibration with the node id.
 */
package com.st.compass

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import androidx.fragment.app.viewModels
import com.st.ui.composables.DemoLifecycle
import com.st.ui.composables.demoComposeView
import com.st.ui.theme.LocalDimensions
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CompassFragment : Hilt_CompassFragment() {
    /**
     * Scoped to this fragment through viewModels().
     */
    private val viewModel: CompassViewModel by viewModels()

    /**
     * demoComposeView hands the node id to the screen, which fills the view.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        demoComposeView { nodeId -> CompassDemoScreen(Modifier.fillMaxSize(), viewModel, nodeId) }
}

/** A dial whose needle points to the heading, the heading and its direction, and the calibration. */
@Composable
fun CompassDemoScreen(modifier: Modifier, viewModel: CompassViewModel, nodeId: String) {
    // startDemo starts following the compass feature and stopDemo ends it.
    DemoLifecycle(nodeId, viewModel::startDemo, viewModel::stopDemo)
    // Null until the first compass sample arrives.
    val heading by viewModel.heading.collectAsState()
    val dim = LocalDimensions.current
    Column(modifier.padding(dim.paddingMedium), horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(dim.paddingMedium)) {
        CalibrationRow(viewModel, nodeId)
        // A square box at 80% of the width holds the dial. The background fills it and the needle
        // fills 60% of it.
        Box(Modifier.fillMaxWidth(0.8f).aspectRatio(1f), contentAlignment = Alignment.Center) {
            Image(painterResource(R.drawable.compass_background), null, Modifier.fillMaxSize())
            // rotate turns the needle clockwise by the heading in degrees. Before any heading it
            // stays at 0.
            Image(painterResource(R.drawable.compass_needle), "Needle", Modifier.fillMaxSize(0.6f).rotate(heading ?: 0f))
        }
        // Hidden until a heading exists. For example, 100 gives "100.0° E", formatted in the
        // default locale.
        heading?.let { Text("%.1f° %s".format(it, direction(it)), style = MaterialTheme.typography.headlineMedium) }
    }
}

/** The calibration status icon, described for accessibility, and the button that starts a calibration. */
@Composable
fun CalibrationRow(viewModel: CalibratedDemoViewModel<*>, nodeId: String) {
    // An unknown status (null) counts as not calibrated.
    val calibrated = viewModel.calibrated.collectAsState().value == true
    Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(LocalDimensions.current.paddingNormal)) {
        // The icon's description follows the state, for screen readers.
        Image(
            painterResource(if (calibrated) R.drawable.compass_calibration_calibrated else R.drawable.compass_calibration_uncalibrated),
            if (calibrated) "Calibrated" else "Not calibrated", Modifier.size(LocalDimensions.current.imageNormal)
        )
        // Starting a calibration first switches the icon to not calibrated.
        Button(onClick = { viewModel.startCalibration(nodeId) }) { Text("Calibrate") }
    }
}
