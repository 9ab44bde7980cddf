/*
 * Shows the node's extrapolation demo. The fragment hosts a Compose screen for the node id. The
 * screen gives MotionDemo the start and stop commands and draws the phase, the state and the
 * extrapolated target from the first update.
 */
package com.st.neai_extrapolation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.fragment.app.viewModels
import com.st.blue_sdk.features.neai_extrapolation.NeaiExtrapolation
import com.st.motion_common.Event
import com.st.motion_common.MotionDemo
import com.st.ui.composables.demoComposeView
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NeaiExtrapolationFragment : Hilt_NeaiExtrapolationFragment() {
    private val viewModel: NeaiExtrapolationViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        demoComposeView { nodeId -> NeaiExtrapolationDemoScreen(Modifier.fillMaxSize(), viewModel, nodeId) }
}

/** Start or stop; the phase and state, and the extrapolated target with its unit. */
@Composable
fun NeaiExtrapolationDemoScreen(modifier: Modifier, viewModel: NeaiExtrapolationViewModel, nodeId: String) = with(NeaiExtrapolation) {
    MotionDemo(viewModel, nodeId, modifier, mapOf(START to "Start", STOP to "Stop"), CONTROL) { updates ->
        val info = updates.first().data
        Text("Phase: ${info.phaseName} · State: ${info.stateName}")
        // The value has two decimals in the default locale, and trim drops the trailing space when
        // the unit is blank: 3.14159 with unit m gives "3.14 m".
        Event("%.2f %s".format(info.target.value, info.target.unit).trim(), detail = "Extrapolated target")
    }
}
