/*
 * Hosts the beam forming demo: it reads nodeId from the fragment arguments, then builds a
 * ComposeView that shows BeamFormingDemoScreen inside BlueMSTheme, using a BlueVoiceViewModel
 * scoped to this fragment. The view is built here directly rather than through demoComposeView.
 */
package com.st.blue_voice.beamforming

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import com.st.blue_voice.BlueVoiceViewModel
import com.st.ui.theme.BlueMSTheme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BeamFormingFragment : Hilt_BeamFormingFragment() {

    /**
     * Lazily initialize our [BlueVoiceViewModel].
     */
    private val viewModel:BlueVoiceViewModel by viewModels()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Reads the same "nodeId" key that BeamFormingFragmentArgs writes. If the arguments bundle
        // or the key is missing, an IllegalArgumentException is thrown before any view is created.
        val nodeId = arguments?.getString("nodeId")
            ?: throw IllegalArgumentException("Missing string nodeId arguments")

        return ComposeView(requireContext()).apply {
            /**
             * Dispose of the Composition when the view's LifecycleOwner
             * is destroyed
             */
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                BlueMSTheme {
                    BeamFormingDemoScreen(
                        Modifier.fillMaxSize(),
                        viewModel,
                        nodeId
                    )
                }
            }
        }
    }
}
