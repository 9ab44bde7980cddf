/*
 * Connects to an MQTT broker with the typed settings and publishes updates of the chosen node
 * features as JSON. The UI state holds the settings, the connection flag, a status message, the
 * node's feature names, the selection and the last payload of each feature. connect, disconnect
 * and toggle each end in publishSelected. publishSelected cancels the previous collection and
 * disables the features no longer followed. Only while a client is set does it collect the
 * selected features and publish each update. Settings are read from the preferences at start and
 * written back once a connect passes validation.
 */
package com.st.cloud_mqtt

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.st.blue_sdk.BlueManager
import com.st.blue_sdk.features.Feature
import com.st.preferences.StPreferences
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import org.eclipse.paho.client.mqttv3.MqttClient
import org.eclipse.paho.client.mqttv3.MqttConnectOptions
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence

/** The broker settings as typed (kept in the preferences once a connection is tried). */
@Serializable
data class MqttSettings(val broker: String = "", val port: String = "1883", val user: String = "", val password: String = "", val clientId: String = "") {
    /** The broker's URI; fails with the reason when a setting is bad. */
    fun serverUri(): String {
        // The broker must be non-blank and free of whitespace, '/' and ':', because the port is
        // appended after a colon below.
        require(broker.isNotBlank() && broker.none { it.isWhitespace() || it in "/:" }) { "Bad broker address" }
        // Port "1883" gives 1883. "0", "70000" or "abc" fail the next require, and connect shows
        // its message.
        val p = port.toIntOrNull()
        require(p != null && p in 1..65535) { "Port must be 1..65535" }
        // The client id becomes the first topic level. A '/' would add a level, and '#' and '+'
        // are MQTT wildcards that a published topic may not contain.
        require(clientId.isNotBlank() && clientId.none { it.isWhitespace() || it in "/#+" }) { "Bad client id" }
        return "tcp://$broker:$p"
    }
}

/**
 * An immutable snapshot; every change goes through _state.update with copy.
 */
data class MqttUiState(
    val settings: MqttSettings = MqttSettings(),
    val connected: Boolean = false,
    val message: String? = null,
    val features: List<String> = emptyList(),
    val selected: Set<String> = emptySet(),
    /** The last JSON published, by feature. */
    val published: Map<String, String> = emptyMap()
)

