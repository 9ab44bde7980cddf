/*
 * Builds navigation directions that carry only an action ID and no arguments, each leading to the
 * home fragment. The private constructor leaves the companion functions as the only way to get
 * them.
 */
package com.st.bluems

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class NavGraphDirections private constructor() {
  companion object {
    public fun actionToHomeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_home_fragment)

    public fun actionUserProfilingNavGraphToHomeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_user_profiling_nav_graph_to_home_fragment)

    /**
     * Uses its own action ID, separate from the one above, so the first-time move from user
     * profiling can be set up apart from the regular one.
     */
    public fun actionUserProfilingNavGraphToHomeFragmentFirstTime(): NavDirections =
        ActionOnlyNavDirections(R.id.action_user_profiling_nav_graph_to_home_fragment_first_time)
  }
}
