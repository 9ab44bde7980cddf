package com.st.ui.composables

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import com.st.ui.theme.BlueMSTheme

/**
 * The view of a demo fragment: a ComposeView in [BlueMSTheme] showing [content] for the node whose
 * id the fragment's "nodeId" argument holds (a missing one fails at once).
 */
fun Fragment.demoComposeView(content: @Composable (nodeId: String) -> Unit): ComposeView {
    val nodeId = arguments?.getString("nodeId") ?: throw IllegalArgumentException("Missing string nodeId arguments")
    return ComposeView(requireContext()).apply {
        // The composition lasts as long as the fragment's view lifecycle, not just while the view
        // is attached to a window.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent { BlueMSTheme { content(nodeId) } }
    }
}

/** Runs a demo while its screen is started: [start] on ON_START, [stop] on ON_STOP. */
@Composable
fun DemoLifecycle(nodeId: String, start: (String) -> Unit, stop: (String) -> Unit) {
    ComposableLifecycle { _, event ->
        when (event) {
            // ON_START and ON_STOP pair up, so a demo stopped by going to the background starts
            // again on return.
            Lifecycle.Event.ON_START -> start(nodeId)
            Lifecycle.Event.ON_STOP -> stop(nodeId)
            else -> Unit
        }
    }
}
