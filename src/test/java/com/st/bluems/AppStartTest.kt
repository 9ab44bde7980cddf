/*
 * Launches MainActivity with the first run marked done and checks that navigation lands on the
 * home destination. It also checks that an application message was logged under the analytics tag.
 */
package com.st.bluems

import androidx.navigation.findNavController
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.st.testing.FirstRunDone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowLog

@RunWith(AndroidJUnit4::class)
class AppStartTest {
    @get:Rule val firstRunDone = FirstRunDone()

    @Test
    fun startsThroughHiltIntoHome() {
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            scenario.onActivity { activity ->
                val nav = activity.findNavController(R.id.nav_host_fragment_content_main)
                assertEquals(R.id.homeFragment, nav.currentDestination?.id)
                // Robolectric's ShadowLog keeps log lines, so the startup message can be looked up
                // by tag.
                assertTrue("Application {Version=5.2.5}" in ShadowLog.getLogsForTag("EtnaAnalytics").map { it.msg })
            }
        }
    }
}
