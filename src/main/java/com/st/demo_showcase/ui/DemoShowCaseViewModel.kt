package com.st.demo_showcase.ui

import android.content.Context
import androidx.lifecycle.ViewModel
import com.st.blue_sdk.BlueManager
import com.st.blue_sdk.services.audio.AudioService
import com.st.core.api.ApplicationAnalyticsService
import com.st.login.api.StLoginManager
import com.st.preferences.StPreferences
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

@HiltViewModel
class DemoShowCaseViewModel @Inject constructor(
    private val blueManager: BlueManager,
    private val audioService: AudioService,
    private val stPreferences: StPreferences,
    private val loginManager: StLoginManager,
    @ApplicationContext private val context: Context,
    private val appAnalyticsService: Set<@JvmSuppressWildcards ApplicationAnalyticsService>
) : ViewModel() {
    fun startDemo(nodeId: String) = Unit

    fun stopDemo(nodeId: String) = Unit
}
