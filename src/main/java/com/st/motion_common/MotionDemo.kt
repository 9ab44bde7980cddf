/*
 * Provides the common layout of the motion demos and the Event block they fill it with. MotionDemo
 * ties the demo to the screen's lifecycle and reads updates and choice from a MotionDemoViewModel.
 * It then hands the update list to the caller's content, which in these demos builds Event blocks
 * from the newest update.
 */
package com.st.motion_common

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.st.blue_sdk.features.FeatureUpdate
import com.st.blue_sdk.logger.Loggable
import com.st.ui.composables.DemoLifecycle
import com.st.ui.theme.LocalDimensions

/**
 * The screen of a motion demo: runs it while shown, offers [choices] (code to label; a choice sends
 * command [command]) and shows [content] of the latest updates (newest first) once one came.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun <T : Loggable> MotionDemo(
    viewModel: MotionDemoViewModel<T>,
    nodeId: String,
    modifier: Modifier,
    choices: Map<Int, String> = emptyMap(),
    command: Int = 0,
    content: @Composable ColumnScope.(updates: List<FeatureUpdate<T>>) -> Unit
) {
    DemoLifecycle(nodeId, viewModel::startDemo, viewModel::stopDemo)
    val updates by viewModel.updates.collectAsState()
    val choice by viewModel.choice.collectAsState()
    val padding = LocalDimensions.current.paddingMedium
    Column(modifier.padding(padding), Arrangement.spacedBy(padding), Alignment.CenterHorizontally) {
        // The chip row is left out entirely when a demo offers no choices; FlowRow wraps chips
        // onto new lines when they do not fit.
        if (choices.isNotEmpty()) FlowRow(horizontalArrangement = Arrangement.spacedBy(padding)) {
            // A chip is selected when its code equals the last choice, so none is selected before
            // the first tap. Tapping sends the code to the board through choose.
            choices.forEach { (code, label) ->
                FilterChip(choice == code, { viewModel.choose(nodeId, command, code) }, { Text(label) })
            }
        }
        // content runs only once at least one update exists, so it may rely on first().
        if (updates.isEmpty()) Text("Waiting for data…") else content(updates)
    }
}

/** An event as the demos show it: its picture, its name and a detail line. */
@Composable
fun Event(title: String, @DrawableRes icon: Int? = null, detail: String? = null, iconModifier: Modifier = Modifier) {
    // The title doubles as the picture's content description.
    icon?.let { Image(painterResource(it), title, iconModifier.size(LocalDimensions.current.imageLarge)) }
    Text(title, style = MaterialTheme.typography.headlineMedium)
    detail?.let { Text(it, style = MaterialTheme.typography.bodyLarge) }
}
