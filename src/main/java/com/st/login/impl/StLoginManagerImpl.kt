/*
 * Runs the authorization-code sign-in against the configured service and publishes the signed-in
 * name. login builds the authorize page and lets LoginScreen capture the redirect. It checks the
 * redirect, then on the IO dispatcher trades the code at token and reads the name at userinfo
 * through call. The access token lives only in an in-memory field, so logout can notify the
 * service only after a login in this process.
 */
package com.st.login.impl

import android.app.Activity
import android.content.Context
import android.net.Uri
import com.st.login.STLoginConfig
import com.st.login.api.StLoginManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.util.UUID
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Sign-in with the service that the raw auth config names (JSON: "issuer", "client_id",
 * "redirect_uri"): the login screen opens the service's `authorize` page, the redirect brings a
 * code, which `token` trades for an access token; `userinfo` gives the user's name; `logout` ends
 * the session. The preference [PREF_AUTH_SERVER_URL] (file [PREFS]) replaces the issuer.
 */
@Singleton
class StLoginManagerImpl @Inject constructor(
    private val context: Context,
    private val config: STLoginConfig
) : StLoginManager {
    companion object {
        const val PREFS = "login"
        const val PREF_AUTH_SERVER_URL = "auth_server_url"
    }

    /**
     * Null while signed out; set only after both requests succeed.
     */
    private val _user = MutableStateFlow<String?>(null)
    override val user: StateFlow<String?> = _user.asStateFlow()
    private var token: String? = null

    /**
     * Read and parsed once, on first use.
     */
    private val auth by lazy {
        JSONObject(context.resources.openRawResource(config.authConfig).bufferedReader().use { it.readText() })
    }

    /**
     * The saved preference wins over the config's issuer. Trailing slashes are stripped and one is
     * added back, so "host", "host/" and "host//" all become "host/" before paths such as "token"
     * are appended.
     */
    private fun server(): String = (context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
        .getString(PREF_AUTH_SERVER_URL, null) ?: auth.getString("issuer")).trimEnd('/') + "/"

    private fun query(vararg params: Pair<String, String>): String =
        Uri.Builder().apply { params.forEach { (k, v) -> appendQueryParameter(k, v) } }.build().encodedQuery!!

    override suspend fun login(activity: Activity): Boolean {
        val server = server()
        val clientId = auth.getString("client_id")
        val redirect = auth.getString("redirect_uri")
        // A fresh random value per attempt; the redirect must echo it back, which ties the answer
        // to this request.
        val state = UUID.randomUUID().toString()
        val page = server + "authorize?" +
            query("response_type" to "code", "client_id" to clientId, "redirect_uri" to redirect, "state" to state)
        return LoginScreen(activity, page, redirect).run { answer ->
            answer.getQueryParameter("error")?.let { throw IOException(it) }
            // Checks run in order, each failing with IOException: a service error first, then a
            // mismatched or missing state, then a missing code.
            if (answer.getQueryParameter("state") != state) throw IOException("state")
            val code = answer.getQueryParameter("code") ?: throw IOException("code")
            // HttpURLConnection blocks, so both requests run off the caller's thread.
            withContext(Dispatchers.IO) {
                val access = call(server + "token", form = query("grant_type" to "authorization_code", "code" to code,
                    "redirect_uri" to redirect, "client_id" to clientId)).getString("access_token")
                val name = call(server + "userinfo", bearer = access).getString("name")
                // Assigned only after both calls return, so a failure leaves the previous session
                // untouched.
                token = access
                _user.value = name
            }
        }
    }

    override suspend fun logout() {
        val access = token ?: return
        // Local sign-out happens before the request, so the user is signed out even if the service
        // cannot be reached; runCatching drops that failure.
        token = null
        _user.value = null
        withContext(Dispatchers.IO) { runCatching { call(server() + "logout", form = query("token" to access)) } }
    }

    /** A request to the service: a form POST when [form] is given, else a GET; answers its JSON. */
    private fun call(url: String, form: String? = null, bearer: String? = null): JSONObject {
        val connection = URL(url).openConnection() as HttpURLConnection
        try {
            bearer?.let { connection.setRequestProperty("Authorization", "Bearer $it") }
            if (form != null) {
                connection.doOutput = true
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
                connection.outputStream.use { it.write(form.toByteArray()) }
            }
            // Any status outside 200..299 becomes IOException before the body is read.
            if (connection.responseCode !in 200..299) throw IOException("HTTP ${connection.responseCode}")
            // An empty body parses as an empty object, so a call with no answer body does not fail
            // on parsing.
            return JSONObject(connection.inputStream.bufferedReader().use { it.readText() }.ifEmpty { "{}" })
        } finally {
            connection.disconnect()
        }
    }
}
