package com.st.bluems

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ActivityScenario
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.st.testing.idleUntil
import org.junit.After
import org.robolectric.shadows.ShadowLooper
import org.junit.Before
import org.junit.Rule
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.st.blue_sdk.board_catalog.BoardCatalogRepoImpl
import com.st.blue_sdk.features.co_sensor.COSensor
import com.st.stubs.CatalogServer
import com.st.stubs.FakeBoard
import org.robolectric.annotation.Config
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command's host: plays two boards with the board stand-in and serves the catalog with
 * its stand-in (the app's catalog setting points at it), runs the app under Robolectric from its
 * launcher activity, walks the first start's screens as a person would (printing the texts of
 * each), then writes a screenshot of the home screen's window and prints its texts.
 * Run with: mvn -B test -Dtest=StartApp -Dredirect.output=false
 */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h731dp")
class StartApp {
    private val catalog = CatalogServer()
    private val boards = listOf(
        FakeBoard("C0:FF:EE:00:00:01", "STBox", deviceId = 0x04, fwId = 0x01, featureIds = listOf(COSensor.ID)),
        FakeBoard("C0:FF:EE:00:00:02", "WB55", deviceId = 0x81, fwId = 0x01, featureIds = listOf(COSensor.ID), rssi = -70)
    )

    @get:Rule
    val compose = createEmptyComposeRule()

    @Before
    fun hostSetup() {
        val app = ApplicationProvider.getApplicationContext<Context>()
        // commit writes at once, so the catalog URL is stored before the activity starts.
        app.getSharedPreferences("board_catalog", Context.MODE_PRIVATE).edit()
            .putString(BoardCatalogRepoImpl.PREF_CUSTOM_DB_URL, catalog.start()).commit()
        // Both boards are installed before launch, so the first scan can see them.
        boards.forEach { it.install(app) }
    }

    /**
     * Stops the server after every run, failed ones included.
     */
    @After
    fun hostTearDown() = catalog.stop()

    @Test
    fun start() {
        val scenario = ActivityScenario.launch(MainActivity::class.java)
        lateinit var decor: View
        // The decor view is kept so its texts can be walked and the screenshot drawn after
        // navigation.
        scenario.onActivity { decor = it.window.decorView }
        // A first start walks the welcome pages, the terms and the profile, as a person would.
        var step = 1
        fun show() {
            compose.waitForIdle()
            println("screen ${step++}:")
            screenTexts(decor).forEach { println("  $it") }
        }
        fun tap(text: String) = compose.onNodeWithText(text).performClick()
        show()
        // The number of welcome pages is not fixed here: "Next" is tapped while it is shown, and
        // each page is printed.
        while (compose.onAllNodesWithText("Next").fetchSemanticsNodes().isNotEmpty()) tap("Next").also { show() }
        tap("Get started")
        show()
        tap("Agree")
        show()
        tap("Developer")
        tap("Beginner")
        tap("Done")
        // the catalog answers from its own thread: give the home screen time to name the boards
        idleUntil(10_000) { catalog.requests > 0 }
        // Then about a second of main-looper turns, 20 × 50 ms, lets the answer reach the screen.
        repeat(20) { ShadowLooper.idleMainLooper(); Thread.sleep(50) }
        show()
        // The bitmap takes the decor's size, which the w411dp-h731dp qualifier fixes.
        val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        scenario.onActivity { decor.draw(Canvas(bitmap)) }
        // The screenshot.dir system property picks the folder, with "target" as the default.
        val out = File(System.getProperty("screenshot.dir", "target"), "start.png")
        out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: ${out.absolutePath}")
    }

    private fun screenTexts(root: View): List<String> {
        val texts = mutableListOf<String>()
        fun walkViews(v: View) {
            // Hidden views are skipped along with all their children.
            if (v.visibility != View.VISIBLE) return
            if (v is TextView && v.text.isNotBlank()) texts += v.text.toString()
            // Compose content is not walked as views; its texts come from the semantics tree
            // below.
            if (v is ViewGroup && v !is ComposeView) for (i in 0 until v.childCount) walkViews(v.getChildAt(i))
        }
        walkViews(root)
        fun walk(n: SemanticsNode) {
            n.config.getOrNull(SemanticsProperties.Text)?.forEach { texts += it.text }
            n.config.getOrNull(SemanticsProperties.EditableText)?.let { texts += it.text }
            n.children.forEach(::walk)
        }
        // The unmerged tree lists each text on its own, even inside merged nodes.
        compose.onAllNodes(isRoot(), useUnmergedTree = true).fetchSemanticsNodes().forEach(::walk)
        return texts
    }
}
