/*
 * Declares the analytics calls the app makes: a setup call with the application's name, then
 * reports of the application, profile, level, node, demo start and stop, and the flows chosen and
 * built. Implementations decide where the reports go.
 */
package com.st.core.api

import android.app.Activity
import android.app.Application
import android.content.Context

/** Usage analytics of the app: application, profile, nodes, demos and flows. */
interface ApplicationAnalyticsService {
    /**
     * The application names that createAnalytics can receive.
     */
    enum class ApplicationNameEtna {
        STBLESensorDev, STBLESensorRel, STAssetTrackingDev, STAssetTrackingRel, STVespucciDev
    }

    /**
     * Receives the application and activity along with the name.
     */
    fun createAnalytics(etnaApplication: ApplicationNameEtna, application: Application, activity: Activity)
    fun reportApplicationAnalytics(context: Context)
    fun reportProfile(profile: String)
    fun reportLevel(level: String)
    fun reportNodeAnalytics(nodeName: String, nodeType: String, fwVersion: String, fwFullName: String)
    fun startDemoAnalytics(demoName: String)
    fun stopDemoAnalytics()
    fun flowExampleAppAnalytics(flowName: String)
    fun flowExpertAppAnalytics(flowName: String)
    /**
     * odr may be null.
     */
    fun flowExpertAppInputSensorAnalytics(id: String, model: String, odr: Double?)
    fun flowExpertAppFunctionAnalytics(id: String, desc: String)
    fun flowExpertAppOutputAnalytics(id: String, desc: String)
}
