package com.st.blue_sdk.board_catalog

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import com.st.blue_sdk.BuildConfig
import com.st.blue_sdk.board_catalog.api.BoardCatalogApi
import com.st.blue_sdk.board_catalog.db.BoardCatalogDao
import com.st.blue_sdk.board_catalog.models.BleCharacteristic
import com.st.blue_sdk.board_catalog.models.BoardCatalog
import com.st.blue_sdk.board_catalog.models.BoardDescription
import com.st.blue_sdk.board_catalog.models.BoardFirmware
import com.st.blue_sdk.board_catalog.models.Sensor
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.serialization.json.Json
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Downloads the catalog into the database on first use and on [reset], then answers from the
 * database; with no server and an empty database, the catalog shipped in the assets is used.
 */
@Singleton
class BoardCatalogRepoImpl @Inject constructor(
    private val api: BoardCatalogApi,
    private val db: BoardCatalogDao,
    private val json: Json,
    private val coroutineScope: CoroutineScope,
    private val stAppVersion: String,
    private val pref: SharedPreferences,
    @ApplicationContext private val context: Context
) : BoardCatalogRepo {

    companion object {
        /** Preference: the URL of a catalog server to use instead of the default one. */
        const val PREF_CUSTOM_DB_URL = "custom_db_url"
        /** Preference: when the catalog was last downloaded (ms since the epoch). */
        const val PREF_LAST_DOWNLOAD = "last_download"
        /** The catalog file, under the server's base URL and in the assets. */
        const val CATALOG_FILE = "catalog.json"
        private const val TAG = "BoardCatalogRepo"
    }

    private var loading: Deferred<Unit>? = null

    /** A load queued after the running one, in the SDK scope so a cancelled caller can't cut it short. */
    @Synchronized
    private fun reload(): Deferred<Unit> {
        val previous = loading
        // join() does not rethrow, so this load runs after the previous one even if that one
        // failed. Loads therefore run one at a time, in call order. The async runs in the injected
        // scope, so cancelling the caller's coroutine doesn't abort it.
        return coroutineScope.async { previous?.join(); load() }.also { loading = it }
    }

    /** The first load (or a new one after a failed load). */
    @Synchronized
    private fun loaded(): Deferred<Unit> = loading?.takeUnless { it.isCancelled } ?: reload()

    private suspend fun <T> fromDb(query: suspend () -> T): T {
        // await() rethrows a load failure, so the query never runs on a half-initialised database.
        loaded().await()
        return query()
    }

    /**
     * A custom URL gets a trailing "/" so the file lands as a path segment, for example ".../db"
     * becomes ".../db/catalog.json". With no custom URL, the app version is formatted into the
     * build's base URL.
     */
    private fun baseUrl(): String = pref.getString(PREF_CUSTOM_DB_URL, null)
        ?.let { if (it.endsWith("/")) it else "$it/" }
        ?: String.format(BuildConfig.BLUESTSDK_DB_BASE_URL, stAppVersion)

    /**
     * A failed download keeps whatever the database already holds. The bundled asset is read only
     * when the database has no firmwares at all.
     */
    private suspend fun load() {
        val catalog = try {
            api.getCatalog(baseUrl() + CATALOG_FILE)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.w(TAG, "catalog download failed: $e")
            null
        }
        if (catalog != null) {
            // The download time is recorded only after a server catalog is stored, never for the
            // asset.
            store(catalog)
            pref.edit().putLong(PREF_LAST_DOWNLOAD, System.currentTimeMillis()).apply()
        } else if (db.getDeviceFirmwares().isEmpty()) {
            // If the asset is missing or unparsable, this throws and fails the load. Callers then
            // get that exception from await().
            val text = context.assets.open(CATALOG_FILE).bufferedReader().use { it.readText() }
            store(json.decodeFromString(BoardCatalog.serializer(), text))
        }
    }

    /** Replaces the firmwares and boards; sensors and characteristics are replaced by key. */
    private suspend fun store(catalog: BoardCatalog) {
        // Firmwares and boards are cleared first, so entries dropped from the new catalog
        // disappear. Sensors and characteristics are only overwritten by key, so old rows stay.
        db.deleteAllEntries()
        db.deleteAllDescEntries()
        db.add(catalog.firmwares)
        db.addDesc(catalog.boards)
        db.addSensors(catalog.sensorAdapters)
        db.addBleCharacteristics(catalog.characteristics)
    }

    override suspend fun getBoardCatalog(): List<BoardFirmware> = fromDb { db.getDeviceFirmwares() }

    /**
     * Uses the first match in the DAO's ble_dev_id DESC order, comparing ignoring case; null when
     * no firmware of that board has [bleFwId].
     */
    override suspend fun getFwDetailsNode(deviceId: String, bleFwId: String): BoardFirmware? =
        getFwCompatibleWithBoard(deviceId).firstOrNull { it.bleFwId.equals(bleFwId, ignoreCase = true) }

    override suspend fun getFwCompatibleWithBoard(deviceId: String): List<BoardFirmware> =
        getBoardCatalog().filter { it.bleDevId.equals(deviceId, ignoreCase = true) }

    override suspend fun getBoardsDescription(): List<BoardDescription> = fromDb { db.getBoardsDescription() }

    override suspend fun getBoardDescription(deviceId: String): BoardDescription? =
        getBoardsDescription().firstOrNull { it.bleDevId.equals(deviceId, ignoreCase = true) }

    override suspend fun getSensorAdapters(): List<Sensor> = fromDb { db.getSensorsDescription() }

    override suspend fun getBleCharacteristics(): List<BleCharacteristic> = fromDb { db.getBleCharacteristics() }

    override suspend fun reset(url: String?) {
        // apply() updates the in-memory preferences at once, so the load below already sees the
        // new URL. A null url restores the default server.
        pref.edit().apply { if (url == null) remove(PREF_CUSTOM_DB_URL) else putString(PREF_CUSTOM_DB_URL, url) }.apply()
        // Waits for any running load first, then downloads. If this load fails, the exception is
        // thrown here.
        reload().await()
    }
}
