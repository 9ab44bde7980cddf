/*
 * Shows a Compose screen inside a fragment, passing it a Hilt-supplied view model and the node id
 * read from the fragment arguments. The id must be present before any view is built.
 */
package com.st.fitness

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import com.st.ui.theme.BlueMSTheme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FitnessActivityFragment : Hilt_FitnessActivityFragment() {
    private val viewModel: FitnessActivityViewModel by viewModels()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A missing "nodeId" argument makes view creation fail at once, rather than letting the
        // screen run without a node.
        val nodeId = arguments?.getString("nodeId")
            ?: throw IllegalArgumentException("Missing string nodeId arguments")

        return ComposeView(requireContext()).apply {
            // The composition is disposed when the fragment's view lifecycle is destroyed, not
            // when the ComposeView is detached.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                BlueMSTheme {
                    FitnessActivityDemoScreen(
                        modifier = Modifier.fillMaxSize(),
                        viewModel = viewModel,
                        nodeId = nodeId
                    )
                }
            }
        }
    }
}
