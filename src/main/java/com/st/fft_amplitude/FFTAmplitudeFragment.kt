package com.st.fft_amplitude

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

/**
 * The FFT amplitude demo implementation using Android fragment class.
 */
@AndroidEntryPoint
class FFTAmplitudeFragment : Hilt_FFTAmplitudeFragment() {

    /**
     * Scoped to this fragment, so the same instance survives configuration changes and is handed
     * to the screen.
     */
    private val viewModel: FFTAmplitudeViewModel by viewModels()

    /**
     * Sets up the UI when the fragment's view is created
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        //The nodeId argument is required to build the demo screen
        val nodeId = arguments?.getString("nodeId")
        // Key must match the one written by FFTAmplitudeFragmentArgs.toBundle; an absent or null
        // value throws IllegalArgumentException here.
        requireNotNull(nodeId) { "Missing string nodeId arguments" }


        return ComposeView(requireContext()).apply {
            // Disposes the composition when the fragment's view is destroyed rather than the
            // fragment, so a back-stack entry keeps no stale UI.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                BlueMSTheme{
                    FFTAmplitudeDemoScreen(
                        Modifier.fillMaxSize(),
                        viewModel,
                        nodeId
                    )
                }
            }
        }
    }
}
