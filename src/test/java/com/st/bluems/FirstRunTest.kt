/*
 * Drives the first start of MainActivity through Compose clicks and checks which fragment the
 * navigation controller shows after each step. walkToTerms pages through the four welcome titles
 * and must end on the terms screen. Both tests begin with it, so both depend on the app opening at
 * WelcomeFragment. The first test accepts the terms, picks a profile and level, reaches home with
 * an empty back stack, then launches a second activity that must open straight on home. The second
 * test declines and checks that acceptance is not stored.
 */
package com.st.bluems

import android.app.Activity
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.findNavController
import androidx.navigation.fragment.FragmentNavigator
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.st.bluems.ui.home.HomeFragment
import com.st.bluems.ui.welcome.WelcomeFragment
import com.st.terms.TermsFragment
import com.st.testing.stPreferences
import com.st.user_profiling.ProfileFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class FirstRunTest {
    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    /**
     * Reads the class name of the current navigation destination. The cast throws if the
     * destination is not a fragment destination. The activity parameter lets the second launched
     * activity be checked too.
     */
    private fun screen(activity: Activity = compose.activity) =
        (activity.findNavController(R.id.nav_host_fragment_content_main).currentDestination as FragmentNavigator.Destination).className

    private fun click(text: String) {
        compose.onNodeWithText(text).performClick()
        // Waiting for idle lets the navigation started by the click finish before the next
        // assertion reads the destination.
        compose.waitForIdle()
    }

    private fun walkToTerms() {
        assertEquals(WelcomeFragment::class.java.name, screen())
        listOf(R.string.st_welcome_title1, R.string.st_welcome_title2, R.string.st_welcome_title3, R.string.st_welcome_title4)
            .forEachIndexed { page, title ->
                compose.onNodeWithText(compose.activity.getString(title)).assertIsDisplayed()
                // Pages 0 to 2 are left with Next and the last with Get started. For example, the
                // fourth title has index 3 and takes the Get started branch.
                click(if (page < 3) "Next" else "Get started")
            }
        assertEquals(TermsFragment::class.java.name, screen())
    }

    @Test
    fun firstStartWalksWelcomeTermsProfileToHomeAndSecondStartGoesHome() {
        walkToTerms()
        // The agree label comes from the terms module's resources, not the app's.
        click(compose.activity.getString(com.st.terms.R.string.st_terms_agree))
        assertEquals(ProfileFragment::class.java.name, screen())
        // Student and Expert must both be picked before Done moves on.
        click("Student")
        click("Expert")
        click("Done")
        assertEquals(HomeFragment::class.java.name, screen())
        // Having no previous back stack entry means the welcome, terms and profile screens were
        // popped, so back cannot return to them.
        assertNull(compose.activity.findNavController(R.id.nav_host_fragment_content_main).previousBackStackEntry)
        // A second launch reads the state stored by the first run and must open on home. use
        // closes the scenario afterwards.
        ActivityScenario.launch(MainActivity::class.java).use { second ->
            second.onActivity { assertEquals(HomeFragment::class.java.name, screen(it)) }
        }
    }

    @Test
    fun decliningTheTermsStaysThereWithTheMessage() {
        walkToTerms()
        click(compose.activity.getString(com.st.terms.R.string.st_terms_doNotAgree))
        compose.onNodeWithText(compose.activity.getString(com.st.terms.R.string.st_terms_missingAgreement)).assertIsDisplayed()
        assertEquals(TermsFragment::class.java.name, screen())
        // Declining must leave isTermsAccepted false in the stored preferences, not just keep the
        // screen.
        assertFalse(stPreferences().isTermsAccepted())
    }
}
