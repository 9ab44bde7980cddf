package com.st.demo_showcase.ui.log_settings

import android.content.Context
import androidx.lifecycle.ViewModel
import com.st.blue_sdk.BlueManager
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

@HiltViewModel
class LogSettingsViewModel @Inject constructor(
    private val blueManager: BlueManager,
    @ApplicationContext private val context: Context,
    private val logDirectory: String
) : ViewModel() {
    fun startDemo(nodeId: String) = Unit

    fun stopDemo(nodeId: String) = Unit
}
