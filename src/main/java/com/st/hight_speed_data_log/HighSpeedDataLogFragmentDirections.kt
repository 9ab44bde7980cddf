/*
 * Exposes the shared demo showcase navigation graph's global actions under this fragment's own
 * directions class. Each function forwards its arguments unchanged and returns the NavDirections
 * that the graph builds.
 */
package com.st.hight_speed_data_log

import androidx.navigation.NavDirections
import com.st.demo_showcase.DemoShowcaseNavGraphDirections

/**
 * The private constructor leaves the companion functions as the only way to use this class.
 */
class HighSpeedDataLogFragmentDirections private constructor() {
    companion object {
        /**
         * When demoName is omitted, null is passed on to the graph action.
         */
        fun globalActionToPnplFragment(
            nodeId: String,
            demoName: String? = null
        ): NavDirections = DemoShowcaseNavGraphDirections.globalActionToPnplFragment(nodeId, demoName)

        fun globalActionToDebugConsole(): NavDirections =
            DemoShowcaseNavGraphDirections.globalActionToDebugConsole()

        fun globalActionToHomeFragment(): NavDirections =
            DemoShowcaseNavGraphDirections.globalActionToHomeFragment()

        fun globalActionToLogSettings(): NavDirections =
            DemoShowcaseNavGraphDirections.globalActionToLogSettings()

        fun globalActionToSerialConsole(
            nodeId: String
        ): NavDirections = DemoShowcaseNavGraphDirections.globalActionToSerialConsole(nodeId)

        /**
         * Takes no arguments and returns the shared graph's demo list action.
         */
        fun actionUserProfilingNavGraphToDemoList(): NavDirections =
            DemoShowcaseNavGraphDirections.actionUserProfilingNavGraphToDemoList()
    }
}
