/*
 * Bridges the Android lifecycle into Compose by keeping a lifecycle observer registered for as
 * long as this composable stays in composition.
 */
package com.st.ui.composables

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/** Calls [onEvent] for every lifecycle event of the screen's owner while it is composed. */
@Composable
fun ComposableLifecycle(
    lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current,
    onEvent: (LifecycleOwner, Lifecycle.Event) -> Unit
) {
    // Keying the effect on lifecycleOwner makes a new owner remove the old observer and add a
    // fresh one.
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { source, event -> onEvent(source, event) }
        lifecycleOwner.lifecycle.addObserver(observer)
        // Removing the observer on dispose stops events once the composable leaves composition.
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }
}
