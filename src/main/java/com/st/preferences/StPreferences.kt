package com.st.preferences

import kotlinx.coroutines.flow.StateFlow

/** How the home screen filters the boards it lists. */
data class HomeFilter(val onlyFavourites: Boolean = false, val minRssi: Int? = null)

/** What the app remembers between starts. */
interface StPreferences {
    /** Waits until the stored values are read; before, reads give the defaults. */
    suspend fun awaitLoaded()

    /**
     * Stored as the string "true" or "false" under its own key. Any other text reads as false.
     */
    fun isTermsAccepted(): Boolean
    fun setTermsAccepted(accepted: Boolean)

    /** True once the welcome pages, terms and profile were gone through. */
    fun isFirstRunDone(): Boolean
    fun setFirstRunDone(done: Boolean)

    fun getProfile(): String?
    fun setProfile(profile: String)
    fun getLevel(): String?
    fun setLevel(level: String)

    /**
     * Ids of the favourite boards. Each toggle emits a new set.
     */
    val favouriteDevices: StateFlow<Set<String>>
    /**
     * Adds the id if it is absent and removes it if it is present.
     */
    fun toggleFavourite(deviceId: String)

    /**
     * Starts with no filter: not only favourites, and no RSSI floor.
     */
    val homeFilter: StateFlow<HomeFilter>
    fun setHomeFilter(filter: HomeFilter)

    /** Free keys, for the screens' own settings. */
    fun getString(key: String): String?
    fun putString(key: String, value: String?)
}
