/*
 * Shows the statuses reported by the node's predictive-maintenance feature. The fragment builds a
 * Compose view for the node id, and MotionDemo with PredictedMaintenanceViewModel supplies the
 * updates. The screen reads only the first update's data. For each quantity it draws one row, with
 * an icon and a status name for each axis.
 */
package com.st.predicted_maintenance

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.fragment.app.viewModels
import com.st.blue_sdk.features.predictive_maintenance.PredictiveMaintenance.Companion.AXES
import com.st.blue_sdk.features.predictive_maintenance.PredictiveMaintenance.Companion.QUANTITIES
import com.st.blue_sdk.features.predictive_maintenance.PredictiveMaintenance.Companion.STATUSES
import com.st.motion_common.MotionDemo
import com.st.predicted_maintenance.R.drawable.*
import com.st.ui.composables.demoComposeView
import com.st.ui.theme.LocalDimensions
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PredictedMaintenanceFragment : Hilt_PredictedMaintenanceFragment() {
    private val viewModel: PredictedMaintenanceViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        demoComposeView { nodeId -> PredictedMaintenanceDemoScreen(Modifier.fillMaxSize(), viewModel, nodeId) }
}

/** Pictures of the statuses: good, warning, bad, unknown. */
private val ICONS = listOf(predictive_status_good, predictive_status_warnings, predictive_status_bad, predictive_status_unknown)

/** The status of each axis for speed, acceleration and frequency. */
@Composable
fun PredictedMaintenanceDemoScreen(modifier: Modifier, viewModel: PredictedMaintenanceViewModel, nodeId: String) =
    MotionDemo(viewModel, nodeId, modifier) { updates ->
        val info = updates.first().data
        // The quantity index q and the axis index a pick the status. That status then indexes both
        // ICONS and STATUSES, so the two lists must follow the same order.
        QUANTITIES.forEachIndexed { q, quantity ->
            Text(quantity, style = MaterialTheme.typography.titleMedium)
            // One row per quantity, holding every axis side by side.
            Row(horizontalArrangement = Arrangement.spacedBy(LocalDimensions.current.paddingMedium), verticalAlignment = Alignment.CenterVertically) {
                AXES.forEachIndexed { a, axis ->
                    val status = info.status(q, a)
                    // The icon has no content description; the text next to it names the status.
                    Image(painterResource(ICONS[status]), null, Modifier.size(LocalDimensions.current.imageSmall))
                    Text("$axis: ${STATUSES[status]}")
                }
            }
        }
    }
