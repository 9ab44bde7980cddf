/*
 * Sends analytics events for an app through one Azure-backed tracker, held in the companion object
 * and so shared by every instance. `createAnalytics` must run first with an application that has a
 * key. Until then, every report method builds its events but drops them through the null-safe
 * `trackEvent` call. Device and package data comes from the nested `ApplicationInfo`, node and
 * flow events come from helper factories, and a demo run is timed between `startDemoAnalytics` and
 * `stopDemoAnalytics`.
 */
package com.st.internal.impl

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import android.util.Log
import com.st.core.api.ApplicationAnalyticsService
import com.st.internal.impl.etna_analytics.DemoEtnaAnalytics
import com.st.internal.impl.etna_analytics.EtnaAzureAnalytics
import com.st.internal.impl.etna_analytics.EtnaDefaultAnalyticsEvent
import com.st.internal.impl.etna_analytics.FlowEtnaAnalytics
import com.st.internal.impl.etna_analytics.NodeEtnaAnalytics
import java.text.DateFormat
import java.util.Date
import javax.inject.Inject
import javax.inject.Singleton

/**
 * @brief This is an implementation of ApplicationAnalyticsService
 *
 * @details
 * This implementation logs on Azure.
 */
@Singleton
class ApplicationAnalyticsPrivateImpl @Inject constructor() :
    ApplicationAnalyticsService {

    companion object {
        private const val TAG = "ApplicationAnalyticsService"
        /**
         * Null until `createAnalytics` finds a key. Each later successful call replaces it for all
         * instances.
         */
        private var etnaAzureAnalytics: EtnaAzureAnalytics? = null
    }

    override fun createAnalytics(
        etnaApplication: ApplicationAnalyticsService.ApplicationNameEtna,
        application: Application,
        activity: Activity
    ) {
        Log.d(TAG, "Private Impl for createAnalytics")
        // An application missing from `keyMapEtna` leaves the tracker unchanged: still null, or
        // the one from an earlier call. `keyMapEtna` is declared lower down, but it is initialized
        // during construction, so it is ready here.
        keyMapEtna[etnaApplication]?.let { appKey ->
            etnaAzureAnalytics = EtnaAzureAnalytics(appKey, true, application)
            // `setup` runs only on the newly built tracker, with the activity passed in.
            etnaAzureAnalytics?.setup(activity)
        }
    }

    //
    // Application information
    //
    private enum class EventsPhoneAppKey(val id: String) {
        /**
         * Each `id` is the property key inside a single-entry event map.
         */
        PhoneModel("Model"),
        PhoneBrand("Manufacturer"),
        PhoneOs("Os version"),
        AppVersion("Version"),
        Profile("Profile"),
        Level("Level")
    }

    override fun reportApplicationAnalytics(context: Context) {
        Log.d(TAG, "Private Impl for reportApplicationAnalytics")
        val appInfo = ApplicationInfo(context)
        // Uses `Any?.toString()`, so a null label becomes the text "null" and does not throw.
        var trackValue: String = appInfo.name.toString()
        trackValue += " First Inst ${appInfo.firstInstallation}"
        val initAnalyticsEvent =
            EtnaDefaultAnalyticsEvent("Init", mapOf("Application" to trackValue))

        etnaAzureAnalytics?.trackEvent(initAnalyticsEvent)

        // The three phone events are sent separately under the same name "Phone", each carrying
        // one key.
        EtnaDefaultAnalyticsEvent(
            "Phone",
            mapOf(EventsPhoneAppKey.PhoneModel.id to Build.MODEL)
        )
            .let { etnaAzureAnalytics?.trackEvent(it) }

        EtnaDefaultAnalyticsEvent(
            "Phone",
            mapOf(EventsPhoneAppKey.PhoneBrand.id to Build.MANUFACTURER)
        )
            .let { etnaAzureAnalytics?.trackEvent(it) }

        EtnaDefaultAnalyticsEvent(
            "Phone",
            mapOf(EventsPhoneAppKey.PhoneOs.id to Build.VERSION.RELEASE)
        )
            .let { etnaAzureAnalytics?.trackEvent(it) }

        // A null `versionName` is sent as the text "null", while an unreadable package gives
        // "UNKNOWN".
        EtnaDefaultAnalyticsEvent(
            "Application",
            mapOf(EventsPhoneAppKey.AppVersion.id to appInfo.version.toString())
        )
            .let { etnaAzureAnalytics?.trackEvent(it) }
    }

    override fun reportProfile(profile: String) {
        Log.d(TAG, "Private Impl for reportProfile")
        // Profile and level share the event name "ProfileAndLevel" and differ only by the key in
        // the map.
        EtnaDefaultAnalyticsEvent(
            "ProfileAndLevel",
            mapOf(EventsPhoneAppKey.Profile.id to profile)
        )
            .let { etnaAzureAnalytics?.trackEvent(it) }
    }

    override fun reportLevel(level: String) {
        Log.d(TAG, "Private Impl for reportLevel")
        EtnaDefaultAnalyticsEvent(
            "ProfileAndLevel",
            mapOf(EventsPhoneAppKey.Level.id to level)
        )
            .let { etnaAzureAnalytics?.trackEvent(it) }
    }

    //
    // Node
    //

    // Analytics key for each application
    private val keyMapEtna = mapOf(
        ApplicationAnalyticsService.ApplicationNameEtna.STBLESensorDev to "<STBLESENSOR_DEV_APP_KEY>",
        ApplicationAnalyticsService.ApplicationNameEtna.STBLESensorRel to "<STBLESENSOR_REL_APP_KEY>",
        ApplicationAnalyticsService.ApplicationNameEtna.STAssetTrackingDev to "<STASSETTRACKING_DEV_APP_KEY>",
        ApplicationAnalyticsService.ApplicationNameEtna.STAssetTrackingRel to "<STASSETTRACKING_REL_APP_KEY>",
        ApplicationAnalyticsService.ApplicationNameEtna.STVespucciDev to "<STVESPUCCI_DEV_APP_KEY>"
    )

    override fun reportNodeAnalytics(
        nodeName: String,
        nodeType: String,
        fwVersion: String,
        fwFullName: String
    ) {
        Log.d(TAG, "Private Impl for reportNodeAnalytics")
        NodeEtnaAnalytics.createNodeTypeEvent(nodeType)
            .let { etnaAzureAnalytics?.trackEvent(it) }

        NodeEtnaAnalytics.createNodeNameEvent(nodeName)
            .let { etnaAzureAnalytics?.trackEvent(it) }

        NodeEtnaAnalytics.createNodeFWVersionEvent(fwVersion)
            .let { etnaAzureAnalytics?.trackEvent(it) }

        NodeEtnaAnalytics.createNodeFWFullNameEvent(fwFullName)
            .let { etnaAzureAnalytics?.trackEvent(it) }
    }

    //
    // Demo Analytics
    //
    private val minRunningTimeMS = 3000L

    /**
     * A start time of `0L` marks "no demo running", and `stopDemoAnalytics` checks for it.
     */
    private var currentDemoLog: Pair<String, Long> = Pair("NotStarted", 0L)
    override fun startDemoAnalytics(demoName: String) {
        Log.d(TAG, "Private Impl for startDemoAnalytics")
        // Calling start again overwrites the previous name and start time without reporting the
        // earlier run.
        currentDemoLog = Pair(demoName, Date().time)
    }

    override fun stopDemoAnalytics() {
        Log.d(TAG, "Private Impl for stopDemoAnalytics")
        // Without this check, a stop before any start would measure from the epoch and report a
        // huge duration.
        if (currentDemoLog.second != 0L) {
            val duration = Date().time - currentDemoLog.second
            // Only runs longer than 3000 ms are reported. For example, a stop 2500 ms after start
            // sends nothing and keeps the start time, so a later stop at 4000 ms still reports
            // 4000.
            if (duration > minRunningTimeMS) {
                DemoEtnaAnalytics.stopDemoEvent(currentDemoLog.first, duration)
                    .forEach {
                        etnaAzureAnalytics?.trackEvent(it)
                    }
                // The reset happens only after a report, so a short run stays open.
                currentDemoLog = Pair("NotStarted", 0L)
            }
        }
    }

    //
    // Flow Analytics
    //
    override fun flowExampleAppAnalytics(flowName: String) {
        // Example and custom flows differ only in the type label sent before the flow name.
        FlowEtnaAnalytics.createFlowTypeEvent("Example App").let {
            etnaAzureAnalytics?.trackEvent(it)
        }
        FlowEtnaAnalytics.createFlowNameEvent(flowName).let {
            etnaAzureAnalytics?.trackEvent(it)
        }
    }

    override fun flowExpertAppAnalytics(flowName: String) {
        FlowEtnaAnalytics.createFlowTypeEvent("Custom App").let {
            etnaAzureAnalytics?.trackEvent(it)
        }
        FlowEtnaAnalytics.createFlowNameEvent(flowName).let {
            etnaAzureAnalytics?.trackEvent(it)
        }
    }

    override fun flowExpertAppInputSensorAnalytics(
        id: String,
        model: String,
        odr: Double?
    ) {
        FlowEtnaAnalytics.createFlowInputEvent(
            id, model, odr
        ).let { etnaAzureAnalytics?.trackEvent(it) }
    }

    override fun flowExpertAppFunctionAnalytics(id: String, desc: String) {
        FlowEtnaAnalytics.createFlowFunctionEvent(id, desc).let {
            etnaAzureAnalytics?.trackEvent(it)
        }
    }

    override fun flowExpertAppOutputAnalytics(id: String, desc: String) {
        FlowEtnaAnalytics.createFlowOutputEvent(id, desc).let {
            etnaAzureAnalytics?.trackEvent(it)
        }
    }

    /**
     * Reads the app label, first-install time and version name once, at construction.
     */
    class ApplicationInfo(ctx: Context) {
        var name: CharSequence?
        var firstInstallation: String
        var version: CharSequence?

        init {
            val packageManager: PackageManager = ctx.packageManager
            var packageInfo: PackageInfo? = null
            try {
                // From TIRAMISU onward, the `PackageInfoFlags` overload is used, and the `Int`
                // flags overload is kept for older releases.
                packageInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    val flags = PackageManager.PackageInfoFlags.of(0)
                    packageManager.getPackageInfo(ctx.packageName, flags)
                } else {
                    packageManager.getPackageInfo(ctx.packageName, 0)
                }
            } catch (e: PackageManager.NameNotFoundException) {
                // The exception is only logged. `packageInfo` stays null and the fallback below
                // runs.
                e.printStackTrace()
            }
            if (packageInfo != null) {
                name = packageManager.getApplicationLabel(packageInfo.applicationInfo!!)
                // `firstInstallTime` is epoch milliseconds, and `DateFormat.format(Object)`
                // accepts a `Number` as well as a `Date`.
                firstInstallation =
                    DateFormat.getDateTimeInstance().format(packageInfo.firstInstallTime)
                version = packageInfo.versionName
            } else {
                // Fallback values: the package name stands in for the label, the current time for
                // the install time, and "UNKNOWN" for the version.
                name = ctx.packageName
                firstInstallation = DateFormat.getDateTimeInstance().format(Date())
                version = "UNKNOWN"
            }
        }
    }
}
