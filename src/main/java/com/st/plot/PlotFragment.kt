/*
 * Shows a node's sensor fields as live line charts. PlotFragment reads the optional "isExpert"
 * argument and builds a Compose view whose content gets the node id. PlotDemoScreen collects
 * PlotViewModel's features, selection, plotting flag and data, and sends chip taps and Start/Stop
 * presses back to it. LineChart scales every series to one shared vertical range, and lineColor
 * gives chart line i and legend row i the same colour.
 */
package com.st.plot

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.border
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Button
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import com.st.ui.composables.DemoLifecycle
import com.st.ui.composables.demoComposeView
import com.st.ui.theme.ErrorText
import com.st.ui.theme.Grey6
import com.st.ui.theme.PrimaryBlue
import com.st.ui.theme.PrimaryPink
import com.st.ui.theme.SecondaryBlue
import com.st.ui.theme.SuccessText
import com.st.ui.theme.WarningText
import com.st.ui.theme.LocalDimensions
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PlotFragment : Hilt_PlotFragment() {
    private val viewModel: PlotViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // A missing argument bundle or a missing "isExpert" key both give false, so the expert
        // dump stays hidden.
        val isExpert = arguments?.getBoolean("isExpert") ?: false
        return demoComposeView { nodeId -> PlotDemoScreen(Modifier.fillMaxSize(), viewModel, nodeId, isExpert) }
    }
}

private val COLORS = listOf(PrimaryPink, SecondaryBlue, SuccessText, WarningText, PrimaryBlue, ErrorText, Grey6)

/** The colour of the [i]-th line of a chart. */
fun lineColor(i: Int) = COLORS[i % COLORS.size]

/** [lines] drawn across the chart's width, one colour each, on a vertical scale that holds them all. */
@Composable
fun LineChart(modifier: Modifier, lines: List<List<Float>>, colors: List<Color> = lines.indices.map(::lineColor)) {
    Canvas(modifier.border(1.dp, Grey6)) {
        // NaN and infinite values are left out of the scale. When no finite value exists there is
        // no range to draw, so only the border shows.
        val all = lines.flatten().filter { it.isFinite() }
        if (all.isEmpty()) return@Canvas
        val min = all.min()
        // When every value is equal the span would be 0, so it becomes 1 to avoid dividing by
        // zero; each point then sits on the bottom edge. Example: min 2 and max 6 give span 4, so
        // a value of 4 lands at half height.
        val span = (all.max() - min).takeIf { it > 0f } ?: 1f
        lines.forEachIndexed { i, line ->
            val dx = size.width / (line.size - 1).coerceAtLeast(1)
            // Canvas y grows downward, so the value is flipped: min maps to size.height and the
            // top of the range maps to 0.
            val p = line.mapIndexed { k, v -> Offset(k * dx, size.height * (1 - (v - min) / span)) }
            // Each pair of neighbouring points is joined by a 3-pixel segment in the line's
            // colour.
            p.zipWithNext { a, b -> drawLine(colors[i], a, b, 3f) }
        }
    }
}

/**
 * The node's features to choose from, start/stop, the chosen feature's fields over time with a
 * legend of their last values; an expert also sees the whole last sample.
 */
@Composable
fun PlotDemoScreen(modifier: Modifier, viewModel: PlotViewModel, nodeId: String, isExpert: Boolean = false) {
    // The node id and the view model's start and stop functions are handed to DemoLifecycle, which
    // decides when each runs.
    DemoLifecycle(nodeId, viewModel::startDemo, viewModel::stopDemo)
    val features by viewModel.features.collectAsState()
    val selected by viewModel.selected.collectAsState()
    val plotting by viewModel.plotting.collectAsState()
    val data by viewModel.data.collectAsState()
    val dim = LocalDimensions.current
    Column(modifier.padding(dim.paddingMedium), verticalArrangement = Arrangement.spacedBy(dim.paddingNormal)) {
        Row(Modifier.horizontalScroll(rememberScrollState()), horizontalArrangement = Arrangement.spacedBy(dim.paddingNormal)) {
            // Tapping a chip calls select, which also stops any running plot and clears the chart.
            features.forEach { name ->
                FilterChip(selected = name == selected, onClick = { viewModel.select(nodeId, name) }, label = { Text(name) })
            }
        }
        // The button stays disabled until a feature is selected. Its label and action both follow
        // the plotting flag.
        Button(onClick = { if (plotting) viewModel.stopPlot(nodeId) else viewModel.startPlot(nodeId) }, enabled = selected != null) {
            Text(if (plotting) "Stop" else "Start")
        }
        // Colours are left at their default, so they come from lineColor and match the legend
        // below.
        LineChart(Modifier.fillMaxWidth().height(240.dp), data.series)
        // The view model builds names with one entry per series, and every series holds at least
        // one value, so series[i].last() has an element. A row reads like "x = 1.23".
        data.names.forEachIndexed { i, name ->
            Text("%s = %.2f".format(name, data.series[i].last()), color = lineColor(i), style = MaterialTheme.typography.bodyLarge)
        }
        // Before the first sample arrives, last is null and nothing is shown.
        if (isExpert) data.last?.let { Text(it.toString(), style = MaterialTheme.typography.bodySmall) }
    }
}
