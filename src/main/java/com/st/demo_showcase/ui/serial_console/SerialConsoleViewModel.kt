/*
 * Collects the node's debug messages in viewModelScope between startDemo and stopDemo and appends
 * each non-error response to one text flow. A non-null job marks a running collection, which turns
 * a second startDemo into a no-op.
 */
package com.st.demo_showcase.ui.serial_console

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.st.blue_sdk.BlueManager
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import javax.inject.Inject

/** The standard output of the node, as it arrives (its last [MAX_CHARS] characters). */
@HiltViewModel
class SerialConsoleViewModel @Inject constructor(
    private val blueManager: BlueManager
) : ViewModel() {
    private companion object {
        const val MAX_CHARS = 20_000
    }

    private val _text = MutableStateFlow("")
    val text: StateFlow<String> = _text
    private var job: Job? = null

    fun startDemo(nodeId: String) {
        if (job != null) return
        job = viewModelScope.launch {
            // Example: 19,990 characters plus a 30-character response gives 20,020, and takeLast
            // drops the first 20. If getDebugMessages returns null, the job ends at once but stays
            // set until stopDemo.
            blueManager.getDebugMessages(nodeId)?.collect { msg ->
                if (!msg.isError) _text.update { (it + msg.response).takeLast(MAX_CHARS) }
            }
        }
    }

    fun stopDemo(nodeId: String) {
        // The text is kept, so a restart appends to it.
        job?.cancel()
        job = null
    }
}
