/*
 * Keeps StPreferences values in a preferences DataStore. The init coroutine reads the store once
 * into an in-memory string map, the favourites flow and the home filter, then completes loaded.
 * Reads come from memory. Each write updates memory first, then starts a DataStore edit
 * undispatched, so edits are queued in the order of the calls. setProfile and setLevel also report
 * to every analytics service.
 */
package com.st.preferences

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import com.st.core.api.ApplicationAnalyticsService
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import javax.inject.Inject
import javax.inject.Singleton

/**
 * [StPreferences] in a preferences DataStore. The stored values are read once, in the background
 * ([awaitLoaded] waits for them); then reads answer at once and every change is written back, in
 * the order of the calls (each edit is queued before its call returns).
 */
@Singleton
class StPreferencesImpl @Inject constructor(
    private val dataStore: DataStore<Preferences>,
    private val coroutineScope: CoroutineScope,
    private val appAnalyticsService: Set<@JvmSuppressWildcards ApplicationAnalyticsService>
) : StPreferences {
    /**
     * FAVOURITES is a string-set key. The other names are keys in the string map, stored through
     * putString.
     */
    private companion object {
        val FAVOURITES = stringSetPreferencesKey("favourite_devices")
        const val TERMS = "terms_accepted"
        const val FIRST_RUN = "first_run_done"
        const val PROFILE = "user_profile"
        const val LEVEL = "user_level"
        const val FILTER_FAVOURITES = "filter_only_favourites"
        const val FILTER_RSSI = "filter_min_rssi"
    }

    /**
     * A copy of every string preference. It is always accessed under synchronized(values), since
     * it is written from the loading coroutine and from callers.
     */
    private val values: MutableMap<String, String> = mutableMapOf()
    private val _favourites = MutableStateFlow<Set<String>>(emptySet())
    private val _homeFilter = MutableStateFlow(HomeFilter())
    private val loaded = CompletableDeferred<Unit>()

    init {
        coroutineScope.launch {
            // If reading fails, empty preferences are used, so every getter returns its default
            // and loading still completes.
            val stored = runCatching { dataStore.data.first() }.getOrDefault(emptyPreferences())
            // Only String values are copied. The favourites set is read separately below.
            synchronized(values) { stored.asMap().forEach { (k, v) -> if (v is String) values[k.name] = v } }
            _favourites.value = stored[FAVOURITES] ?: emptySet()
            // Only "true" turns the favourites filter on. A missing or non-numeric RSSI gives
            // null.
            _homeFilter.value = HomeFilter(values[FILTER_FAVOURITES] == "true", values[FILTER_RSSI]?.toIntOrNull())
            loaded.complete(Unit)
        }
    }

    override suspend fun awaitLoaded() = loaded.await()

    override val favouriteDevices: StateFlow<Set<String>> = _favourites.asStateFlow()
    override val homeFilter: StateFlow<HomeFilter> = _homeFilter.asStateFlow()

    override fun getString(key: String): String? = synchronized(values) { values[key] }

    override fun putString(key: String, value: String?) {
        synchronized(values) { if (value == null) values.remove(key) else values[key] = value }
        // UNDISPATCHED runs the edit in the caller's thread until its first suspension, which
        // queues it before putString returns.
        coroutineScope.launch(start = CoroutineStart.UNDISPATCHED) {
            // A null value removes the key, so it reads back as missing.
            dataStore.edit { if (value == null) it.remove(stringPreferencesKey(key)) else it[stringPreferencesKey(key)] = value }
        }
    }

    override fun isTermsAccepted(): Boolean = getString(TERMS) == "true"
    override fun setTermsAccepted(accepted: Boolean) = putString(TERMS, accepted.toString())
    override fun isFirstRunDone(): Boolean = getString(FIRST_RUN) == "true"
    override fun setFirstRunDone(done: Boolean) = putString(FIRST_RUN, done.toString())
    override fun getProfile(): String? = getString(PROFILE)
    override fun getLevel(): String? = getString(LEVEL)

    override fun setProfile(profile: String) {
        putString(PROFILE, profile)
        // Every bound analytics service gets the new profile.
        appAnalyticsService.forEach { it.reportProfile(profile) }
    }

    override fun setLevel(level: String) {
        putString(LEVEL, level)
        appAnalyticsService.forEach { it.reportLevel(level) }
    }

    override fun toggleFavourite(deviceId: String) {
        // Toggling a device that is in the set removes it; otherwise it is added.
        val set = _favourites.value.let { if (deviceId in it) it - deviceId else it + deviceId }
        _favourites.value = set
        coroutineScope.launch(start = CoroutineStart.UNDISPATCHED) { dataStore.edit { it[FAVOURITES] = set } }
    }

    override fun setHomeFilter(filter: HomeFilter) {
        _homeFilter.value = filter
        putString(FILTER_FAVOURITES, filter.onlyFavourites.toString())
        // A null minRssi removes the key, so after the next load the filter reads back as null.
        putString(FILTER_RSSI, filter.minRssi?.toString())
    }
}
