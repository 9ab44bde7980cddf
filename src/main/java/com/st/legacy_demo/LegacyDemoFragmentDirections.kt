/*
 * Lets code on the legacy demo screen reach the showcase graph's global destinations. Each
 * function forwards its arguments unchanged to DemoShowcaseNavGraphDirections and returns that
 * NavDirections.
 */
package com.st.legacy_demo

import androidx.navigation.NavDirections
import com.st.demo_showcase.DemoShowcaseNavGraphDirections

/**
 * The private constructor means only the companion functions are ever used.
 */
class LegacyDemoFragmentDirections private constructor() {
  companion object {
    /**
     * demoName defaults to null, so callers may pass just the node id.
     */
    fun globalActionToPnplFragment(nodeId: String, demoName: String? = null): NavDirections =
        DemoShowcaseNavGraphDirections.globalActionToPnplFragment(nodeId, demoName)

    fun globalActionToDebugConsole(): NavDirections =
        DemoShowcaseNavGraphDirections.globalActionToDebugConsole()

    fun globalActionToHomeFragment(): NavDirections =
        DemoShowcaseNavGraphDirections.globalActionToHomeFragment()

    fun globalActionToLogSettings(): NavDirections =
        DemoShowcaseNavGraphDirections.globalActionToLogSettings()

    /**
     * The serial console needs the node id, unlike the debug console and log settings actions.
     */
    fun globalActionToSerialConsole(nodeId: String): NavDirections =
        DemoShowcaseNavGraphDirections.globalActionToSerialConsole(nodeId)

    fun actionUserProfilingNavGraphToDemoList(): NavDirections =
        DemoShowcaseNavGraphDirections.actionUserProfilingNavGraphToDemoList()
  }
}
