/*
 * Shows where the board is carried. The fragment hosts a Compose screen for the node, and
 * MotionDemo hands each batch of feature updates to a lambda. That lambda turns the first update's
 * data into an Event carrying the position name and a matching picture.
 */
package com.st.carry_position

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.fragment.app.viewModels
import com.st.motion_common.Event
import com.st.motion_common.MotionDemo
import com.st.ui.composables.demoComposeView
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CarryPositionFragment : Hilt_CarryPositionFragment() {
    private val viewModel: CarryPositionViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        demoComposeView { nodeId -> CarryPositionDemoScreen(Modifier.fillMaxSize(), viewModel, nodeId) }
}

/** Pictures of the positions, from code 1 on. */
private val ICONS = listOf(
    R.drawable.carry_desk, R.drawable.carry_hand, R.drawable.carry_head, R.drawable.carry_shirt, R.drawable.carry_trousers, R.drawable.carry_arm
)

/** Where the board is carried. */
@Composable
fun CarryPositionDemoScreen(modifier: Modifier, viewModel: CarryPositionViewModel, nodeId: String) =
    MotionDemo(viewModel, nodeId, modifier) { updates ->
        val info = updates.first().data
        // The position value is one-based, while the list is zero-based. Value 1 gives index 0
        // (carry_desk) and value 6 gives index 5 (carry_arm). Value 0, or any value above 6, falls
        // outside the list, so getOrNull gives no picture.
        Event(info.positionName, ICONS.getOrNull(info.position.value - 1))
    }
