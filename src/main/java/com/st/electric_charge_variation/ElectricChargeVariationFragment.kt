/*
 * A fragment hands its Compose content to demoComposeView, which supplies the node id. The screen
 * passes the view model's startDemo and stopDemo to DemoLifecycle and collects the info flow.
 * Until info arrives it shows a waiting text; after that it shows the value with its unit and the
 * detection name.
 */
package com.st.electric_charge_variation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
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
class ElectricChargeVariationFragment : Hilt_ElectricChargeVariationFragment() {
    /**
     * Scoped to this fragment through viewModels().
     */
    private val viewModel: ElectricChargeVariationViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        demoComposeView { nodeId -> ElectricChargeVariationDemoScreen(Modifier.fillMaxSize(), viewModel, nodeId) }
}

/** The charge variation value and what the board detected from it. */
@Composable
fun ElectricChargeVariationDemoScreen(modifier: Modifier, viewModel: ElectricChargeVariationViewModel, nodeId: String) {
    // startDemo and stopDemo are passed by reference for this node.
    DemoLifecycle(nodeId, viewModel::startDemo, viewModel::stopDemo)
    val info by viewModel.info.collectAsState()
    val dim = LocalDimensions.current
    Column(modifier.padding(dim.paddingMedium), Arrangement.spacedBy(dim.paddingMedium), Alignment.CenterHorizontally) {
        Image(painterResource(R.drawable.electric_charge_variation_icon), null, Modifier.size(dim.imageLarge))
        // Value and unit are joined with one space; null info shows the waiting text instead.
        Text(info?.let { "${it.value.value} ${it.value.unit}" } ?: "Waiting for the board…", style = MaterialTheme.typography.headlineMedium)
        // Shown only once info is non-null, so this line and the value appear together.
        info?.let { Text("Detected: ${it.detectionName}", style = MaterialTheme.typography.titleLarge) }
    }
}
