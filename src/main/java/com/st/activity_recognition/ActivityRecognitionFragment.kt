package com.st.activity_recognition

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.fragment.app.viewModels
import com.st.ui.composables.DemoLifecycle
import com.st.ui.composables.demoComposeView
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ActivityRecognitionFragment : Hilt_ActivityRecognitionFragment() {
    private val viewModel: ActivityRecognitionViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        demoComposeView { nodeId -> ActivityRecognitionDemoScreen(Modifier.fillMaxSize(), viewModel, nodeId) }
}

@Composable
fun ActivityRecognitionDemoScreen(modifier: Modifier, viewModel: ActivityRecognitionViewModel, nodeId: String) {
    DemoLifecycle(nodeId, viewModel::startDemo, viewModel::stopDemo)
    Text(modifier = modifier, text = "ActivityRecognition")
}
