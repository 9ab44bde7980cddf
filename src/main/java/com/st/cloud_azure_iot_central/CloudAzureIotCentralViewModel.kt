/*
 * Connects a node to an IoT Central application over HTTP. While the demo runs, feature updates
 * are collected and the last sample of each feature is kept. register validates the settings,
 * builds a device template from those samples with capabilityModel, and registers the node as a
 * device. Once registered and connected, each new update is sent as a telemetry message in the
 * same shape, built by telemetry; a failed send disconnects. The calls must come in order:
 * startDemo so that samples arrive, then register, then setConnected(true).
 */
package com.st.cloud_azure_iot_central

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.st.blue_sdk.BlueManager
import com.st.blue_sdk.logger.Loggable
import com.st.cloud_azure_iot_central.model.CloudContentCapabilityModel
import com.st.cloud_azure_iot_central.model.CloudContentCapabilityModel.CloudContentCapabilityModelObj
import com.st.cloud_azure_iot_central.model.CloudContentCapabilityModel.CloudContentCapabilityModelString
import com.st.cloud_azure_iot_central.model.CloudSchemaModel
import com.st.cloud_mqtt.jsonValue
import com.st.cloud_mqtt.sampleFields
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
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/** The IoT Central application: its URL, ID scope and key (kept in the preferences once used). */
@Serializable
data class IotCentralSettings(val appUrl: String = "", val idScope: String = "", val key: String = "") {
    /** The application's URL; fails with the reason when a setting is bad. */
    fun url(): HttpUrl {
        // toHttpUrlOrNull gives null for anything that is not an http or https URL.
        val url = appUrl.toHttpUrlOrNull()
        require(url != null) { "The application URL must be http(s)://…" }
        // The ID scope must be non-blank and made only of letters and digits, since it becomes a
        // path segment of the registration request.
        require(idScope.isNotBlank() && idScope.all { it.isLetterOrDigit() }) { "Bad ID scope" }
        require(key.isNotBlank()) { "Key needed" }
        return url
    }
}

/**
 * deviceId is set only by a successful register. connected can become true only while deviceId is
 * non-null. sent counts successful telemetry posts, and message holds the last registration result
 * or send error.
 */
data class IotCentralUiState(
    val settings: IotCentralSettings = IotCentralSettings(),
    /** The last sample of each feature of the node. */
    val samples: Map<String, Loggable> = emptyMap(),
    val deviceId: String? = null,
    val connected: Boolean = false,
    val sent: Int = 0,
    val message: String? = null
)

/** A DTDL name for a feature or field: letters, digits and underscores, starting with a lower case letter. */
fun dtdlName(name: String) = name.replace(Regex("[^A-Za-z0-9]+"), "_").trim('_').replaceFirstChar { it.lowercase() }

/**
 * Long is checked before Number, so a Long maps to "long", while Int, Short and Byte map to
 * "integer". Null and any non-number, non-boolean value map to "string".
 */
private fun schemaOf(value: Any?) = when (value) {
    is Float, is Double -> "double"
    is Long -> "long"
    is Number -> "integer"
    is Boolean -> "boolean"
    else -> "string"
}

/** The telemetry of a template, from a sample of each feature: a value for a one-field feature, else an object of its fields. */
fun capabilityModel(samples: Map<String, Loggable>): List<CloudContentCapabilityModel> = samples.map { (feature, sample) ->
    val fields = sample.sampleFields()
    val telemetry = listOf("Telemetry")
    // A one-field sample becomes a plain telemetry typed by that field. For example, feature
    // "Temperature" with one Float field gives name "temperature" and schema "double". Samples
    // with zero or several fields fall through to an Object schema with one Field entry per field.
    fields.singleOrNull()?.let { CloudContentCapabilityModelString(type = telemetry, displayName = feature, name = dtdlName(feature), schema = schemaOf(it.value)) }
        ?: CloudContentCapabilityModelObj(type = telemetry, displayName = feature, name = dtdlName(feature), schema = CloudSchemaModel(listOf("Object"), fields.map {
            // Field names pass through dtdlName, the same mapping telemetry uses for its keys.
            CloudContentCapabilityModelString(type = listOf("Field"), displayName = it.name, name = dtdlName(it.name), schema = schemaOf(it.value))
        }))
}

/** The telemetry message of a sample, in the shape [capabilityModel] declares. */
fun telemetry(feature: String, sample: Loggable): JsonObject {
    val fields = sample.sampleFields()
    // This mirrors capabilityModel. One field gives a bare value, such as {"temperature": 23.5};
    // otherwise the value is an object keyed by the dtdlName of each field.
    val value = fields.singleOrNull()?.let { jsonValue(it.value) } ?: JsonObject(fields.associate { dtdlName(it.name) to jsonValue(it.value) })
    return JsonObject(mapOf(dtdlName(feature) to value))
}

/**
 * Registers the node as a device of an IoT Central application, with a template built from its
 * features, then sends their samples as telemetry. Requests (HTTP, the key as authorization):
 * PUT api/deviceTemplates/<template id>, PUT <ID scope>/registrations/<device id>/register,
 * POST devices/<device id>/messages/events.
 */
