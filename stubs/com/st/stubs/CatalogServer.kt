// Stand-in for the board catalog server (test only, not part of the app): serves one catalog
// JSON over HTTP on 127.0.0.1, where BoardCatalogRepoImpl fetches "<base url>catalog.json".
package com.st.stubs

import com.st.blue_sdk.board_catalog.BoardCatalogRepoImpl
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress

/** Serves [json] (by default the app's src/main/assets/catalog.json) as the catalog file, and [files] by name. */
class CatalogServer(
    private val json: String = File("src/main/assets/catalog.json").readText(),
    private val files: Map<String, ByteArray> = emptyMap()
) {
    private var server: HttpServer? = null

    /** How many times the catalog was requested. */
    @Volatile
    var requests = 0
        private set

    /** Starts on an ephemeral port; returns the base URL to give the repo, e.g. "http://127.0.0.1:PORT/". */
    fun start(basePath: String = "/"): String {
        val s = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        s.createContext(basePath + BoardCatalogRepoImpl.CATALOG_FILE) { exchange ->
            requests++
            val body = json.toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        files.forEach { (name, body) ->
            s.createContext(basePath + name) { exchange ->
                exchange.sendResponseHeaders(200, body.size.toLong())
                exchange.responseBody.use { it.write(body) }
            }
        }
        s.start()
        server = s
        return "http://127.0.0.1:${s.address.port}$basePath"
    }

    fun stop() {
        server?.stop(0)
        server = null
    }
}
