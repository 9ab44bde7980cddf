package com.st.ext_config.ui.ext_config

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.st.blue_sdk.BlueManager
import com.st.blue_sdk.features.extended.ext_configuration.CustomCommand
import com.st.blue_sdk.features.extended.ext_configuration.ExtConfigAnswer
import com.st.blue_sdk.features.extended.ext_configuration.ExtConfigCommand
import com.st.blue_sdk.features.extended.ext_configuration.runExtConfigCommand
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/** What an answer shows: the board's error, its text, its list of names or its banks' firmwares. */
internal fun ExtConfigAnswer?.display(): String =
    this?.error ?: this?.text ?: this?.commands?.joinToString() ?: this?.customCommands?.joinToString { it.name }
        ?: this?.banksStatus?.let { "Running ${it.currentFwId}, other bank ${it.otherFwId}" } ?: "No answer from the board"

/** The board's configuration commands: the ones it offers, its custom ones, and the last answer. */
@HiltViewModel
class ExtConfigViewModel @Inject constructor(
    private val blueManager: BlueManager,
    private val coroutineScope: CoroutineScope,
    @ApplicationContext private val context: Context
) : ViewModel() {
    private val _commands = MutableStateFlow<List<String>?>(null)
    /** The commands the board offers (null until it has said). */
    val commands: StateFlow<List<String>?> = _commands

    private val _customCommands = MutableStateFlow<List<CustomCommand>>(emptyList())
    val customCommands: StateFlow<List<CustomCommand>> = _customCommands

    private val _answer = MutableStateFlow<String?>(null)
    val answer: StateFlow<String?> = _answer

    fun startDemo(nodeId: String) {
        // The board is asked only while the list is null. A missing answer is stored as an empty
        // list, so later calls don't ask again.
        if (_commands.value == null) viewModelScope.launch {
            _commands.value = blueManager.runExtConfigCommand(nodeId, ExtConfigCommand("ReadCommand"))?.commands ?: emptyList()
        }
    }

    /** Sends [command], shows its answer and gives it to [then]. */
    fun run(nodeId: String, command: ExtConfigCommand, then: (ExtConfigAnswer?) -> Unit = {}) {
        viewModelScope.launch {
            val answer = blueManager.runExtConfigCommand(nodeId, command)
            // Only answers that carry custom commands replace the list; other answers leave the
            // last one in place.
            answer?.customCommands?.let { _customCommands.value = it }
            // display() takes the first present of error, text, commands, custom names and banks
            // status. A null answer reads "No answer from the board".
            _answer.value = answer.display()
            // Runs after the answer is shown, with null when the board gave none.
            then(answer)
        }
    }
}
