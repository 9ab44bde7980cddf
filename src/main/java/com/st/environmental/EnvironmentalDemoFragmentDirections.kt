/*
 * Gives the environmental demo screen its navigation directions by passing each call straight to
 * DemoShowcaseNavGraphDirections and returning the NavDirections built there unchanged.
 */
package com.st.environmental

import androidx.navigation.NavDirections
import com.st.demo_showcase.DemoShowcaseNavGraphDirections

/**
 * The private constructor leaves the companion functions as the only way to use this class.
 */
class EnvironmentalDemoFragmentDirections private constructor() {
  companion object {
    /**
     * Omitting demoName passes null onward along with nodeId.
     */
    fun globalActionToPnplFragment(nodeId: String, demoName: String? = null):
        NavDirections = DemoShowcaseNavGraphDirections.globalActionToPnplFragment(nodeId, demoName)

    fun globalActionToDebugConsole(): NavDirections =
        DemoShowcaseNavGraphDirections.globalActionToDebugConsole()

    fun globalActionToHomeFragment(): NavDirections =
        DemoShowcaseNavGraphDirections.globalActionToHomeFragment()

    fun globalActionToLogSettings(): NavDirections =
        DemoShowcaseNavGraphDirections.globalActionToLogSettings()

    /**
     * nodeId is forwarded as given.
     */
    fun globalActionToSerialConsole(nodeId: String): NavDirections =
        DemoShowcaseNavGraphDirections.globalActionToSerialConsole(nodeId)

    fun actionUserProfilingNavGraphToDemoList(): NavDirections =
        DemoShowcaseNavGraphDirections.actionUserProfilingNavGraphToDemoList()
  }
}
