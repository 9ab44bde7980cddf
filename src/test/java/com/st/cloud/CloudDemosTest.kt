/*
 * Exercises the MQTT and IoT Central cloud fragments end to end against local servers. Each test
 * connects a FakeBoard with a temperature feature through connect and shows the fragment for that
 * node. It fills the fields by Compose text replacement and clicks buttons after scrolling them
 * into view. Samples pushed with sendTemperature must reach the server side in order. Showing the
 * fragment a second time must bring the entered settings back. The servers are stopped in finally
 * blocks so a failure does not leave them running.
 */
package com.st.cloud

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextReplacement
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.st.blue_sdk.features.temperature.Temperature
import com.st.bluems.MainActivity
import com.st.cloud_azure_iot_central.CloudAzureIotCentralFragment
import com.st.cloud_mqtt.CloudMqttFragment
import com.st.stubs.FakeBoard
import com.st.stubs.IotCentralServer
import com.st.stubs.sendTemperature
import com.st.testing.connect
import com.st.testing.idleUntil
import com.st.testing.showFragment
import io.moquette.broker.Server
import java.net.ServerSocket
import java.util.Properties
import java.util.concurrent.CopyOnWriteArrayList
import org.eclipse.paho.client.mqttv3.MqttClient
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import com.st.testing.FirstRunDone
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class CloudDemosTest {
    @get:Rule(order = 0)
    val firstRunDone = FirstRunDone()

    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<MainActivity>()

    private val board = FakeBoard("AA:BB:CC:00:0F:01", "CloudBox", 0x06, 0x01, listOf(Temperature.ID))

    /**
     * performTextReplacement replaces the whole content of the field found by its label text.
     */
    private fun type(label: String, text: String) = compose.onNodeWithText(label).performTextReplacement(text)
    private fun click(text: String) = compose.onNodeWithText(text).performScrollTo().performClick()
    /**
     * substring = true lets a status line match when the text is only part of it.
     */
    private fun waitFor(text: String) = compose.waitUntil(10000) { compose.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun mqttPublishesTemperatureToTheBrokerAndKeepsSettings() {
        // Port 0 asks the OS for a free port. Closing the socket releases it for the broker to
        // bind.
        val port = ServerSocket(0).use { it.localPort }
        // The broker listens on loopback only and allows anonymous clients, with persistence,
        // telemetry and websockets off.
        val broker = Server().apply {
            startServer(Properties().apply {
                putAll(mapOf("host" to "127.0.0.1", "port" to "$port", "allow_anonymous" to "true", "persistence_enabled" to "false",
                    "telemetry_enabled" to "false", "websocket_port" to "disabled"))
            })
        }
        // A copy-on-write list because the paho callback adds from its own thread while the test
        // reads.
        val received = CopyOnWriteArrayList<String>()
        // The probe subscribes with the # wildcard to every topic and records each message as
        // topic, space, payload.
        val probe = MqttClient("tcp://127.0.0.1:$port", "probe", MemoryPersistence()).apply {
            connect(); subscribe("#") { topic, msg -> received += "$topic ${String(msg.payload)}" }
        }
        try {
            val nodeId = connect(compose.activity, board)
            showFragment(compose.activity, CloudMqttFragment(), nodeId)
            type("Broker", "127.0.0.1"); type("Port", "$port"); type("User", "me"); type("Password", "secret"); type("Client id", "box1")
            // The connected status must show the tcp URI built from the broker and port fields.
            click("Connect"); waitFor("Connected to tcp://127.0.0.1:$port")
            click("Temperature"); compose.waitForIdle()
            // Each sample is awaited before the next is sent, so list order is publish order. The
            // topic is the client id, a slash and the feature name, and the payload is the
            // sample's JSON.
            board.sendTemperature(21.5f); idleUntil(10000) { received.size == 1 }
            board.sendTemperature(-3f); idleUntil(10000) { received.size == 2 }
            assertEquals(listOf("box1/Temperature {\"Temperature\":21.5}", "box1/Temperature {\"Temperature\":-3.0}"), received)
            waitFor("{\"Temperature\":-3.0}")
            click("Disconnect"); waitFor("Disconnected")
            // A new fragment instance must show the broker, port, user and client id again. The
            // password is not among the texts checked.
            showFragment(compose.activity, CloudMqttFragment(), nodeId)
            listOf("127.0.0.1", "$port", "me", "box1").forEach(::waitFor)
        } finally {
            // The probe is disconnected and closed before the broker stops.
            probe.disconnect(); probe.close(); broker.stopServer()
        }
    }

    @Test
    fun iotCentralRegistersTheBoardAndSendsTelemetry() {
        val central = IotCentralServer()
        val url = central.start()
        try {
            val nodeId = connect(compose.activity, board)
            showFragment(compose.activity, CloudAzureIotCentralFragment(), nodeId)
            // A sample is shown in the fragment before any registration, with one decimal and the
            // unit.
            board.sendTemperature(20f); waitFor("Temperature = 20.0 °C")
            compose.onNodeWithText("Temperature = 20.0 °C").assertExists()
            type("Application URL", url); type("ID scope", "0ne00AB12"); type("Key", "SharedAccessSignature sr=app")
            // The registration id is the board address in lowercase without colons:
            // AA:BB:CC:00:0F:01 becomes aabbcc000f01.
            click("Register device"); waitFor("Registered as aabbcc000f01")
            click("Connect"); compose.waitForIdle()
            board.sendTemperature(21.5f); waitFor("Messages sent: 1")
            board.sendTemperature(-3f); waitFor("Messages sent: 2")
            val r = central.requests
            // The requests come in order: the device template, the registration under the ID
            // scope, then one telemetry event per sample.
            assertEquals(listOf("/api/deviceTemplates/dtmi:sensorboard:cloudBox;1", "/0ne00AB12/registrations/aabbcc000f01/register",
                "/devices/aabbcc000f01/messages/events", "/devices/aabbcc000f01/messages/events"), r.map { it.path })
            assertTrue(r[0].body.contains("\"contents\":[{\"@type\":[\"Telemetry\"],\"displayName\":\"Temperature\",\"name\":\"temperature\",\"schema\":\"double\"}]"))
            // The model id comes from the board name with its first letter lowered: CloudBox gives
            // cloudBox.
            assertEquals("{\"registrationId\":\"aabbcc000f01\",\"payload\":{\"modelId\":\"dtmi:sensorboard:cloudBox;1\"}}", r[1].body)
            // Every request carries the Key text as its authorization.
            assertEquals(setOf("SharedAccessSignature sr=app"), r.map { it.authorization }.toSet())
            // Telemetry bodies use the lowercased feature name as the key.
            assertEquals(listOf("{\"temperature\":21.5}", "{\"temperature\":-3.0}"), r.drop(2).map { it.body })
            showFragment(compose.activity, CloudAzureIotCentralFragment(), nodeId)
            // Showing the fragment again restores the application URL.
            waitFor(url)
        } finally {
            central.stop()
        }
    }
}
