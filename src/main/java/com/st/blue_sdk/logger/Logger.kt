package com.st.blue_sdk.logger

import com.st.blue_sdk.features.Feature
import com.st.blue_sdk.features.FeatureUpdate

/** Writes the feature updates of the nodes whose logging is switched on for it. */
interface Logger {
    /** The logger's tag, as the log settings name it (LogType.tag). */
    val id: String

    /**
     * Runs on the notification path, from the GATT callback, so slow work has to move off this
     * thread.
     */
    fun log(nodeId: String, feature: Feature<*>, update: FeatureUpdate<*>)

    /** Deletes what was logged. */
    fun clear()
}
