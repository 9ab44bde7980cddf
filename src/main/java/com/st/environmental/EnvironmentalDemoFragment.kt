/*
 * A fragment gives demoComposeView a screen that starts and stops EnvironmentalViewModel through
 * DemoLifecycle and collects its readings map. Rows follow FEATURES rather than the map, and each
 * row picks its icon by feature name and formats the field's value with its unit.
 */
package com.st.environmental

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
import com.st.blue_sdk.features.humidity.Humidity
import com.st.blue_sdk.features.pressure.Pressure
import com.st.ui.composables.DemoLifecycle
import com.st.ui.composables.demoComposeView
import com.st.ui.theme.LocalDimensions
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EnvironmentalDemoFragment : Hilt_EnvironmentalDemoFragment() {
    private val viewModel: EnvironmentalViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        demoComposeView { nodeId -> EnvironmentalDemoScreen(Modifier.fillMaxSize(), viewModel, nodeId) }
}

/** One row per sensor of the node: its icon, name and latest reading with its unit. */
@Composable
fun EnvironmentalDemoScreen(modifier: Modifier, viewModel: EnvironmentalViewModel, nodeId: String) {
    DemoLifecycle(nodeId, viewModel::startDemo, viewModel::stopDemo)
    val readings by viewModel.readings.collectAsState()
    val dim = LocalDimensions.current
    Column(modifier.padding(dim.paddingMedium), verticalArrangement = Arrangement.spacedBy(dim.paddingMedium)) {
        // The order is fixed as temperature, humidity, pressure. return@forEach skips a feature
        // with no reading yet, so a row appears with that feature's first update.
        EnvironmentalViewModel.FEATURES.forEach { name ->
            val field = readings[name] ?: return@forEach
            // else covers temperature, the only other name FEATURES holds.
            val icon = when (name) {
                Humidity.NAME -> R.drawable.humidity_icon
                Pressure.NAME -> R.drawable.pressure_icon
                else -> R.drawable.temperature_icon
            }
            Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(dim.paddingMedium)) {
                Image(painterResource(icon), contentDescription = null, modifier = Modifier.size(dim.imageNormal))
                Column {
                    Text(field.name, style = MaterialTheme.typography.titleMedium)
                    // One decimal in the default locale: 23.46 shows as 23.5, and some locales use
                    // a decimal comma.
                    Text("%.1f %s".format(field.value, field.unit), style = MaterialTheme.typography.headlineSmall)
                }
            }
        }
    }
}
