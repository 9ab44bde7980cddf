package com.st.internal.impl.etna_analytics

/** One analytics event: its name and its properties. */
data class EtnaDefaultAnalyticsEvent(val name: String, val properties: Map<String, String>)
