/*
 * Draws the FFT demo from FFTAmplitudeViewModel's three flows. It shows the spectrum as a line
 * chart with one color per axis from LineConf.LINES, a progress bar while a spectrum is being
 * received, each axis' peak, and the per-axis time-domain statistics. A Settings button navigates
 * to the PnPL screen for the FFT feature, and DemoLifecycle starts and stops the feature updates.
 */
package com.st.fft_amplitude

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.dp
import androidx.navigation.findNavController
import com.st.blue_sdk.features.fft.FFTAmplitude
import com.st.fft_amplitude.utilites.LineConf
import com.st.plot.LineChart
import com.st.ui.composables.DemoLifecycle
import com.st.ui.theme.LocalDimensions

/**
 * The amplitude spectrum per axis (with each axis' peak), the progress of the next one, the
 * time-domain statistics per axis, and the way to the board's FFT settings.
 */
@Composable
fun FFTAmplitudeDemoScreen(modifier: Modifier, viewModel: FFTAmplitudeViewModel, nodeId: String) {
    DemoLifecycle(nodeId, viewModel::startDemo, viewModel::stopDemo)
    val spectrum by viewModel.spectrum.collectAsState()
    val loading by viewModel.loading.collectAsState()
    val stats by viewModel.stats.collectAsState()
    val view = LocalView.current
    val dim = LocalDimensions.current
    // Takes as many line styles as there are axes. The zip below drops any axis beyond the number
    // of styles.
    val lines = LineConf.LINES.take(spectrum.size)
    Column(modifier.padding(dim.paddingMedium), verticalArrangement = Arrangement.spacedBy(dim.paddingNormal)) {
        TextButton(onClick = {
            view.findNavController().navigate(FFTAmplitudeFragmentDirections.globalActionToPnplFragment(nodeId, FFTAmplitude.NAME))
        }) { Text("Settings") }
        // The bar shows only between 1 and 99 percent, so neither idle 0 nor complete 100 draws
        // it. For example, 40 draws 0.4.
        if (loading in 1..99) LinearProgressIndicator(progress = { loading / 100f }, modifier = Modifier.fillMaxWidth())
        LineChart(Modifier.fillMaxWidth().height(240.dp), spectrum.map { axis -> axis.map { it.amplitude } }, lines.map { Color(it.color) })
        // The top frequency is the last bin of the last axis. For example, 512 bins with a step of
        // 0.5 Hz give 511 × 0.5, so the line reads 0 – 255.5 Hz.
        spectrum.lastOrNull()?.lastOrNull()?.let { Text("0 – %.1f Hz".format(it.frequency), style = MaterialTheme.typography.bodySmall) }
        spectrum.zip(lines).forEach { (axis, line) ->
            axis.maxByOrNull { it.amplitude }?.let {
                // An empty axis has no maximum and prints no peak line.
                Text("${line.name}: peak %.2f at %.1f Hz".format(it.amplitude, it.frequency), color = Color(line.color))
            }
        }
        if (stats.isNotEmpty()) Text("Time domain", style = MaterialTheme.typography.titleMedium)
        // Statistics pair with line styles by index, and extra entries on either side are dropped.
        stats.zip(LineConf.LINES).forEach { (s, line) ->
            Text("${line.name}: acc peak %.2f m/s², RMS speed %.2f mm/s".format(s.accPeak, s.rmsSpeed))
        }
    }
}
