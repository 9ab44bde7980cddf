/*
 * Tests BoardCatalogRepoImpl directly against an in-memory Room database and CatalogServer
 * instances. Each server serves one board, Ten, plus the firmwares passed in. repo writes the
 * custom catalog URL into the board_catalog preferences and builds the repo the same way each
 * time. Two repos in one test therefore share the stored data. One test shows that the catalog is
 * fetched once, is still answered after the server stops, and is replaced by reset. The other
 * checks that lookups by hex id ignore letter case and that misses give null or an empty list.
 */
package com.st.catalog

import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.st.blue_sdk.board_catalog.BoardCatalogRepoImpl
import com.st.blue_sdk.board_catalog.api.di.ApiModule
import com.st.blue_sdk.board_catalog.db.BoardCatalogDB
import com.st.stubs.CatalogServer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** The repo's rules: download once then answer from the database, reset replaces it, lookups. */
@RunWith(AndroidJUnit4::class)
class BoardCatalogRepoTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * One in-memory database serves every repo built in a test, which is what lets the offline
     * repo answer. It is closed in tearDown.
     */
    private val db = Room.inMemoryDatabaseBuilder(context, BoardCatalogDB::class.java).build()
    private val prefs = context.getSharedPreferences("board_catalog", Context.MODE_PRIVATE)
    /**
     * Each server made by server() is recorded here, so tearDown stops every one of them whatever
     * the test did.
     */
    private val servers = mutableListOf<CatalogServer>()

    @After
    fun tearDown() {
        servers.forEach { it.stop() }
        db.close()
    }

    /**
     * Each argument is the firmware-specific tail of one JSON entry. It is prefixed with board
     * 0x0a, its name and version 1.0, so two arguments give two firmwares for that board.
     */
    private fun server(vararg firmwares: String) = CatalogServer(
        """{"boards": [{"ble_dev_id": "0x0a", "unique_dev_id": 10, "brd_name": "Ten", "friendly_name": "Ten"}],
           "firmwares": [${firmwares.joinToString(",") { """{"ble_dev_id": "0x0a", "brd_name": "Ten", "fw_version": "1.0", $it}""" }}]}"""
    ).also { servers += it }

    /** A repo as the app builds it, on [db], pointed at [url]. */
    private fun repo(url: String): BoardCatalogRepoImpl {
        prefs.edit().putString(BoardCatalogRepoImpl.PREF_CUSTOM_DB_URL, url).commit()
        // The requests counted below reach the server whose URL was written to the preferences,
        // not this fixed base URL.
        val api = ApiModule.provideBordCatalogApi(
            ApiModule.provideRetrofitClient(OkHttpClient(), "http://127.0.0.1/", ApiModule.provideConverterFactory())
        )
        return BoardCatalogRepoImpl(api, db.boardCatalogDao(), ApiModule.provideJsonSerDer(), CoroutineScope(Dispatchers.IO), "1.0", prefs, context)
    }

    @Test
    fun downloadsOnceAnswersFromDatabaseOfflineAndResetReplaces() = runBlocking {
        val first = server(""""ble_fw_id": "0x01", "fw_name": "FW-ONE"""")
        val url = first.start()
        val online = repo(url)
        // Loading the catalog and then the board descriptions costs one request, so the second
        // call is answered from the database.
        assertEquals(listOf("FW-ONE"), online.getBoardCatalog().map { it.fwName })
        online.getBoardsDescription()
        assertEquals(1, first.requests)

        // With the server stopped, a new repo on the same database still returns the firmware and
        // the board's friendly name.
        first.stop()
        val offline = repo(url)
        assertEquals(listOf("FW-ONE"), offline.getBoardCatalog().map { it.fwName })
        assertEquals(listOf("Ten"), offline.getBoardsDescription().map { it.friendlyName })

        val second = server(""""ble_fw_id": "0x02", "fw_name": "FW-TWO"""")
        // reset with a new URL downloads again. FW-TWO replaces FW-ONE after exactly one request
        // to the new server.
        offline.reset(second.start())
        assertEquals(listOf("FW-TWO"), offline.getBoardCatalog().map { it.fwName })
        assertEquals(1, second.requests)
    }

    @Test
    fun lookupsMatchIgnoringCaseAndMissGiveNull() = runBlocking {
        val repo = repo(server(""""ble_fw_id": "0x1b", "fw_name": "FW-B"""", """"ble_fw_id": "0x1c", "fw_name": "FW-C"""").start())
        // Ids in upper or lower case match the stored lowercase ids.
        assertEquals("FW-B", repo.getFwDetailsNode("0x0A", "0x1B")?.fwName)
        assertEquals("FW-C", repo.getFwDetailsNode("0x0a", "0x1c")?.fwName)
        // A known board with an unknown firmware and an unknown board both give null. A
        // description lookup for an unknown board also gives null, and its compatible firmwares
        // are empty.
        assertNull(repo.getFwDetailsNode("0x0A", "0x01"))
        assertNull(repo.getFwDetailsNode("0x99", "0x1B"))
        assertNull(repo.getBoardDescription("0x99"))
        assertEquals("Ten", repo.getBoardDescription("0x0A")?.friendlyName)
        assertTrue(repo.getFwCompatibleWithBoard("0x99").isEmpty())
    }
}