/** Publishes the updates of the chosen features to an MQTT broker, topic "<client id>/<feature>". */
@HiltViewModel
class CloudMqttViewModel @Inject constructor(
    private val blueManager: BlueManager,
    private val stPreferences: StPreferences,
    private val coroutineScope: CoroutineScope
) : ViewModel() {
    companion object {
        /**
         * The preference key under which MqttSettings is stored as JSON.
         */
        const val SETTINGS_KEY = "cloud_mqtt_settings"
    }

    private val _state = MutableStateFlow(MqttUiState())
    val state = _state.asStateFlow()
    /**
     * Set by startDemo. publishSelected uses it to look up, follow and disable features.
     */
    private var nodeId = ""
    /**
     * Set by a successful connect and cleared by disconnect. publishSelected follows features only
     * while it is set.
     */
    private var client: MqttClient? = null
    /**
     * The running collection of feature updates; it is cancelled at the start of each
     * publishSelected.
     */
    private var job: Job? = null
    /**
     * The features currently followed, so the next publishSelected can disable those that left the
     * set.
     */
    private var active = emptyList<Feature<*>>()

    init {
        viewModelScope.launch {
            // Waits until the preferences are loaded before reading them. With no saved entry, the
            // default settings stay.
            stPreferences.awaitLoaded()
            val saved = stPreferences.getString(SETTINGS_KEY) ?: return@launch
            _state.update { it.copy(settings = Json.decodeFromString(saved)) }
        }
    }

    fun startDemo(nodeId: String) {
        this.nodeId = nodeId
        // The names come from the node's features; the selection is left as it was.
        _state.update { s -> s.copy(features = blueManager.nodeFeatures(nodeId).map { it.name }) }
    }

    /**
     * Ignores nodeId and disconnects, which also disables the followed features.
     */
    fun stopDemo(nodeId: String) = disconnect()

    fun setSettings(settings: MqttSettings) = _state.update { it.copy(settings = settings) }

    /**
     * The settings are captured at the tap, so later edits don't affect this attempt.
     */
    fun connect() {
        val settings = _state.value.settings
        viewModelScope.launch {
            runCatching {
                // Validation comes first. A bad setting throws here, runCatching catches it, and
                // nothing is saved or opened.
                val uri = settings.serverUri()
                // Saved before the broker is reached, so settings that pass validation are kept
                // even if the connection then fails.
                stPreferences.putString(SETTINGS_KEY, Json.encodeToString(settings))
                // Paho's MqttClient constructor and connect block, so they run on the IO
                // dispatcher.
                withContext(Dispatchers.IO) {
                    MqttClient(uri, settings.clientId, MemoryPersistence()).apply {
                        connect(MqttConnectOptions().apply {
                            // With a clean session, the broker keeps no session state for this
                            // client between connections.
                            isCleanSession = true
                            // An empty user or password leaves the option unset instead of sending
                            // an empty value.
                            if (settings.user.isNotEmpty()) userName = settings.user
                            if (settings.password.isNotEmpty()) password = settings.password.toCharArray()
                        })
                    }
                }
            }.onSuccess { c ->
                client = c
                // The message shows the URI the client itself reports.
                _state.update { it.copy(connected = true, message = "Connected to ${c.serverURI}") }
                // Starts following whatever was selected before connecting.
                publishSelected()
            }.onFailure { e -> _state.update { it.copy(message = e.message ?: e.toString()) } }
        }
    }

    fun disconnect() {
        // Does nothing without a client, so a repeated call, or stopDemo without a connection,
        // changes no state.
        val c = client ?: return
        // Cleared before publishSelected, so that call follows nothing: the job is cancelled and
        // every active feature is disabled.
        client = null
        publishSelected()
        _state.update { it.copy(connected = false, message = "Disconnected") }
        // Disconnect and close run on the IO dispatcher in the injected scope, and any failure is
        // dropped by runCatching.
        coroutineScope.launch(Dispatchers.IO) { runCatching { c.disconnect(); c.close() } }
    }

    fun toggle(feature: String) {
        // Adds or removes the name. This works while disconnected too, in which case
        // publishSelected follows nothing.
        _state.update { it.copy(selected = if (feature in it.selected) it.selected - feature else it.selected + feature) }
        publishSelected()
    }

    /** Follows the chosen features while connected (the others are switched off) and publishes each update. */
    private fun publishSelected() {
        // Cancelled first, so that two collections never publish at once.
        job?.cancel()
        val c = client
        // Without a client the target list is empty, which drops every active feature.
        val features = if (c == null) emptyList() else blueManager.nodeFeatures(nodeId).filter { it.name in _state.value.selected }
        // Example: active [A, B] with the selection now [B, C] gives dropped [A] and active [B,
        // C].
        val dropped = active - features.toSet()
        active = features
        // The dropped features are disabled on the injected scope rather than on viewModelScope.
        if (dropped.isNotEmpty()) coroutineScope.launch { blueManager.disableFeatures(nodeId, dropped) }
        if (c == null || features.isEmpty()) return
        // Subscribes again to the whole list, not only to the new features. Each update becomes
        // JSON and is published to "<client id>/<feature name>" at QoS 0, not retained. On success
        // the payload is recorded; on failure its message is shown and the collection goes on.
        job = blueManager.getFeatureUpdates(nodeId, features).onEach { u ->
            val json = u.data.toJson().toString()
            runCatching { withContext(Dispatchers.IO) { c.publish("${c.clientId}/${u.featureName}", json.toByteArray(), 0, false) } }
                .onSuccess { _state.update { it.copy(published = it.published + (u.featureName to json)) } }
                .onFailure { e -> _state.update { it.copy(message = e.message ?: e.toString()) } }
        }.launchIn(viewModelScope)
    }
}
