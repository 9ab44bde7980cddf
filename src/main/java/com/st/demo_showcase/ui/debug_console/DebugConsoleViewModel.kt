package com.st.demo_showcase.ui.debug_console

import androidx.lifecycle.ViewModel
import com.st.blue_sdk.BlueManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class DebugConsoleViewModel @Inject constructor(
    private val blueManager: BlueManager
) : ViewModel() {
    fun startDemo(nodeId: String) = Unit

    fun stopDemo(nodeId: String) = Unit
}
