package com.st.bluems

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.st.preferences.HomeFilter
import com.st.preferences.StPreferencesImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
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

    /** One run of the app's preferences over the same file. */
    private inner class Run {
        private val storeJob = Job()
        private val writes = SupervisorJob()
        val prefs = StPreferencesImpl(
            PreferenceDataStoreFactory.create(scope = CoroutineScope(Dispatchers.IO + storeJob)) { dir.root.resolve("st.preferences_pb") },
            CoroutineScope(Dispatchers.IO + writes), emptySet()
        ).also { runBlocking { it.awaitLoaded() } }

        /** Ends the run as the process would, once the writes are done. */
        fun stop() = runBlocking {
            writes.children.forEach { it.join() }
            storeJob.cancelAndJoin()
        }
    }

    @Test
    fun routesTheStartByWhatIsStored() {
        val prefs = Run().prefs
        assertEquals(R.id.action_homeFragment_to_welcomeFragment, MainViewModel.startAction(prefs))
        prefs.setTermsAccepted(true)
        assertEquals(R.id.action_homeFragment_to_profileNavGraph, MainViewModel.startAction(prefs))
        prefs.setFirstRunDone(true)
        assertNull(MainViewModel.startAction(prefs))
    }

    @Test
    fun preferencesKeptAcrossRestarts() {
        val first = Run()
        first.prefs.apply {
            setTermsAccepted(true)
            setFirstRunDone(true)
            setProfile("Student")
            setLevel("Expert")
            listOf("A", "B", "A").forEach(::toggleFavourite)
            setHomeFilter(HomeFilter(onlyFavourites = true, minRssi = -70))
            putString("free", "one")
            putString("free", null)
        }
        first.stop()
        val again = Run().prefs
        assertNull(MainViewModel.startAction(again))
        assertEquals(listOf("Student", "Expert", null), listOf(again.getProfile(), again.getLevel(), again.getString("free")))
        assertEquals(setOf("B"), again.favouriteDevices.value)
        assertEquals(HomeFilter(true, -70), again.homeFilter.value)
    }
}
