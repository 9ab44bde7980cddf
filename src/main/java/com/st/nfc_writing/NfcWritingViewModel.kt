package com.st.nfc_writing

import androidx.lifecycle.ViewModel
import com.st.blue_sdk.BlueManager
import com.st.blue_sdk.features.nfc_writer.NfcWriter
import com.st.blue_sdk.features.nfc_writer.NfcWriterInfo
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/** Sends a record for the board to write on its NFC tag; shows what the board answers. */
@HiltViewModel
class NfcWritingViewModel @Inject constructor(
    private val blueManager: BlueManager,
    private val coroutineScope: CoroutineScope
) : ViewModel() {
    val status = MutableStateFlow<String?>(null)
    private var job: Job? = null

    private fun features(nodeId: String) = blueManager.nodeFeatures(nodeId).filterIsInstance<NfcWriter>()

    fun startDemo(nodeId: String) {
        job = coroutineScope.launch {
            // Updates of NfcWriter features are taken to carry NfcWriterInfo; any other data type
            // throws here.
            blueManager.getFeatureUpdates(nodeId, features(nodeId)).collect { status.value = (it.data as NfcWriterInfo).description }
        }
    }

    fun stopDemo(nodeId: String) {
        job?.cancel()
        // Disabling runs in its own coroutine after the collector is cancelled, so stopping does
        // not wait on the node.
        coroutineScope.launch { blueManager.disableFeatures(nodeId, features(nodeId)) }
    }

    /** Sends a record of [type] (an [NfcWriter] record type); a record the feature refuses is reported. */
    fun write(nodeId: String, type: Int, fields: List<String>) {
        // Without an NfcWriter feature the call does nothing and status keeps its last text.
        val writer = features(nodeId).firstOrNull() ?: return
        // record() rejects fields it cannot encode with IllegalArgumentException; the message is
        // shown and nothing is sent.
        val command = try {
            writer.record(type, fields)
        } catch (e: IllegalArgumentException) {
            status.value = e.message
            return
        }
        // This is set before the command goes out; a later description from the board replaces it.
        status.value = "Sent to the board"
        coroutineScope.launch { blueManager.writeFeatureCommand(nodeId, command) }
    }
}
