/*
 * Shows the board's GNSS data. The fragment hosts GnssDemoScreen, which starts and stops
 * GnssViewModel through DemoLifecycle and collects two states from it. One is the latest sample;
 * the other is the position from the latest sample that had a fix. A sample without a fix still
 * updates the fix line, altitude and satellites, while the position lines keep the last fixed
 * value.
 */
package com.st.gnss

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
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
class GnssFragment : Hilt_GnssFragment() {
    private val viewModel: GnssViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        demoComposeView { nodeId -> GnssDemoScreen(Modifier.fillMaxSize(), viewModel, nodeId) }
}

/** Fix quality, last fixed position, altitude and satellites in use. */
@Composable
fun GnssDemoScreen(modifier: Modifier, viewModel: GnssViewModel, nodeId: String) {
    DemoLifecycle(nodeId, viewModel::startDemo, viewModel::stopDemo)
    val info by viewModel.info.collectAsState()
    val location by viewModel.location.collectAsState()
    val dim = LocalDimensions.current
    // A local composable that captures the screen's dimensions, so each line lays out an icon and
    // text the same way.
    @Composable
    fun Line(icon: Int, text: String) = Row(verticalAlignment = Alignment.CenterVertically) {
        Icon(painterResource(icon), null, Modifier.size(dim.imageNormal).padding(end = dim.paddingNormal))
        Text(text, style = MaterialTheme.typography.titleMedium)
    }
    Column(modifier.padding(dim.paddingMedium), Arrangement.spacedBy(dim.paddingMedium)) {
        // Before the first sample, info is null, so the icon shows no fix.
        val fixed = info?.hasFix == true
        Line(if (fixed) R.drawable.ic_gps_fixed_24 else R.drawable.ic_gps_not_fixed_24, "Fix: ${info?.fixName ?: "waiting for the board…"}")
        Line(
            R.drawable.ic_gnss_gps_coordinates,
            location?.let { "Lat %.6f°\nLon %.6f°".format(it.latitude, it.longitude) } ?: "No position yet"
        )
        // Altitude and satellites appear only once a sample has arrived.
        info?.let {
            // One decimal, e.g. 123.46 shows as "123.5 m".
            Text("Altitude: %.1f m".format(it.altitude.value), style = MaterialTheme.typography.titleMedium)
            Line(R.drawable.ic_gnss_satellite, "Satellites: ${it.satellites.value}")
        }
    }
}
