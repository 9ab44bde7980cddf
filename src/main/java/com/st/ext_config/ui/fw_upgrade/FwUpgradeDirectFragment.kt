package com.st.ext_config.ui.fw_upgrade

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.st.ui.composables.demoComposeView
import dagger.hilt.android.AndroidEntryPoint

/** The upgrade opened from the showcase: with a firmware file to pick, or the given "fwUrl" ("fwLock": no other). */
@AndroidEntryPoint
class FwUpgradeDirectFragment : Hilt_FwUpgradeDirectFragment() {
    private val viewModel: FwUpgradeViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        demoComposeView { nodeId ->
            FwUpgradeScreen(viewModel, nodeId, arguments?.getString("fwUrl"), arguments?.getBoolean("fwLock") == true)
        }
}
