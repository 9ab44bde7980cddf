/*
 * Helpers shared by the showcase tests. openShowcase connects a FakeBoard and navigates the main
 * graph to the showcase with the node id. The extensions reach into the showcase's nested
 * NavHostFragment for its controller and current screen. Each lookup uses !! or a cast, so calling
 * it before the fragment exists throws.
 */
package com.st.demo_showcase

import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import com.st.bluems.MainActivity
import com.st.demo_showcase.ui.demo_show_case.DemoShowCase
import com.st.stubs.FakeBoard
import com.st.testing.connect
import org.robolectric.shadows.ShadowLooper

/** Connects [board] and opens its showcase as the home screen does; returns the showcase. */
fun openShowcase(activity: MainActivity, board: FakeBoard): DemoShowCase {
    val nodeId = connect(activity, board)
    activity.findNavController(com.st.bluems.R.id.nav_host_fragment_content_main)
        .navigate(com.st.bluems.R.id.demoShowCase, bundleOf("nodeId" to nodeId))
    // Running the queued main-looper work lets navigation and the fragment transaction finish
    // before the fragment is looked up.
    ShadowLooper.idleMainLooper()
    return showcase(activity)
}

/**
 * Reads the main NavHostFragment's primary fragment; the cast fails while another destination is
 * shown.
 */
fun showcase(activity: MainActivity): DemoShowCase =
    activity.supportFragmentManager.findFragmentById(com.st.bluems.R.id.nav_host_fragment_content_main)!!
        .childFragmentManager.primaryNavigationFragment as DemoShowCase

/** The controller of the showcase graph. */
val DemoShowCase.innerNav: NavController
    get() = (childFragmentManager.findFragmentById(R.id.nav_host_fragment_demo_showcase) as NavHostFragment).navController

/** Picks [entry] in the showcase's menu. */
fun ComposeTestRule.menu(entry: String) {
    onNodeWithContentDescription("Menu").performClick()
    onNodeWithText(entry).performClick()
    // Idles so callers can assert on the destination right away.
    waitForIdle()
}

/** The fragment the showcase graph shows now. */
val DemoShowCase.screen: Fragment
    get() = childFragmentManager.findFragmentById(R.id.nav_host_fragment_demo_showcase)!!.childFragmentManager.primaryNavigationFragment!!
