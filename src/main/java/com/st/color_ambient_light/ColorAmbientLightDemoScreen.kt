/*
 * Shows the ambient light readings. The screen collects the view model's latest info, which stays
 * null until the first sample, and shows a waiting line until then. The colour temperature picks a
 * tint for the circle image through lightTint, and lux, kelvin and UV index are printed as text.
 */
package com.st.color_ambient_light

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import com.st.ui.composables.DemoLifecycle
import com.st.ui.theme.LocalDimensions

/** Lux, colour temperature (with a circle in the light's tint) and UV index. */
@Composable
fun ColorAmbientLightDemoScreen(modifier: Modifier, viewModel: ColorAmbientLightViewModel, nodeId: String) {
    DemoLifecycle(nodeId, viewModel::startDemo, viewModel::stopDemo)
    // Null until the board sends its first sample.
    val info by viewModel.info.collectAsState()
    val dim = LocalDimensions.current
    Column(modifier.padding(dim.paddingMedium), Arrangement.spacedBy(dim.paddingMedium), Alignment.CenterHorizontally) {
        Image(
            painterResource(R.drawable.circle), "Light colour", Modifier.size(dim.imageLarge),
            colorFilter = ColorFilter.tint(lightTint(info?.cct?.value ?: 0))
        )
        val style = MaterialTheme.typography.headlineSmall
        Text(info?.let { "${it.lux.value} lux" } ?: "Waiting for the board…", style = style)
        info?.let {
            Text("Colour temperature: ${it.cct.value} K", style = style)
            // Two decimals in the default locale; for example, 3.456 gives "3.46".
            Text("UV index: %.2f".format(it.uvIndex.value), style = style)
        }
    }
}

/** A rough tint of light at [kelvin]: warm below 3500 K, neutral to 5500 K, cool above (grey for none). */
private fun lightTint(kelvin: Int) = when {
    // 0 K stands for no reading.
    kelvin == 0 -> Color.LightGray
    // For example, 2700 K takes this warm branch, 4000 K the neutral one and 6500 K the cool one.
    kelvin < 3500 -> Color(0xFFFFB46B)
    kelvin < 5500 -> Color(0xFFFFF1E0)
    else -> Color(0xFFC9DDFF)
}
