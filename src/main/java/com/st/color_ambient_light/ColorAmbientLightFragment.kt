/*
 * Hosts the color ambient light demo as a Compose screen inside a Hilt-injected fragment. It reads
 * the required "nodeId" string from the fragment arguments and builds a ComposeView. That view
 * passes the id and a fragment-scoped view model to ColorAmbientLightDemoScreen, inside the app
 * theme.
 */
package com.st.color_ambient_light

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
class ColorAmbientLightFragment() : Hilt_ColorAmbientLightFragment() {
    /**
     * Created lazily by viewModels(), so it is scoped to this fragment and is retained across
     * configuration changes.
     */
    private val viewModel: ColorAmbientLightViewModel by viewModels()

    /**
     * Throws IllegalArgumentException when arguments are null or lack "nodeId", before any view is
     * built, so the screen always gets a non-null id.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        //set the composableView content in order to use the Compose framework
        val device = arguments?.getString("nodeId")
            ?: throw IllegalArgumentException("Missing string nodeId arguments")

        return ComposeView(requireContext()).apply {
            //this flag lets the composables know when they should release the resources
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                BlueMSTheme {
                    // Receives the same view model instance on every recomposition, so state held
                    // there is not reset when the content redraws.
                    ColorAmbientLightDemoScreen(
                        modifier = Modifier.fillMaxSize(),
                        viewModel = viewModel,
                        nodeId = device
                    )
                }
            }
        }
    }
}
