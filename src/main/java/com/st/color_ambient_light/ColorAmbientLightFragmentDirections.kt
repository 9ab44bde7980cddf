/*
 * Lists the navigation actions available from the color ambient light fragment. Every function
 * delegates to DemoShowcaseNavGraphDirections, so targets and argument names are defined there.
 * The private constructor leaves only the companion functions usable.
 */
package com.st.color_ambient_light

import androidx.navigation.NavDirections
import com.st.demo_showcase.DemoShowcaseNavGraphDirections

public class ColorAmbientLightFragmentDirections private constructor() {
  public companion object {
    /**
     * demoName defaults to null, so callers may pass only the node id.
     */
    public fun globalActionToPnplFragment(nodeId: String, demoName: String? = null): NavDirections {
      return DemoShowcaseNavGraphDirections.globalActionToPnplFragment(nodeId, demoName)
    }

    public fun globalActionToDebugConsole(): NavDirections =
        DemoShowcaseNavGraphDirections.globalActionToDebugConsole()

    public fun globalActionToHomeFragment(): NavDirections =
        DemoShowcaseNavGraphDirections.globalActionToHomeFragment()

    public fun globalActionToLogSettings(): NavDirections =
        DemoShowcaseNavGraphDirections.globalActionToLogSettings()

    /**
     * Needs the node id because the serial console action carries it as an argument, unlike the
     * other argument-free actions.
     */
    public fun globalActionToSerialConsole(nodeId: String): NavDirections {
      return DemoShowcaseNavGraphDirections.globalActionToSerialConsole(nodeId)
    }

    public fun actionUserProfilingNavGraphToDemoList(): NavDirections =
        DemoShowcaseNavGraphDirections.actionUserProfilingNavGraphToDemoList()
  }
}
