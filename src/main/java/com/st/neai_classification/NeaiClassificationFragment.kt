/*
 * Shows the node's classification demo. The fragment hosts a Compose screen for the node id, and
 * the screen draws a button that opens the class-name settings above the MotionDemo content.
 * Labels come from classNames, so the found class and each probability follow what the settings
 * screen stored, or "Class N" when nothing is stored.
 */
package com.st.neai_classification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.st.blue_sdk.features.neai_classification.NeaiClassification
import com.st.motion_common.MotionDemo
import com.st.ui.composables.demoComposeView
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NeaiClassificationFragment : Hilt_NeaiClassificationFragment() {
    private val viewModel: NeaiClassificationViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        demoComposeView { nodeId ->
            NeaiClassificationDemoScreen(Modifier.fillMaxSize(), viewModel, nodeId) {
                // Opens the settings screen through the navigation graph's action from this
                // fragment.
                findNavController().navigate(com.st.demo_showcase.R.id.action_neaiClassificationFragment_to_neaiClassificationSettingFragment)
            }
        }
}

/** Start or stop; the class found and the probability of each class, named as the settings ([onSettings]) say. */
@Composable
fun NeaiClassificationDemoScreen(modifier: Modifier, viewModel: NeaiClassificationViewModel, nodeId: String, onSettings: () -> Unit) = Column(modifier) {
    val context = LocalContext.current
    // The names are read once when the screen enters composition, so renames made in the settings
    // show once this screen is composed again.
    val names = remember { classNames(context) }
    TextButton(onSettings, Modifier.align(Alignment.End)) {
        Icon(painterResource(R.drawable.ic_gear_ai), null)
        Text("Class names")
    }
    with(NeaiClassification) {
        MotionDemo(viewModel, nodeId, Modifier, mapOf(START to "Start", STOP to "Stop"), CONTROL) { updates ->
            val info = updates.first().data
            Text("Phase: ${info.phaseName} · State: ${info.stateName}")
            // found counts from 1, so found 2 shows names[1]. Found 0 gives index -1, for which
            // getOrNull returns null and "No class" shows.
            Text(names.getOrNull(info.found.value - 1) ?: "No class", style = MaterialTheme.typography.headlineMedium)
            // Probability i is labelled with names[i]; a value of 42 fills 0.42 of its bar.
            info.probabilities.forEachIndexed { i, p ->
                Text("${names[i]}: ${p.value} %")
                LinearProgressIndicator({ p.value / 100f }, Modifier.fillMaxWidth())
            }
        }
    }
}
