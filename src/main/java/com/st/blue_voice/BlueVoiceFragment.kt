/*
 * Hosts the BlueVoice demo in a fragment whose view comes from demoComposeView, which supplies a
 * nodeId to BlueVoiceDemoScreen along with this fragment's view model.
 */
package com.st.blue_voice

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.fragment.app.viewModels
import com.st.ui.composables.demoComposeView
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BlueVoiceFragment : Hilt_BlueVoiceFragment() {
    /**
     * viewModels() scopes the instance to this fragment, so it survives view recreation.
     */
    private val viewModel: BlueVoiceViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        demoComposeView { nodeId -> BlueVoiceDemoScreen(Modifier.fillMaxSize(), viewModel, nodeId) }
}
