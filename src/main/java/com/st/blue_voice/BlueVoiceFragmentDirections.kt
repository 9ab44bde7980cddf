/*
 * Lists the navigation actions available from the BlueVoice screen, each passing its arguments
 * unchanged to DemoShowcaseNavGraphDirections, so destinations and argument handling live in that
 * shared graph.
 */
package com.st.blue_voice

import androidx.navigation.NavDirections
import com.st.demo_showcase.DemoShowcaseNavGraphDirections

/**
 * The private constructor means this class is used only through its companion functions.
 */
public class BlueVoiceFragmentDirections private constructor() {
  public companion object {
    /**
     * demoName defaults to null, so callers that only know the node can pass nodeId alone.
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