@HiltViewModel
class CloudAzureIotCentralViewModel @Inject constructor(
    private val blueManager: BlueManager,
    private val stPreferences: StPreferences,
    private val coroutineScope: CoroutineScope
) : ViewModel() {
    companion object {
        const val SETTINGS_KEY = "cloud_iot_central_settings"
        /**
         * The media type of every request body that send posts.
         */
        private val JSON = "application/json".toMediaType()
    }

    private val _state = MutableStateFlow(IotCentralUiState())
    val state = _state.asStateFlow()
    private val http = OkHttpClient()
    /**
     * The collection of feature updates. It is cancelled on stop and before each new start, so
     * only one collection runs at a time.
     */
    private var job: Job? = null

    init {
        viewModelScope.launch {
            // The settings are read only after the preferences have loaded. With nothing saved,
            // the default empty settings stay in place.
            stPreferences.awaitLoaded()
            val saved = stPreferences.getString(SETTINGS_KEY) ?: return@launch
            _state.update { it.copy(settings = Json.decodeFromString(saved)) }
        }
    }

    fun startDemo(nodeId: String) {
        // Cancelling the previous job first keeps a second start from doubling every update and
        // every send.
        job?.cancel()
        job = blueManager.getFeatureUpdates(nodeId, blueManager.nodeFeatures(nodeId)).onEach { u ->
            _state.update { it.copy(samples = it.samples + (u.featureName to u.data)) }
            val s = _state.value
            // Updates are stored even while disconnected, but they are sent only when the user has
            // connected and a device id exists.
            if (!s.connected || s.deviceId == null) return@onEach
            // A success bumps the counter. A failure sets connected to false, so later updates are
            // not sent until the user connects again, and shows the error message.
            runCatching { send("POST", s.settings, "devices/${s.deviceId}/messages/events", telemetry(u.featureName, u.data)) }
                .onSuccess { _state.update { it.copy(sent = it.sent + 1) } }
                .onFailure { e -> _state.update { it.copy(connected = false, message = e.message) } }
        }.launchIn(viewModelScope)
    }

    fun stopDemo(nodeId: String) {
        job?.cancel()
        _state.update { it.copy(connected = false) }
        // Disabling the features runs on the injected scope rather than viewModelScope.
        coroutineScope.launch { blueManager.disableFeatures(nodeId, blueManager.nodeFeatures(nodeId)) }
    }

    /**
     * Settings are changed only in memory here; they are saved only when register has validated
     * them.
     */
    fun setSettings(settings: IotCentralSettings) = _state.update { it.copy(settings = settings) }

    /** Sends the template of the features that have a sample, then registers the node with it. */
    fun register(nodeId: String) {
        // The state is captured before launching, so edits made while the requests run do not
        // change this registration.
        val s = _state.value
        viewModelScope.launch {
            runCatching {
                // url() is called first, so a bad URL, ID scope or key fails before any request,
                // with its reason shown as the message.
                s.settings.url()
                require(s.samples.isNotEmpty()) { "No sample from the node yet" }
                // The settings are saved once they are valid, before the requests, so they are
                // kept even if registration then fails.
                stPreferences.putString(SETTINGS_KEY, Json.encodeToString(s.settings))
                val name = blueManager.getNode(nodeId)?.friendlyName ?: nodeId
                // The template id is built from the node's name. A node named "Sensor Tile" gives
                // "dtmi:sensorboard:sensor_Tile;1"; a name with no letters or digits gives
                // "dtmi:sensorboard:board;1".
                val templateId = "dtmi:sensorboard:${dtdlName(name).ifEmpty { "board" }};1"
                // The device id is the node id with colons removed and lower-cased. For example,
                // "AA:BB:CC:00:11:22" becomes "aabbcc001122".
                val deviceId = nodeId.replace(":", "").lowercase()
                // The capability list is encoded through CloudContentCapabilityModel's serializer,
                // so both its plain and its object variants are written.
                val contents = Json.encodeToJsonElement(ListSerializer(CloudContentCapabilityModel.serializer()), capabilityModel(s.samples))
                // The template is sent first, so the registration that follows can name it as its
                // modelId.
                send("PUT", s.settings, "api/deviceTemplates/$templateId", buildJsonObject {
                    put("@id", templateId)
                    putJsonArray("@type") { add(JsonPrimitive("ModelDefinition")); add(JsonPrimitive("DeviceModel")) }
                    put("displayName", name)
                    put("capabilityModel", buildJsonObject { put("@id", templateId); put("@type", "Interface"); put("contents", contents) })
                })
                send("PUT", s.settings, "${s.settings.idScope}/registrations/$deviceId/register",
                    buildJsonObject { put("registrationId", deviceId); put("payload", buildJsonObject { put("modelId", templateId) }) })
                // The device id is the block's result. It is stored only if both requests
                // succeeded; on any failure the exception's message, or the exception itself, is
                // shown.
                deviceId
            }.onSuccess { id -> _state.update { it.copy(deviceId = id, message = "Registered as $id") } }
                .onFailure { e -> _state.update { it.copy(message = e.message ?: e.toString()) } }
        }
    }

    /**
     * A request to connect is turned into false while no device is registered.
     */
    fun setConnected(connected: Boolean) = _state.update { it.copy(connected = connected && it.deviceId != null) }

    private suspend fun send(method: String, settings: IotCentralSettings, path: String, body: JsonElement) = withContext(Dispatchers.IO) {
        val url = settings.url().newBuilder().addPathSegments(path).build()
        val request = Request.Builder().url(url).header("Authorization", settings.key).method(method, body.toString().toRequestBody(JSON)).build()
        // The call blocks, which is why it runs on Dispatchers.IO. use() closes the response. A
        // non-2xx status throws IllegalStateException naming the method, path and status code.
        http.newCall(request).execute().use { check(it.isSuccessful) { "$method ${url.encodedPath}: HTTP ${it.code}" } }
    }
}
