package com.st.blue_sdk.board_catalog.db

import kotlinx.serialization.json.Json

/** The catalog's JSON settings, shared by the API and the Room converters (columns hold JSON text). */
object BoardCatalogConverters {
    /**
     * Unknown keys from a newer server are skipped. A null or unknown enum value for a field with
     * a default takes the default.
     */
    val json = Json { ignoreUnknownKeys = true; coerceInputValues = true }

    /**
     * Reified, so the serializer is resolved at the call site from T.
     */
    inline fun <reified T> encode(value: T): String = json.encodeToString(value)

    inline fun <reified T> decode(text: String): T = json.decodeFromString(text)
}
