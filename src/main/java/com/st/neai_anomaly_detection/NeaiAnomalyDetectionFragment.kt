/*
 * Shows the node's anomaly detection demo. The fragment hosts a Compose screen that receives the
 * node id. The screen hands the view model, the node id and the four labelled commands to
 * MotionDemo, which draws the content below from the updates it passes in.
 */
package com.st.neai_anomaly_detection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.fragment.app.viewModels
import com.st.blue_sdk.features.neai_anomaly_detection.NeaiAnomalyDetection
import com.st.motion_common.Event
import com.st.motion_common.MotionDemo
import com.st.ui.composables.demoComposeView
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NeaiAnomalyDetectionFragment : Hilt_NeaiAnomalyDetectionFragment() {
    private val viewModel: NeaiAnomalyDetectionViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        demoComposeView { nodeId -> NeaiAnomalyDetectionDemoScreen(Modifier.fillMaxSize(), viewModel, nodeId) }
}

/** Learn, detect, stop or reset; the phase and state, the learning progress, and the similarity and status while detecting. */
@Composable
fun NeaiAnomalyDetectionDemoScreen(modifier: Modifier, viewModel: NeaiAnomalyDetectionViewModel, nodeId: String) = with(NeaiAnomalyDetection) {
    MotionDemo(viewModel, nodeId, modifier, mapOf(LEARN to "Learn", DETECT to "Detect", STOP to "Stop", RESET to "Reset"), CONTROL) { updates ->
        val info = updates.first().data
        Text("Phase: ${info.phaseName} · State: ${info.stateName}")
        // The learning progress shows only while it has a value; 37 fills 0.37 of the bar.
        info.progress.value?.let {
            Text("Learning: $it %")
            LinearProgressIndicator({ it / 100f }, Modifier.fillMaxWidth())
        }
        // The similarity and the status picture show only while the similarity has a value.
        info.similarity.value?.let {
            Text("Similarity: $it %")
            // Status 0 picks the good picture and 1 the warnings one; getOrNull gives null for any
            // other status.
            Event(info.statusName, listOf(R.drawable.predictive_status_good, R.drawable.predictive_status_warnings).getOrNull(info.status.value))
        }
    }
}
