// Stand-in for the sign-in service (test only, not part of the app): a small OAuth-style server on
// 127.0.0.1 that signs one user in without asking. /authorize redirects at once with a code (or
// with error=access_denied while refusing), /token trades the code for an access token, /userinfo
// names the user, /logout ends the session.
package com.st.stubs

import android.webkit.WebView
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URL
import java.net.URLDecoder
import java.net.URLEncoder
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

class LoginServer(private val userName: String = "Tester") {
    private var server: HttpServer? = null
    private val codes = ConcurrentHashMap<String, String>()

    /** Access tokens of the open sessions. */
    val sessions: MutableSet<String> = ConcurrentHashMap.newKeySet()

    /** While true, /authorize answers that the user refused. */
    @Volatile
    var refuse = false

    /** Starts on an ephemeral port; returns the base URL, e.g. "http://127.0.0.1:PORT/". */
    fun start(): String {
        val s = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        s.createContext("/authorize") { ex ->
            val q = params(ex.requestURI.rawQuery)
            val redirect = q.getValue("redirect_uri")
            val answer = if (refuse) "error=access_denied" else "code=" + UUID.randomUUID().toString().also { codes[it] = redirect }
            ex.responseHeaders.add("Location", "$redirect?$answer&state=${URLEncoder.encode(q["state"] ?: "", "UTF-8")}")
            ex.sendResponseHeaders(302, -1)
            ex.close()
        }
        s.createContext("/token") { ex ->
            val form = params(ex.requestBody.bufferedReader().readText())
            val code = form["code"]
            if (form["grant_type"] == "authorization_code" && code != null && codes.remove(code)?.equals(form["redirect_uri"]) == true) {
                val token = UUID.randomUUID().toString().also { sessions += it }
                reply(ex, 200, """{"access_token":"$token","token_type":"Bearer"}""")
            } else reply(ex, 400, """{"error":"invalid_grant"}""")
        }
        s.createContext("/userinfo") { ex ->
            val token = ex.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")
            if (token in sessions) reply(ex, 200, """{"name":"$userName"}""") else reply(ex, 401, "{}")
        }
        s.createContext("/logout") { ex ->
            sessions.remove(params(ex.requestBody.bufferedReader().readText())["token"])
            reply(ex, 200, "{}")
        }
        s.start()
        server = s
        return "http://127.0.0.1:${s.address.port}/"
    }

    fun stop() {
        server?.stop(0)
        server = null
    }

    /**
     * Plays the browser of the login screen's [webView] (Robolectric's loads nothing): opens the
     * page it was given here and hands the redirect back to the screen.
     */
    fun browse(webView: WebView) {
        val c = URL(shadowOf(webView).lastLoadedUrl).openConnection() as HttpURLConnection
        c.instanceFollowRedirects = false
        val location = c.getHeaderField("Location")
        c.disconnect()
        @Suppress("DEPRECATION")
        shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, location)
    }

    private fun params(text: String?): Map<String, String> = text.orEmpty().split('&').filter { '=' in it }
        .associate { URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8") }

    private fun reply(ex: HttpExchange, status: Int, json: String) {
        val body = json.toByteArray()
        ex.responseHeaders.add("Content-Type", "application/json")
        ex.sendResponseHeaders(status, body.size.toLong())
        ex.responseBody.use { it.write(body) }
    }
}
