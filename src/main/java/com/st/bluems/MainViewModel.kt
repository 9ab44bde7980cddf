package com.st.bluems

import android.app.Activity
import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.st.blue_sdk.BlueManager
import com.st.blue_sdk.board_catalog.BoardCatalogRepoImpl.Companion.PREF_CUSTOM_DB_URL
import com.st.blue_sdk.board_catalog.di.BoardCatalogModule
import com.st.core.api.ApplicationAnalyticsService
import com.st.core.api.ApplicationAnalyticsService.ApplicationNameEtna
import com.st.preferences.StPreferences
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

/** The app's start (analytics, first-run route), the first run's choices and the catalog server choice. */
@HiltViewModel
class MainViewModel @Inject constructor(
    private val stPreferences: StPreferences,
    private val blueManager: BlueManager,
    private val appAnalyticsService: Set<@JvmSuppressWildcards ApplicationAnalyticsService>
) : ViewModel() {
    companion object {
        /** Free preference: the catalog server URL the user gave. */
        const val CUSTOM_CATALOG = "custom_catalog_url"

        /**
         * The action that leaves home at a start: none once the first run is done; else the profile
         * when the terms were already accepted (a first run cut short), else the welcome pages.
         */
        fun startAction(preferences: StPreferences): Int? = when {
            // Checked first: once the first run is done, the terms flag no longer matters.
            preferences.isFirstRunDone() -> null
            preferences.isTermsAccepted() -> R.id.action_homeFragment_to_profileNavGraph
            else -> R.id.action_homeFragment_to_welcomeFragment
        }
    }

    /** Starts the analytics for [activity]'s app and reports the application. */
    fun startAnalytics(activity: Activity) = appAnalyticsService.forEach {
        // Debug builds report under the dev name and release builds under the release one, for
        // every analytics service in the set.
        it.createAnalytics(
            if (BuildConfig.DEBUG) ApplicationNameEtna.STBLESensorDev else ApplicationNameEtna.STBLESensorRel,
            activity.application, activity
        )
        it.reportApplicationAnalytics(activity)
    }

    /** [startAction] once the stored values are read. */
    suspend fun startAction(): Int? {
        // Waits so the choice is made from the stored values.
        stPreferences.awaitLoaded()
        return startAction(stPreferences)
    }

    fun isFirstRunDone() = stPreferences.isFirstRunDone()
    fun acceptTerms() = stPreferences.setTermsAccepted(true)
    fun profile() = stPreferences.getProfile()
    fun level() = stPreferences.getLevel()

    /** Stores (and so reports) the choice; true when it ends the first run. */
    fun chooseProfile(profile: String, level: String): Boolean {
        // Profile and level are stored on every call; only the first call also ends the first run
        // and returns true.
        stPreferences.setProfile(profile)
        stPreferences.setLevel(level)
        if (stPreferences.isFirstRunDone()) return false
        stPreferences.setFirstRunDone(true)
        return true
    }

    /**
     * Null when the user never gave a URL.
     */
    fun customCatalog(): String? = stPreferences.getString(CUSTOM_CATALOG)

    /** True while the catalog comes from the custom server. */
    fun isCatalogForced(context: Context) = catalogPrefs(context).contains(PREF_CUSTOM_DB_URL)

    /**
     * The URL is stored first, so forceCatalog() reads the new one.
     */
    fun setCustomCatalog(context: Context, url: String) {
        stPreferences.putString(CUSTOM_CATALOG, url)
        forceCatalog(context, true)
    }

    /** Points the catalog at the custom server, or back at the default one, and downloads it again. */
    fun forceCatalog(context: Context, force: Boolean) {
        // Null when not forcing or when no URL was stored; both cases remove the key and go back
        // to the default server.
        val url = customCatalog()?.takeIf { force }
        catalogPrefs(context).edit().apply { if (url != null) putString(PREF_CUSTOM_DB_URL, url) else remove(PREF_CUSTOM_DB_URL) }.apply()
        // A failed reset is swallowed, and the preference stays as just written.
        viewModelScope.launch { runCatching { blueManager.resetCatalog(url) } }
    }

    /**
     * These are the board catalog's own preferences, where PREF_CUSTOM_DB_URL is kept.
     */
    private fun catalogPrefs(context: Context) = BoardCatalogModule.WithProvides.providePreferences(context)
}
