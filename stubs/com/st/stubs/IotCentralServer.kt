// Stand-in for an IoT Central application (test only, not part of the app): a plain HTTP server
// on 127.0.0.1 that takes the device template, the device registration and the telemetry that the
// Azure IoT Central demo sends, records them and answers 200 with an empty JSON object.
package com.st.stubs

import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList

class IotCentralServer {
    /** One request received: its method, path, Authorization header and body. */
    data class Received(val method: String, val path: String, val authorization: String?, val body: String)

    private var server: HttpServer? = null
    val requests = CopyOnWriteArrayList<Received>()

    /** Starts on an ephemeral port; returns the application URL, e.g. "http://127.0.0.1:PORT/". */
    fun start(): String {
        val s = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        s.createContext("/") { exchange ->
            val body = exchange.requestBody.readBytes().decodeToString()
            requests += Received(exchange.requestMethod, exchange.requestURI.path, exchange.requestHeaders.getFirst("Authorization"), body)
            val answer = "{}".toByteArray()
            exchange.sendResponseHeaders(200, answer.size.toLong())
            exchange.responseBody.use { it.write(answer) }
        }
        s.start()
        server = s
        return "http://127.0.0.1:${s.address.port}/"
    }

    fun stop() {
        server?.stop(0)
        server = null
    }
}
