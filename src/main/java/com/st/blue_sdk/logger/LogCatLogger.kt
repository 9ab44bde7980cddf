/*
 * Writes each update as one info line on the Android log, tagged with the logger id. It stores
 * nothing of its own, so clear has nothing to delete.
 */
package com.st.blue_sdk.logger

import android.util.Log
import com.st.blue_sdk.features.Feature
import com.st.blue_sdk.features.FeatureUpdate
import javax.inject.Inject
import javax.inject.Singleton

/** Prints each update on the Android log. */
@Singleton
class LogCatLogger @Inject constructor() : Logger {
    override val id = "LogCatLogger"

    override fun log(nodeId: String, feature: Feature<*>, update: FeatureUpdate<*>) {
        Log.i(id, "$nodeId ${feature.name} ${update.timeStamp}: ${update.data.logValue}")
    }

    override fun clear() = Unit
}
