/*
 * Drives the binary content screen through three flows that the composable collects: status text,
 * the loaded file, and the last complete content received. startDemo collects BinaryContent
 * updates and passes each chunk to onChunk, which assembles the chunks in buffer and publishes the
 * content once the count is reached. stopDemo cancels that collection and disables the feature's
 * notifications. load, send and save run in viewModelScope: load reads the picked document on the
 * IO dispatcher, send writes the chunk commands in order, and save writes the received bytes to a
 * new file in filesDir.
 */
package com.st.binary_content

import android.app.Application
import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.st.blue_sdk.BlueManager
import com.st.blue_sdk.features.binary_content.BinaryContent
import com.st.blue_sdk.features.binary_content.BinaryContentInfo
import com.st.preferences.StPreferences
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.ByteArrayOutputStream
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Sends a file to the board in chunks, and gathers the chunks the board sends into a content that
 * can be saved in the app's files (the name of the last one saved is kept in the preferences).
 */
@HiltViewModel
class BinaryContentViewModel @Inject constructor(
    private val blueManager: BlueManager,
    private val stPreferences: StPreferences,
    private val application: Application,
    private val coroutineScope: CoroutineScope
) : ViewModel() {
    companion object {
        const val LAST_SAVED = "binary_content_last_saved"
    }

    /**
     * Starts from the file name saved in the preferences, or is empty when nothing was saved.
     */
    val status = MutableStateFlow(stPreferences.getString(LAST_SAVED)?.let { "Last saved: $it" } ?: "")
    /** The file loaded to be sent: its name and bytes. */
    val loaded = MutableStateFlow<Pair<String, ByteArray>?>(null)
    val received = MutableStateFlow<ByteArray?>(null)
    private val buffer = ByteArrayOutputStream()
    /**
     * Index of the chunk expected next. It is -1 after a gap, so every chunk except a new index 0
     * is dropped.
     */
    private var next = 0
    private var job: Job? = null

    private fun features(nodeId: String) = blueManager.nodeFeatures(nodeId).filterIsInstance<BinaryContent>()

    fun startDemo(nodeId: String) {
        job = viewModelScope.launch {
            blueManager.getFeatureUpdates(nodeId, features(nodeId)).collect { onChunk(it.data as BinaryContentInfo) }
        }
    }

    fun stopDemo(nodeId: String) {
        job?.cancel()
        // Runs in the injected scope rather than viewModelScope, because viewModelScope is
        // cancelled when the ViewModel is cleared.
        coroutineScope.launch { blueManager.disableFeatures(nodeId, features(nodeId)) }
    }

    /** Chunks must come in order from the first; a gap drops the content until a new first chunk. */
    private fun onChunk(chunk: BinaryContentInfo) {
        val index = chunk.index.value
        if (index == 0) buffer.reset().also { next = 0 }
        // Example: chunks 0, 1 and 3 arrive. At chunk 3, next is 2, so the content is dropped with
        // "Chunk 4 out of order". A following chunk 4 is dropped too, because next is now -1.
        if (index != next) {
            next = -1
            status.value = "Chunk ${index + 1} out of order: content dropped"
            return
        }
        buffer.write(chunk.content)
        // With a count of 3, chunk 0 leaves next at 1 ("Receiving chunk 1 of 3"). Chunk 2 brings
        // next to 3, which is not below the count, so the bytes of all three chunks are published.
        next++
        status.value = if (next < chunk.count.value) "Receiving chunk $next of ${chunk.count.value}" else {
            received.value = buffer.toByteArray()
            "Received ${buffer.size()} bytes"
        }
    }

    fun load(uri: Uri) {
        viewModelScope.launch {
            val bytes = withContext(Dispatchers.IO) {
                // A null stream fails the !! and any read error is caught. Both give null, which
                // sets the "Cannot read the file" status and also clears loaded.
                runCatching { application.contentResolver.openInputStream(uri)!!.use { it.readBytes() } }.getOrNull()
            }
            loaded.value = bytes?.let { (uri.lastPathSegment ?: "file") to it }
            status.value = bytes?.let { "Loaded ${it.size} bytes" } ?: "Cannot read the file"
        }
    }

    fun send(nodeId: String) {
        val content = loaded.value?.second ?: return
        val feature = features(nodeId).firstOrNull() ?: return
        viewModelScope.launch {
            val chunks = try {
                // Only IllegalArgumentException from chunks is caught; its message becomes the
                // status and nothing is written.
                feature.chunks(content)
            } catch (e: IllegalArgumentException) {
                status.value = e.message.orEmpty()
                return@launch
            }
            chunks.forEachIndexed { i, chunk ->
                blueManager.writeFeatureCommand(nodeId, chunk)
                status.value = "Sent chunk ${i + 1} of ${chunks.size}"
            }
        }
    }

    fun save() {
        val content = received.value ?: return
        viewModelScope.launch {
            // The millisecond timestamp gives each save its own file name.
            val file = File(application.filesDir, "binary_content_${System.currentTimeMillis()}.bin")
            withContext(Dispatchers.IO) { file.writeBytes(content) }
            stPreferences.putString(LAST_SAVED, file.name)
            status.value = "Saved to ${file.name}"
        }
    }
}
