/*
 * Plain JUnit tests, with no Android runner, of the pure helpers behind the cloud demos. They
 * cover turning feature samples into JSON, building the IoT Central capability model, and
 * validating MQTT and IoT Central settings. Three samples are shared. The single-field temperature
 * and the three-axis acceleration show how float values are written, and the pedometer's Long and
 * Int fields show how the long and integer types are declared.
 */
package com.st.cloud

import com.st.blue_sdk.features.FeatureField
import com.st.blue_sdk.features.acceleration.AccelerometerInfo
import com.st.blue_sdk.features.motor_time_parameter.MotorTimeParameterInfo
import com.st.blue_sdk.features.pedometer.PedometerInfo
import com.st.blue_sdk.features.temperature.TemperatureInfo
import com.st.cloud_azure_iot_central.IotCentralSettings
import com.st.cloud_azure_iot_central.capabilityModel
import com.st.cloud_azure_iot_central.model.CloudContentCapabilityModel
import com.st.cloud_azure_iot_central.telemetry
import com.st.cloud_mqtt.MqttSettings
import com.st.cloud_mqtt.toJson
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class CloudRulesTest {
    private val temperature = TemperatureInfo(FeatureField("Temperature", "°C", -40f, 125f, 21.5f))
    private val acceleration = AccelerometerInfo(FeatureField("X", "mg", value = 1f), FeatureField("Y", "mg", value = -2f), FeatureField("Z", "mg", value = 1000f))
    /**
     * Steps is a Long and Frequency an Int, which the model test expects as the long and integer
     * schemas.
     */
    private val steps = PedometerInfo(FeatureField("Steps", value = 12L), FeatureField("Frequency", "steps/min", value = 60))

    @Test
    fun sampleJsonHoldsEveryField() {
        // toJson keys each value by its field name and writes floats with a decimal point, so 1f
        // becomes 1.0.
        assertEquals("""{"Temperature":21.5}""", temperature.toJson().toString())
        assertEquals("""{"X":1.0,"Y":-2.0,"Z":1000.0}""", acceleration.toJson().toString())
        // Fields from both lists of MotorTimeParameterInfo end up in one flat object.
        val time = MotorTimeParameterInfo(listOf(FeatureField("Acc X", value = 0.5f)), listOf(FeatureField("Speed X", value = 3f)))
        assertEquals("""{"Acc X":0.5,"Speed X":3.0}""", time.toJson().toString())
        // For a one-field sample, telemetry keys the bare value by the name with its first letter
        // lowered.
        assertEquals("""{"temperature":21.5}""", telemetry("Temperature", temperature).toString())
        // A multi-field sample nests its fields under the name. As expected here, "MEMS Sensor
        // Fusion!" turns its double space into one underscore, drops the !, and lowers the first
        // letter, giving mEMS_Sensor_Fusion. The field keys become x, y and z.
        assertEquals("""{"mEMS_Sensor_Fusion":{"x":1.0,"y":-2.0,"z":1000.0}}""", telemetry("MEMS Sensor  Fusion!", acceleration).toString())
    }

    @Test
    fun capabilityModelDeclaresEachFeaturesTelemetry() {
        val serializer = ListSerializer(CloudContentCapabilityModel.serializer())
        // Model entries follow the map's order: temperature, accelerometer, then pedometer.
        val model = capabilityModel(mapOf("Temperature" to temperature, "Accelerometer" to acceleration, "Pedometer" to steps))
        val json = Json.encodeToString(serializer, model)
        // One-field features get a plain double schema. Multi-field ones get an Object schema with
        // one Field per value, typed double for a float, long for a Long and integer for an Int.
        assertEquals(
            """[{"@type":["Telemetry"],"displayName":"Temperature","name":"temperature","schema":"double"},""" +
                """{"@type":["Telemetry"],"displayName":"Accelerometer","name":"accelerometer","schema":{"@type":["Object"],"fields":[""" +
                """{"@type":["Field"],"displayName":"X","name":"x","schema":"double"},{"@type":["Field"],"displayName":"Y","name":"y","schema":"double"},""" +
                """{"@type":["Field"],"displayName":"Z","name":"z","schema":"double"}]}},""" +
                """{"@type":["Telemetry"],"displayName":"Pedometer","name":"pedometer","schema":{"@type":["Object"],"fields":[""" +
                """{"@type":["Field"],"displayName":"Steps","name":"steps","schema":"long"},{"@type":["Field"],"displayName":"Frequency","name":"frequency","schema":"integer"}]}}]""",
            json
        )
        // The model survives a round trip through JSON unchanged.
        assertEquals(model, Json.decodeFromString(serializer, json))
        // An @type written as a bare string instead of an array still decodes. The JSON is cut
        // before the second entry, so only the temperature entry is compared.
        assertEquals(model.take(1), Json.decodeFromString(serializer, json.replace("""["Telemetry"]""", "\"Telemetry\"").substringBefore("},{") + "}]"))
    }

    @Test
    fun badSettingsAreRejected() {
        val mqtt = MqttSettings(broker = "127.0.0.1", port = "1883", clientId = "box1")
        // serverUri joins the broker and port into a tcp URI.
        assertEquals("tcp://127.0.0.1:1883", mqtt.serverUri())
        // Each variant must throw IllegalArgumentException: an empty broker, a broker with a
        // scheme, port 0, 65536 or a non-number, a blank client id, or one containing a slash.
        listOf(mqtt.copy(broker = ""), mqtt.copy(broker = "tcp://h"), mqtt.copy(port = "0"), mqtt.copy(port = "65536"), mqtt.copy(port = "x"),
            mqtt.copy(clientId = " "), mqtt.copy(clientId = "a/b")).forEach { assertThrows(IllegalArgumentException::class.java) { it.serverUri() } }
        val central = IotCentralSettings("https://app.example/", "0ne00AB12", "key")
        // url() parses the application URL, and its host has no scheme or trailing slash.
        assertEquals("app.example", central.url().host)
        // Also rejected: an ftp scheme, no scheme, an empty ID scope or one with a slash, and a
        // blank key.
        listOf(central.copy(appUrl = "ftp://app"), central.copy(appUrl = "app.example"), central.copy(idScope = ""), central.copy(idScope = "a/b"),
            central.copy(key = " ")).forEach { assertThrows(IllegalArgumentException::class.java) { it.url() } }
    }
}
