package com.st.testing

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.st.blue_sdk.BlueManager
import com.st.blue_sdk.models.NodeState
import com.st.bluems.MainViewModel
import com.st.stubs.FakeBoard
import org.robolectric.shadows.ShadowLooper

/** The app's BlueManager singleton, as the Hilt graph injected it into the activity's view model. */
fun blueManager(activity: FragmentActivity): BlueManager {
    // ViewModelProvider on the activity returns the activity-scoped instance the app itself uses,
    // so the manager read from it is the one driving the screens.
    val vm = ViewModelProvider(activity)[MainViewModel::class.java]
    // The private field is read by name, so renaming it in MainViewModel fails here at run time,
    // not at compile time.
    return MainViewModel::class.java.getDeclaredField("blueManager").apply { isAccessible = true }.get(vm) as BlueManager
}

/** Runs the main looper (and waits a little for the SDK's background work) until [done] or fails. */
fun idleUntil(timeoutMs: Long = 10_000, done: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (!done()) {
        // The condition is tested before each check, so one already true returns at once even with
        // a zero timeout.
        check(System.currentTimeMillis() < end) { "condition not met in $timeoutMs ms" }
        ShadowLooper.idleMainLooper()
        Thread.sleep(10)
    }
}

/** Lets [board] advertise, scans and connects to it through the SDK; returns its node id once ready. */
fun connect(activity: FragmentActivity, board: FakeBoard): String {
    // Installing must come before scanNodes: the scan only reports the results added to the shadow
    // scanner by then.
    board.install(activity)
    val manager = blueManager(activity)
    manager.scanNodes()
    manager.connectToNode(board.address)
    // A node the scan has not found yet gives null, which counts as not ready.
    idleUntil { manager.getNode(board.address)?.connectionStatus?.current == NodeState.Ready }
    return board.address
}

/** Shows [fragment] (a demo screen) full screen in [activity] for [nodeId], with its other arguments. */
fun <F : Fragment> showFragment(activity: FragmentActivity, fragment: F, nodeId: String, vararg args: Pair<String, Any?>): F {
    // bundleOf puts pairs in order, so a "nodeId" in args overwrites this one.
    fragment.arguments = bundleOf("nodeId" to nodeId, *args)
    // commitNow attaches the fragment before returning; idling then runs the work its views
    // posted.
    activity.supportFragmentManager.beginTransaction().replace(android.R.id.content, fragment).commitNow()
    ShadowLooper.idleMainLooper()
    return fragment
}
