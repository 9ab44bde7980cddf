/*
 * Supplies a bell icon whose only input is its tint color, shaped so it can be passed directly as
 * the content of an animated transition.
 */
package com.st.led_control.composable

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.st.led_control.R
import com.st.ui.theme.LocalDimensions

/**
 * The AnimatedContentScope receiver lets callers hand this lambda straight to AnimatedContent; the
 * body never uses the scope, only the color chosen for each state.
 */
val LedIcon: @Composable AnimatedContentScope.(Color) -> Unit = { color ->
    val dimensions = LocalDimensions.current
    Icon(
        painter = painterResource(R.drawable.bell_ring),
        contentDescription = null,
        modifier = Modifier.size(dimensions.imageNormal),
        tint = color
    )
}
