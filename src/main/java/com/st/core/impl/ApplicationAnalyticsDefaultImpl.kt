/*
 * Implements analytics by writing one debug log line per call. It keeps no state and sends nothing
 * elsewhere. Each method formats its arguments into one message and hands it to report.
 */
package com.st.core.impl

import android.app.Activity
import android.app.Application
import android.content.Context
import android.util.Log
import com.st.core.api.ApplicationAnalyticsService
import javax.inject.Inject
import javax.inject.Singleton

/** The analytics of a build without a tracking service: each report goes to the Android log. */
@Singleton
class ApplicationAnalyticsDefaultImpl @Inject constructor() : ApplicationAnalyticsService {
    /**
     * Every report uses Log.d with the one tag "ApplicationAnalytics", so filtering on that tag
     * shows them all.
     */
    private fun report(what: String) {
        Log.d("ApplicationAnalytics", what)
    }

    /**
     * The application and activity are ignored; only the enum name is logged.
     */
    override fun createAnalytics(
        etnaApplication: ApplicationAnalyticsService.ApplicationNameEtna,
        application: Application,
        activity: Activity
    ) = report("createAnalytics $etnaApplication")

    /**
     * Logs only the package name of the context.
     */
    override fun reportApplicationAnalytics(context: Context) = report("application ${context.packageName}")
    override fun reportProfile(profile: String) = report("profile $profile")
    override fun reportLevel(level: String) = report("level $level")
    override fun reportNodeAnalytics(nodeName: String, nodeType: String, fwVersion: String, fwFullName: String) =
        report("node $nodeName $nodeType $fwVersion $fwFullName")

    override fun startDemoAnalytics(demoName: String) = report("demo start $demoName")
    /**
     * The stop message carries no demo name.
     */
    override fun stopDemoAnalytics() = report("demo stop")
    override fun flowExampleAppAnalytics(flowName: String) = report("flow example $flowName")
    /**
     * Expert flows are logged as "flow custom".
     */
    override fun flowExpertAppAnalytics(flowName: String) = report("flow custom $flowName")
    /**
     * A null odr is printed as "null".
     */
    override fun flowExpertAppInputSensorAnalytics(id: String, model: String, odr: Double?) =
        report("flow input $id $model $odr")

    override fun flowExpertAppFunctionAnalytics(id: String, desc: String) = report("flow function $id $desc")
    override fun flowExpertAppOutputAnalytics(id: String, desc: String) = report("flow output $id $desc")
}
