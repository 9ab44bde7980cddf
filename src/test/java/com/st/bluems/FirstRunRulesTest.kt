/*
 * Checks how the stored preferences decide where the app starts, and that values survive a
 * restart. Each run opens StPreferencesImpl on one file in a temporary folder, waits for it to
 * load, applies the block, and then shuts everything down. The order of that shutdown is what lets
 * a second run over the same file read back what the first wrote.
 */
package com.st.bluems

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.st.preferences.HomeFilter
import com.st.preferences.StPreferencesImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class FirstRunRulesTest {
    @get:Rule
    val dir = TemporaryFolder()

    /** Runs [use] on the app's preferences over the same file, then ends the run as the process would. */
    private fun run(use: StPreferencesImpl.() -> Unit) = runBlocking {
        // Separate jobs let the test wait for the preference writes before stopping the data store
        // they write through.
        val store = Job()
        val writes = Job()
        StPreferencesImpl(
            PreferenceDataStoreFactory.create(scope = CoroutineScope(Dispatchers.IO + store)) { dir.root.resolve("st.preferences_pb") },
            CoroutineScope(Dispatchers.IO + writes), emptySet()
        ).apply { awaitLoaded() }.use()
        // Pending writes must finish before the store stops, or the next run would miss them.
        writes.children.forEach { it.join() }
        // Cancelling the store's scope lets a new DataStore open the same file; DataStore does not
        // allow two active instances on one file.
        store.cancelAndJoin()
    }

    @Test
    fun routesTheStartByWhatIsStored() = run {
        // No stored terms lead to the welcome screen, accepted terms alone lead to the profile
        // graph, and a completed first run leads to no action.
        assertEquals(R.id.action_homeFragment_to_welcomeFragment, MainViewModel.startAction(this))
        setTermsAccepted(true)
        assertEquals(R.id.action_homeFragment_to_profileNavGraph, MainViewModel.startAction(this))
        setFirstRunDone(true)
        assertNull(MainViewModel.startAction(this))
    }

    @Test
    fun preferencesKeptAcrossRestarts() {
        run {
            setTermsAccepted(true)
            setFirstRunDone(true)
            setProfile("Student")
            setLevel("Expert")
            // Toggling A, then B, then A again leaves only B.
            listOf("A", "B", "A").forEach(::toggleFavourite)
            setHomeFilter(HomeFilter(onlyFavourites = true, minRssi = -70))
            putString("free", "one")
            // Storing null removes the key, so the next run reads null for it.
            putString("free", null)
        }
        run {
            assertNull(MainViewModel.startAction(this))
            assertEquals(listOf("Student", "Expert", null), listOf(getProfile(), getLevel(), getString("free")))
            assertEquals(setOf("B"), favouriteDevices.value)
            assertEquals(HomeFilter(true, -70), homeFilter.value)
        }
    }
}
