/*
 * Draws the board as a box turned by the latest sensor fusion quaternion, seen from above,
 * together with its calibration row and its yaw, pitch and roll. The screen rotates the eight
 * points of CORNERS by the quaternion and projects them onto the canvas by dropping z and flipping
 * y. It joins them into edges, a shaded top face and a marked front edge. Before the first
 * quaternion arrives it draws the unrotated board and shows no angles.
 */
package com.st.sensor_fusion

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.fragment.app.viewModels
import com.st.compass.CalibrationRow
import com.st.ui.composables.DemoLifecycle
import com.st.ui.composables.demoComposeView
import com.st.ui.theme.LocalDimensions
import com.st.ui.theme.PrimaryBlue
import com.st.ui.theme.PrimaryPink
import com.st.ui.theme.SecondaryBlue
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SensorFusionFragment : Hilt_SensorFusionFragment() {
    private val viewModel: SensorFusionViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        demoComposeView { nodeId -> SensorFusionDemoScreen(Modifier.fillMaxSize(), viewModel, nodeId) }
}

/** The board's corners (x right, y forward, z up; its front at +y), as seen from above. */
private val CORNERS = listOf(-1f, 1f).flatMap { z -> listOf(-0.6f to -1f, 0.6f to -1f, 0.6f to 1f, -0.6f to 1f).map { (x, y) -> floatArrayOf(x, y, z * 0.15f) } }

/** The board drawn turned as it is (seen from above, its top face and front marked), its angles and calibration. */
@Composable
fun SensorFusionDemoScreen(modifier: Modifier, viewModel: SensorFusionViewModel, nodeId: String) {
    DemoLifecycle(nodeId, viewModel::startDemo, viewModel::stopDemo)
    val orientation by viewModel.orientation.collectAsState()
    val dim = LocalDimensions.current
    Column(modifier.padding(dim.paddingMedium), horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(dim.paddingMedium)) {
        CalibrationRow(viewModel, nodeId)
        // Quaternion(0, 0, 0, 1) is the identity rotation, so rotate returns each corner
        // unchanged.
        val q = orientation ?: Quaternion(0f, 0f, 0f, 1f)
        Canvas(Modifier.fillMaxWidth(0.8f).aspectRatio(1f)) {
            // The farthest corner lies about 1.18 units from the centre at any rotation. On a 260
            // px canvas s is 100 px, so no corner goes past about 118 px of the 130 px half-width.
            val s = size.minDimension / 2.6f
            // Screen y grows downward, so the board's +y, its front, is drawn toward the top of
            // the canvas.
            val p = CORNERS.map { q.rotate(it) }.map { center + Offset(it[0] * s, -it[1] * s) }
            // Indices 0 to 3 are the bottom face (z = −0.15) and 4 to 7 are the top face, in the
            // same order. Joining i to (i + 1) % 4 closes the bottom outline, and joining i to i +
            // 4 draws the vertical edges.
            for (i in 0 until 4) {
                drawLine(PrimaryBlue, p[i], p[(i + 1) % 4], 3f)
                drawLine(PrimaryBlue, p[i], p[i + 4], 3f)
            }
            val top = Path().apply { moveTo(p[4].x, p[4].y); (5..7).forEach { lineTo(p[it].x, p[it].y) }; close() }
            drawPath(top, SecondaryBlue.copy(alpha = 0.6f))
            drawPath(top, PrimaryBlue, style = Stroke(3f))
            // Corners 6 and 7 are (0.6, 1) and (−0.6, 1) on the top face, so this thick line marks
            // the front edge of the top.
            drawLine(PrimaryPink, p[6], p[7], 8f)
        }
        orientation?.eulerAngles()?.let { (yaw, pitch, roll) ->
            Text("Yaw %.1f°  Pitch %.1f°  Roll %.1f°".format(yaw, pitch, roll), style = MaterialTheme.typography.titleMedium)
        }
    }
}
