package com.st.internal.impl.etna_analytics

/** Events of a demo run. */
object DemoEtnaAnalytics {
    /** The demo's name and how long it ran, in whole seconds. */
    fun stopDemoEvent(demoName: String, durationMs: Long): List<EtnaDefaultAnalyticsEvent> = listOf(
        EtnaDefaultAnalyticsEvent("Demo", mapOf("Name" to demoName)),
        EtnaDefaultAnalyticsEvent("Demo", mapOf("Duration" to (durationMs / 1000).toString()))
    )
}
