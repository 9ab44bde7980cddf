/*
 * Shows a connected board's heart-rate readings in Compose. The fragment gets its view model
 * through viewModels() and hands it to HeartRateDemoScreen, with the node id that demoComposeView
 * passes in. The screen passes startDemo and stopDemo to DemoLifecycle and collects the view
 * model's info state, so it redraws on each new value. Each reading shows "--" while info is null
 * or the board leaves that field out.
 */
package com.st.heart_rate_demo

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
class HeartRateDemoFragment : Hilt_HeartRateDemoFragment() {
    private val viewModel: HeartRateDemoViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        demoComposeView { nodeId -> HeartRateDemoScreen(Modifier.fillMaxSize(), viewModel, nodeId) }
}

/** Heart rate, energy expended, last RR interval and skin contact ("--" for what the board does not send). */
@Composable
fun HeartRateDemoScreen(modifier: Modifier, viewModel: HeartRateDemoViewModel, nodeId: String) {
    DemoLifecycle(nodeId, viewModel::startDemo, viewModel::stopDemo)
    val info by viewModel.info.collectAsState()
    val dim = LocalDimensions.current
    @Composable
    fun Line(icon: Int, text: String) = Row(verticalAlignment = Alignment.CenterVertically) {
        Image(painterResource(icon), null, Modifier.size(dim.imageNormal).padding(end = dim.paddingNormal))
        Text(text, style = MaterialTheme.typography.titleLarge)
    }
    Column(modifier.padding(dim.paddingMedium), Arrangement.spacedBy(dim.paddingMedium)) {
        // Only heart rate is read directly once info exists; the other fields are nullable. A
        // value of 72 renders as "72 bpm", and "-- bpm" shows until the first update arrives.
        Line(R.drawable.ic_heart_rate, info?.let { "${it.heartRate.value} bpm" } ?: "-- bpm")
        Line(R.drawable.ic_calories, "Energy: ${info?.energyExpended?.value ?: "--"} kJ")
        // The interval is shown with three decimals, so 0.8125 prints as "0.813 s". String.format
        // uses the default locale, so the decimal mark follows the device settings.
        Text("RR interval: ${info?.rrInterval?.value?.let { "%.3f".format(it) } ?: "--"} s", style = MaterialTheme.typography.titleLarge)
        // The when expressions below give true, false and null their own icon and text. Null means
        // either info is absent or the board does not send skin contact.
        val contact = info?.skinContact?.value
        Line(
            when (contact) { true -> R.drawable.ic_baseline_check_24; false -> R.drawable.ic_baseline_close_24; null -> R.drawable.ic_baseline_block_24 },
            "Skin contact: " + when (contact) { true -> "detected"; false -> "not detected"; null -> "not supported" }
        )
    }
}
