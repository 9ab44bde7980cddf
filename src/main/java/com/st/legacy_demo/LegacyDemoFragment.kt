/*
 * Shows a screen whose only interactive element is a Google Play badge. The badge's click is
 * forwarded to the view model, which opens the Google Play page. The screen requires a "nodeId"
 * argument before any view is built.
 */
package com.st.legacy_demo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.viewModels
import com.st.legacy_demo.databinding.LegacyDemoFragmentBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LegacyDemoFragment : Hilt_LegacyDemoFragment() {

    /**
     * Scoped to this fragment through viewModels(), so the same instance is reused across
     * configuration changes.
     */
    private val viewModel: LegacyDemoViewModel by viewModels()
    private lateinit var binding: LegacyDemoFragmentBinding
    private lateinit var googlePlayImage: ImageView
    private lateinit var nodeId: String
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Fails fast with IllegalArgumentException when navigation omits the "nodeId" key or
        // passes null for it. The key must match the one LegacyDemoFragmentArgs writes.
        nodeId = arguments?.getString("nodeId")
            ?: throw IllegalArgumentException(
                "Missing string nodeId arguments"
            )
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = LegacyDemoFragmentBinding.inflate(inflater,container,false)
        googlePlayImage = binding.imageviewLegacy
        googlePlayImage.setImageResource(R.drawable.google_play_badge)
        googlePlayImage.setOnClickListener {
            // requireContext throws if the fragment is detached, so it is read at click time
            // rather than captured earlier.
            viewModel.openGooglePlayPage(requireContext())
        }
        return binding.root
    }
}
