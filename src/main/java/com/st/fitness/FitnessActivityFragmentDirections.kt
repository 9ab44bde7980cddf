/*
 * Exposes the navigation actions reachable from the fitness screen. Each function only forwards
 * its arguments to the matching DemoShowcaseNavGraphDirections call and returns that
 * NavDirections. The private constructor leaves the companion functions as the only way in.
 */
package com.st.fitness

import androidx.navigation.NavDirections
import com.st.demo_showcase.DemoShowcaseNavGraphDirections

class FitnessActivityFragmentDirections private constructor() {
  companion object {
    /**
     * demoName defaults to null, so callers may pass only the node id.
     */
    fun globalActionToPnplFragment(nodeId: String, demoName: String? = null): NavDirections =
        DemoShowcaseNavGraphDirections.globalActionToPnplFragment(nodeId, demoName)

    fun globalActionToDebugConsole(): NavDirections =
        DemoShowcaseNavGraphDirections.globalActionToDebugConsole()

    fun globalActionToHomeFragment(): NavDirections =
        DemoShowcaseNavGraphDirections.globalActionToHomeFragment()

    fun globalActionToLogSettings(): NavDirections =
        DemoShowcaseNavGraphDirections.globalActionToLogSettings()

    fun globalActionToSerialConsole(nodeId: String): NavDirections =
        DemoShowcaseNavGraphDirections.globalActionToSerialConsole(nodeId)

    fun actionUserProfilingNavGraphToDemoList(): NavDirections =
        DemoShowcaseNavGraphDirections.actionUserProfilingNavGraphToDemoList()
  }
}
