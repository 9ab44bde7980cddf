/*
 * Lists the demos a node can run and opens the one tapped. The fragment takes the
 * DemoShowCaseViewModel owned by the enclosing DemoShowCase, so it shares that instance's node,
 * open-demo state and analytics with the showcase's top bar. The list is rebuilt when the node's
 * connection status or catalog info changes, and a tap marks the demo open in the view model
 * before navigating to it.
 */
package com.st.demo_showcase.ui.demo_list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.st.demo_showcase.models.Demo
import com.st.demo_showcase.ui.DemoShowCaseViewModel
import com.st.demo_showcase.ui.demo_show_case.showcase
import com.st.ui.composables.demoComposeView
import com.st.ui.theme.LocalDimensions
import dagger.hilt.android.AndroidEntryPoint

/** The demos that the node's features allow; a tap opens one. */
@AndroidEntryPoint
class DemoListFragment : Hilt_DemoListFragment() {
    /**
     * The owner producer makes this the same view model instance that DemoShowCase gets from its
     * own viewModels().
     */
    private val viewModel: DemoShowCaseViewModel by viewModels({ showcase })

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        demoComposeView { nodeId ->
            val state by viewModel.node.collectAsState()
            // demos() reads the node's features and catalog decorator directly rather than from a
            // flow, so these keys recompute the list whenever the status moves on or catalog info
            // arrives.
            val demos = remember(state?.connectionStatus?.current, state?.catalogInfo) { viewModel.demos(nodeId) }
            DemoList(demos) { demo ->
                viewModel.openDemo(demo)
                // openDemo runs before navigating so the top bar's demo settings entry appears at
                // once; the expert level is read at tap time.
                findNavController().navigate(demo.directionsFor(nodeId, viewModel.isExpert))
            }
        }
}

@Composable
private fun DemoList(demos: List<Demo>, onClick: (Demo) -> Unit) {
    val dim = LocalDimensions.current
    // An empty list shows a message instead of an empty column and stops here.
    if (demos.isEmpty()) {
        Text("No demo for this board's features", Modifier.padding(dim.paddingMedium), style = MaterialTheme.typography.titleMedium)
        return
    }
    LazyColumn(Modifier.fillMaxSize()) {
        items(demos) { demo ->
            Row(Modifier.fillMaxWidth().clickable { onClick(demo) }.padding(dim.paddingMedium), verticalAlignment = Alignment.CenterVertically) {
                // No content description, since the demo's name is shown as text beside the icon.
                Image(painterResource(demo.icon), contentDescription = null, Modifier.size(dim.imageNormal))
                Text(demo.displayName, Modifier.padding(start = dim.paddingMedium), style = MaterialTheme.typography.titleMedium)
            }
        }
    }
}
