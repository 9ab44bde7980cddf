/*
 * Shows the register values of the node's machine learning core or finite state machine programs,
 * one row per program with its name, value, label text and, where one is known, a picture. The
 * fragment reads the demo type from its arguments and passes it to RegistersDemoScreen together
 * with the node id from demoComposeView. The screen hands both to the view model's start and stop
 * calls through DemoLifecycle, then observes the registers state flow and waits for its first
 * value.
 */
package com.st.registers_demo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.fragment.app.viewModels
import com.st.registers_demo.R.drawable.*
import com.st.ui.composables.DemoLifecycle
import com.st.ui.composables.demoComposeView
import com.st.ui.theme.LocalDimensions
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RegistersDemoFragment : Hilt_RegistersDemoFragment() {
    private val viewModel: RegistersDemoViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // A missing argument bundle or a missing demoType key falls back to "MLC"; the view model
        // treats any value other than "FSM" as the machine learning core.
        val demoType = arguments?.getString("demoType") ?: "MLC"
        return demoComposeView { nodeId -> RegistersDemoScreen(Modifier.fillMaxSize(), viewModel, nodeId, demoType) }
    }
}

/** Pictures of the labels of Registers.LABELS, by code less one. */
private val ICONS = listOf(
    mlc_stationary_upright, mlc_stationary_no_upright, mlc_motion, mlc_standing, mlc_walking, mlc_running, mlc_biking,
    mlc_driving, mlc_car_moving, mlc_car_still, mlc_no_vibration, mlc_low_vibration, mlc_high_vibration, mlc_door_opening,
    mlc_door_closing, mlc_door_still, mlc_nod, mlc_shake, mlc_swing, mlc_steady_head, mlc_shaking, mlc_biceps_curls,
    mlc_lateral_raises, mlc_squat, mlc_boat_pose, mlc_bow_pose, mlc_bridge, mlc_child, mlc_cobra, mlc_downward_dog_pose,
    mlc_meditation_pose, mlc_plank, mlc_plank_inverse, mlc_seated_forward, mlc_side_angle, mlc_the_tree
)

/** Each program's register value, with the picture and name of its label. */
@Composable
fun RegistersDemoScreen(modifier: Modifier, viewModel: RegistersDemoViewModel, nodeId: String, demoType: String) {
    DemoLifecycle(nodeId, { viewModel.startDemo(it, demoType) }, { viewModel.stopDemo(it, demoType) })
    val registers by viewModel.registers.collectAsState()
    val padding = LocalDimensions.current.paddingMedium
    Column(modifier.padding(padding).verticalScroll(rememberScrollState()), Arrangement.spacedBy(padding)) {
        // Until the first registers arrive, the column holds only the waiting text; the return
        // leaves the Column lambda, not the screen.
        val info = registers ?: return@Column Text("Waiting for data…")
        // Rows run over the indices of values and read labels at the same index, so labels must
        // have at least as many entries as values.
        info.values.indices.forEach { i ->
            Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(padding)) {
                // Label codes start at 1, so code 1 picks the first picture. Code 0, negative
                // codes and codes past the end of the list make getOrNull return null, and that
                // row shows no picture.
                ICONS.getOrNull(info.labels[i].value - 1)?.let { Image(painterResource(it), null, Modifier.size(LocalDimensions.current.imageNormal)) }
                Text("${info.values[i].name}: ${info.values[i].value} ${info.label(i)}".trim())
            }
        }
    }
}
