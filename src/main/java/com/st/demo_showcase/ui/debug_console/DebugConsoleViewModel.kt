/*
 * Holds the console conversation as a list of lines in a StateFlow. startDemo launches one job
 * that collects the node's debug messages and merges each piece into the list; stopDemo cancels
 * that job. send adds the command as a sent line at once, then writes it to the node in its own
 * coroutine.
 */
package com.st.demo_showcase.ui.debug_console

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

/** The conversation with the node's debug console: what was sent and what the node answered. */
@HiltViewModel
class DebugConsoleViewModel @Inject constructor(
    private val blueManager: BlueManager
) : ViewModel() {
    /** A command sent ([sent]) or the node's text; consecutive pieces of an answer are joined. */
    data class Line(val text: String, val sent: Boolean, val error: Boolean = false)

    private val _lines = MutableStateFlow(emptyList<Line>())
    val lines: StateFlow<List<Line>> = _lines
    private var job: Job? = null

    fun startDemo(nodeId: String) {
        // Only one collecting job at a time; later starts are ignored until stopDemo clears it.
        if (job != null) return
        job = viewModelScope.launch {
            // When no message flow is returned, nothing is collected, yet the job stays set, so
            // startDemo does nothing more until stopDemo.
            blueManager.getDebugMessages(nodeId)?.collect { msg ->
                _lines.update { l ->
                    val last = l.lastOrNull()
                    // A piece joins the last line only when that line is an answer with the same
                    // error flag: last "OK" plus "\r\n" gives "OK\r\n"; after a sent line or a
                    // flag change it starts a new line.
                    if (last != null && !last.sent && last.error == msg.isError) l.dropLast(1) + last.copy(text = last.text + msg.response)
                    else l + Line(msg.response, false, msg.isError)
                }
            }
        }
    }

    /**
     * The lines are kept, so the conversation is still shown after a later startDemo.
     */
    fun stopDemo(nodeId: String) {
        job?.cancel()
        job = null
    }

    fun send(nodeId: String, command: String) {
        if (command.isBlank()) return
        // The sent line is added before the write runs, so it shows even if the write fails, and
        // the next answer starts a new line.
        _lines.update { it + Line(command, true) }
        viewModelScope.launch { blueManager.writeDebugMessage(nodeId, command) }
    }
}
