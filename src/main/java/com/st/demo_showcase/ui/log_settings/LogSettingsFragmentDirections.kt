/*
 * Exposes the navigation graph's global actions to the log settings screen by forwarding each call
 * unchanged to DemoShowcaseNavGraphDirections, so callers here get NavDirections without using the
 * graph-level class.
 */
package com.st.demo_showcase.ui.log_settings

import androidx.navigation.NavDirections
import com.st.demo_showcase.DemoShowcaseNavGraphDirections

/**
 * The private constructor blocks instances, so only the companion functions are used.
 */
class LogSettingsFragmentDirections private constructor() {
  companion object {
    /**
     * demoName defaults to null, and both arguments pass through as given.
     */
    public fun globalActionToPnplFragment(nodeId: String, demoName: String? = null):
        NavDirections = DemoShowcaseNavGraphDirections.globalActionToPnplFragment(nodeId, demoName)

    public fun globalActionToDebugConsole(): NavDirections =
        DemoShowcaseNavGraphDirections.globalActionToDebugConsole()

    public fun globalActionToHomeFragment(): NavDirections =
        DemoShowcaseNavGraphDirections.globalActionToHomeFragment()

    public fun globalActionToLogSettings(): NavDirections =
        DemoShowcaseNavGraphDirections.globalActionToLogSettings()

    public fun globalActionToSerialConsole(nodeId: String): NavDirections =
        DemoShowcaseNavGraphDirections.globalActionToSerialConsole(nodeId)

    public fun actionUserProfilingNavGraphToDemoList(): NavDirections =
        DemoShowcaseNavGraphDirections.actionUserProfilingNavGraphToDemoList()
  }
}
