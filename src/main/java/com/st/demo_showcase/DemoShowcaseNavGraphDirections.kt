/*
 * Builds navigation directions for the global actions of demo_showcase_nav_graph. Actions with
 * arguments are private data classes that build their Bundle on each read. Actions without
 * arguments use ActionOnlyNavDirections. Callers reach both only through the companion's
 * factories.
 */
package com.st.demo_showcase

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

/** The global actions of demo_showcase_nav_graph. */
class DemoShowcaseNavGraphDirections private constructor() {
  /**
   * As a data class, it compares equal by nodeId and demoName.
   */
  private data class GlobalActionToPnplFragment(
    public val nodeId: String,
    public val demoName: String? = null
  ) : NavDirections {
    public override val actionId: Int = R.id.global_action_to_pnplFragment

    /**
     * A new Bundle on each read; a null demoName is put as null under "demoName".
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("nodeId", this.nodeId)
        result.putString("demoName", this.demoName)
        return result
      }
  }

  /**
   * Carries only the node id.
   */
  private data class GlobalActionToSerialConsole(
    public val nodeId: String
  ) : NavDirections {
    public override val actionId: Int = R.id.global_action_to_serialConsole

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("nodeId", this.nodeId)
        return result
      }
  }

  /**
   * The constructor is private, so these factories are the only way to get directions.
   */
  public companion object {
    public fun globalActionToPnplFragment(nodeId: String, demoName: String? = null): NavDirections =
        GlobalActionToPnplFragment(nodeId, demoName)

    /**
     * No arguments, only the action id.
     */
    public fun globalActionToDebugConsole(): NavDirections =
        ActionOnlyNavDirections(R.id.global_action_to_debugConsole)

    public fun globalActionToHomeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.global_action_to_homeFragment)

    public fun globalActionToLogSettings(): NavDirections =
        ActionOnlyNavDirections(R.id.global_action_to_logSettings)

    public fun globalActionToSerialConsole(nodeId: String): NavDirections =
        GlobalActionToSerialConsole(nodeId)

    public fun actionUserProfilingNavGraphToDemoList(): NavDirections =
        ActionOnlyNavDirections(R.id.action_user_profiling_nav_graph_to_demo_list)
  }
}
