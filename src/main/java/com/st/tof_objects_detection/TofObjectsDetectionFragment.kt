/*
 * Shows the TofObjects output of one node: whether a presence is detected and the list of objects
 * with their distances. The fragment gets the node id from its arguments through demoComposeView,
 * and the screen starts and stops the view model on the screen's ON_START and ON_STOP events. The
 * screen reads the single info state flow. While info is null, it draws no presence and an empty
 * object list, so the searching image shows.
 */
package com.st.tof_objects_detection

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
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.fragment.app.viewModels
import com.st.ui.composables.DemoLifecycle
import com.st.ui.composables.demoComposeView
import com.st.ui.theme.LocalDimensions
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TofObjectsDetectionFragment : Hilt_TofObjectsDetectionFragment() {
    private val viewModel: TofObjectsDetectionViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        demoComposeView { nodeId -> TofObjectsDetectionDemoScreen(Modifier.fillMaxSize(), viewModel, nodeId) }
}

/** Presence, and the objects found with their distances (searching while there are none). */
@Composable
fun TofObjectsDetectionDemoScreen(modifier: Modifier, viewModel: TofObjectsDetectionViewModel, nodeId: String) {
    DemoLifecycle(nodeId, viewModel::startDemo, viewModel::stopDemo)
    val info by viewModel.info.collectAsState()
    val dim = LocalDimensions.current
    val style = MaterialTheme.typography.titleMedium
    Column(modifier.padding(dim.paddingMedium), Arrangement.spacedBy(dim.paddingMedium)) {
        // Presence counts only when the value is exactly true, so a null info or a null presence
        // both give "No presence".
        val presence = info?.presence?.value == true
        // orEmpty turns a null info or null distances into an empty list, which selects the
        // searching image and text.
        val objects = info?.distances.orEmpty()
        Row(verticalAlignment = Alignment.CenterVertically) {
            Image(painterResource(if (presence) R.drawable.tof_presence else R.drawable.tof_not_presence), null, Modifier.size(dim.imageMedium))
            Text(if (presence) "Presence detected" else "No presence", style = style)
        }
        Row(verticalAlignment = Alignment.CenterVertically) {
            Image(painterResource(if (objects.isEmpty()) R.drawable.tof_obj_search else R.drawable.tof_obj_found), null, Modifier.size(dim.imageMedium))
            // The count is the size of the distances list, for example two entries give "2
            // object(s) found".
            Text(if (objects.isEmpty()) "Searching for objects…" else "${objects.size} object(s) found", style = style)
        }
        // There is one line per entry, in list order, each showing the entry's name and value in
        // millimetres.
        objects.forEach { Text("${it.name}: ${it.value} mm", style = style) }
    }
}
