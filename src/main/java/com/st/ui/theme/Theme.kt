/*
 * Defines the app's brand colors, shared sizes and BlueMSTheme. BlueMSTheme provides a Dimensions
 * through LocalDimensions and a light Material color scheme to the content it wraps.
 */
package com.st.ui.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

val PrimaryBlue = Color(0xFF03234B)
val SecondaryBlue = Color(0xFF3CB4E6)
val PrimaryPink = Color(0xFFE6007E)
val Grey0 = Color(0xFFF7F8FA)
val Grey6 = Color(0xFF525A63)
val SuccessText = Color(0xFF2E7D32)
val WarningText = Color(0xFFB26A00)
val ErrorText = Color(0xFFC62828)

/** Sizes shared by the screens. */
data class Dimensions(
    val paddingSmall: Dp = 4.dp,
    val paddingNormal: Dp = 8.dp,
    val paddingMedium: Dp = 16.dp,
    val paddingLarge: Dp = 24.dp,
    val imageSmall: Dp = 24.dp,
    val imageNormal: Dp = 48.dp,
    val imageMedium: Dp = 64.dp,
    val imageLarge: Dp = 120.dp,
    val cornerNormal: Dp = 8.dp,
    val elevationNormal: Dp = 4.dp
)

/**
 * The default Dimensions() is also what code gets when it reads LocalDimensions outside
 * BlueMSTheme, so reading it does not fail there.
 */
val LocalDimensions = staticCompositionLocalOf { Dimensions() }

/**
 * Color roles not listed here keep Material's light scheme defaults.
 */
private val colors = lightColorScheme(
    primary = PrimaryBlue,
    onPrimary = Color.White,
    secondary = SecondaryBlue,
    onSecondary = PrimaryBlue,
    tertiary = PrimaryPink,
    background = Grey0,
    surface = Color.White,
    onSurface = PrimaryBlue,
    error = ErrorText
)

@Composable
fun BlueMSTheme(content: @Composable () -> Unit) {
    // Dimensions() with its default values is provided, which equals the local's own default.
    CompositionLocalProvider(LocalDimensions provides Dimensions()) {
        MaterialTheme(colorScheme = colors, content = content)
    }
}
