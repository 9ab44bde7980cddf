/*
 * Holds a node's last certificate answer. requestCert sends the ReadCert command, and registerCert
 * sends SetCert with the certificate trimmed. Both go through send, which runs the command in
 * viewModelScope and stores the answer's display text in answer.
 */
package com.st.ext_config.ui.cert

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.st.blue_sdk.BlueManager
import com.st.blue_sdk.features.extended.ext_configuration.ExtConfigCommand
import com.st.blue_sdk.features.extended.ext_configuration.runExtConfigCommand
import com.st.ext_config.ui.ext_config.display
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/** The node's certificate: reads it, or registers a new one; [answer] is what the board said. */
@HiltViewModel
class CertViewModel @Inject constructor(
    private val blueManager: BlueManager,
    private val coroutineScope: CoroutineScope
) : ViewModel() {
    private val _answer = MutableStateFlow<String?>(null)
    val answer: StateFlow<String?> = _answer

    fun requestCert(nodeId: String) = send(nodeId, ExtConfigCommand("ReadCert"))

    fun registerCert(nodeId: String, certificate: String) = send(nodeId, ExtConfigCommand("SetCert", certificate.trim()))

    private fun send(nodeId: String, command: ExtConfigCommand) {
        // A missing answer still sets text, because display turns null into its fallback message.
        // Each call overwrites the previous answer, and two calls in flight are not ordered
        // against each other.
        viewModelScope.launch { _answer.value = blueManager.runExtConfigCommand(nodeId, command).display() }
    }
}
