package com.st.bluems

import androidx.lifecycle.ViewModel
import com.st.blue_sdk.BlueManager
import com.st.core.api.ApplicationAnalyticsService
import com.st.preferences.StPreferences
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class MainViewModel @Inject constructor(
    private val stPreferences: StPreferences,
    private val blueManager: BlueManager,
    private val appAnalyticsService: Set<@JvmSuppressWildcards ApplicationAnalyticsService>
) : ViewModel()
