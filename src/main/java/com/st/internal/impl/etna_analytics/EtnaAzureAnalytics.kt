package com.st.internal.impl.etna_analytics

import android.app.Activity
import android.app.Application
import android.util.Log

/**
 * Stand-in for the analytics service's client: the events that the app tracks are kept here (and
 * written to the Android log) instead of being sent.
 */
class EtnaAzureAnalytics(
    private val appKey: String,
    private val enabled: Boolean,
    private val application: Application
) {
    val trackedEvents = mutableListOf<EtnaDefaultAnalyticsEvent>()
    var activityName: String? = null
        private set

    fun setup(activity: Activity) {
        activityName = activity.localClassName
    }

    /**
     * Synchronized so that events from several threads are appended one at a time.
     */
    @Synchronized
    fun trackEvent(event: EtnaDefaultAnalyticsEvent) {
        // When disabled, an event is neither kept nor logged.
        if (!enabled) return
        trackedEvents += event
        Log.d("EtnaAnalytics", "${event.name} ${event.properties}")
    }
}
