/*
 * Checks actions in the home options menu of MainActivity under Robolectric. FirstRunDone has rule
 * order 0, so it wraps the compose rule and takes effect before the activity launches on home.
 * click fires a menu item through the activity's Robolectric shadow. title builds the options menu
 * again into a fresh RoboMenu, so each check reads the item's current label. The tests cover
 * choosing a profile and the analytics log lines it writes, adding and toggling a custom board
 * catalog URL, and a login against a LoginServer that is first refused and then succeeds, followed
 * by a logout.
 */
package com.st.bluems

import android.content.Context
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.webkit.WebView
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.core.view.descendants
import androidx.navigation.findNavController
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.st.blue_sdk.board_catalog.BoardCatalogRepoImpl.Companion.PREF_CUSTOM_DB_URL
import com.st.login.impl.StLoginManagerImpl
import com.st.stubs.LoginServer
import com.st.testing.FirstRunDone
import com.st.testing.idleUntil
import com.st.testing.stPreferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenu
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import com.st.login.R as LoginR

@RunWith(AndroidJUnit4::class)
class HomeMenuTest {
    /**
     * A lower order makes this the outer rule, so its setup runs before the compose rule starts
     * the activity.
     */
    @get:Rule(order = 0)
    val firstRunDone = FirstRunDone()

    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<MainActivity>()

    /**
     * Callers pass string resource ids as the menu item ids.
     */
    private fun click(item: Int) {
        shadowOf(compose.activity).clickMenuItem(item)
        compose.waitForIdle()
    }

    /** The title of the home menu's [item] (null: not in the menu). */
    private fun title(item: Int): String? = RoboMenu(compose.activity)
        .also { compose.activity.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, it) }.findItem(item)?.title?.toString()

    private fun text(id: Int) = compose.activity.getString(id)

    @Test
    fun profileFromTheMenuIsStoredAndReported() {
        // The profile action opens the profile screen. There Researcher and Intermediate are
        // picked and confirmed with Done, which must lead back to home.
        click(R.string.st_home_menuActions_profile)
        listOf("Researcher", "Intermediate", "Done").forEach { compose.onNodeWithText(it).performClick() }
        compose.waitForIdle()
        assertEquals(R.id.homeFragment, compose.activity.findNavController(R.id.nav_host_fragment_content_main).currentDestination?.id)
        // Both choices are read back from the stored preferences as one pair.
        assertEquals("Researcher" to "Intermediate", stPreferences().run { getProfile() to getLevel() })
        // Analytics events are taken from the log under the EtnaAnalytics tag. If either entry is
        // missing, the assertion message prints every captured message.
        val events = ShadowLog.getLogsForTag("EtnaAnalytics").map { it.msg }
        assertTrue(events.toString(), "ProfileAndLevel {Profile=Researcher}" in events && "ProfileAndLevel {Level=Intermediate}" in events)
    }

    @Test
    fun customCatalogIsSetAndToggled() {
        // Reads the custom catalog URL from the board_catalog preferences on each call, so later
        // asserts see the current value. Null means no custom URL is set.
        val url = { compose.activity.getSharedPreferences("board_catalog", Context.MODE_PRIVATE).getString(PREF_CUSTOM_DB_URL, null) }
        // Before any custom catalog is added, the force-server item is not in the menu.
        assertNull(title(R.string.st_home_menuAction_force_server))
        click(R.string.st_home_menuActions_addCatalog)
        // The add-catalog action opens an AlertDialog. The first EditText in its window's view
        // tree takes a loopback URL.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        (dialog.window!!.decorView as ViewGroup).descendants.filterIsInstance<EditText>().first().setText("http://127.0.0.1:9/")
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        compose.waitForIdle()
        // Saving stores the URL and adds the force-server item with its no-force-server label.
        assertEquals("http://127.0.0.1:9/" to text(R.string.st_home_menuAction_no_force_server), url() to title(R.string.st_home_menuAction_force_server))
        // The first toggle clears the stored URL and switches the label back to the force-server
        // text.
        click(R.string.st_home_menuAction_force_server)
        assertEquals(null to text(R.string.st_home_menuAction_force_server), url() to title(R.string.st_home_menuAction_force_server))
        // The second toggle writes the same URL back, so switching off does not lose the URL
        // entered in the dialog.
        click(R.string.st_home_menuAction_force_server)
        assertEquals("http://127.0.0.1:9/", url())
    }

    @Test
    fun loginThenLogoutThroughTheServiceChangesTheMenu() {
        val server = LoginServer("Ada")
        // The server's URL is committed into the login manager's preferences before any click, so
        // the login dialog uses this server.
        compose.activity.getSharedPreferences(StLoginManagerImpl.PREFS, Context.MODE_PRIVATE).edit()
            .putString(StLoginManagerImpl.PREF_AUTH_SERVER_URL, server.start()).commit()
        try {
            // While logged out, the item's title is the login text.
            assertEquals(text(R.string.st_home_menuActions_login), title(R.string.st_home_menuActions_login))
            click(R.string.st_home_menuActions_login)
            val dialog = ShadowDialog.getLatestDialog()
            // The !! turns a missing view into an immediate NullPointerException.
            fun view(id: Int): View = dialog.findViewById<View>(id)!!
            // signIn presses the sign-in button, then hands the dialog's WebView to the server's
            // browse.
            fun signIn() {
                view(LoginR.id.loginSignInButton).performClick()
                server.browse(dialog.findViewById<WebView>(LoginR.id.webview)!!)
            }
            // With refuse set, the first attempt must end with the error container visible.
            server.refuse = true
            signIn()
            idleUntil { view(LoginR.id.error_container).visibility == View.VISIBLE }
            server.refuse = false
            // Retry is pressed only after refuse is cleared. The second sign-in must then close
            // the dialog.
            view(LoginR.id.assetTrackingRetryButton).performClick()
            signIn()
            idleUntil { !dialog.isShowing }
            // A successful login leaves exactly one session on the server.
            assertEquals(1, server.sessions.size)
            // The same item id now carries the logout text, so one item toggles between login and
            // logout.
            assertEquals(text(R.string.st_home_menuActions_logout), title(R.string.st_home_menuActions_login))
            click(R.string.st_home_menuActions_login)
            // The session list emptying shows that the logout reached the server.
            idleUntil { server.sessions.isEmpty() }
            assertEquals(text(R.string.st_home_menuActions_login), title(R.string.st_home_menuActions_login))
        } finally {
            // Stopping in finally keeps a failed assertion from leaving the server running.
            server.stop()
        }
    }
}
