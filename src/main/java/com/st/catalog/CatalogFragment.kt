/*
 * Hosts the board catalog as a themed Compose screen backed by a Hilt-provided CatalogViewModel.
 */
package com.st.catalog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import com.st.ui.theme.BlueMSTheme
import dagger.hilt.android.AndroidEntryPoint

/** The board catalog: the list of boards, a board's page and its firmwares. */
@AndroidEntryPoint
class CatalogFragment : Hilt_CatalogFragment() {
    private val viewModel: CatalogViewModel by viewModels()

    /**
     * The ComposeView wraps CatalogScreen in BlueMSTheme, so every catalog composable reads its
     * colours, typography and dimensions from that theme.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply { setContent { BlueMSTheme { CatalogScreen(viewModel) } } }
}
