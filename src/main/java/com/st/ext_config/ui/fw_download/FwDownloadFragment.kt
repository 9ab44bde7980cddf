/*
 * Shows the firmware download screen for one node inside a fragment. It reads the node id and an
 * optional bank status from the navigation arguments. It then hosts a Compose FwDownloadScreen
 * that receives those values, the fragment-scoped view model and the NavController.
 */
package com.st.ext_config.ui.fw_download

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import com.st.ext_config.composable.FwDownloadScreen
import com.st.ui.theme.BlueMSTheme
import com.st.ui.theme.LocalDimensions
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class FwDownloadFragment: Hilt_FwDownloadFragment() {

    /**
     * Scoped to this fragment, so the same instance survives configuration changes and is passed
     * to the screen on every recomposition.
     */
    private val viewModel: FwDownloadViewModel by viewModels()

    /**
     * Read lazily from the fragment's arguments through FwDownloadFragmentArgs.fromBundle, so a
     * missing nodeId throws on first access.
     */
    private val navArgs: FwDownloadFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val nodeId= navArgs.nodeId
        val banksStatus=navArgs.bankStatus

        return ComposeView(requireContext()).apply {
            // Releases the composition when the fragment's view lifecycle is destroyed, not when
            // the fragment itself is destroyed.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                BlueMSTheme {
                    // findNavController is called on the ComposeView, so the controller is found
                    // through the view's parents once it is attached.
                    FwDownloadScreen(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(LocalDimensions.current.paddingNormal),
                        nodeId=nodeId,
                        viewModel = viewModel,
                        navController = this.findNavController(),
                        banksStatus =banksStatus
                    )
                }
            }
        }
    }
}
