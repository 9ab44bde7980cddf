package com.st.bluems.ui.home

import android.content.Context
import androidx.lifecycle.ViewModel
import com.st.blue_sdk.BlueManager
import com.st.login.api.StLoginManager
import com.st.preferences.StPreferences
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

@HiltViewModel
class HomeViewModel @Inject constructor(
    private val blueManager: BlueManager,
    private val stPreferences: StPreferences,
    private val loginManager: StLoginManager,
    @ApplicationContext private val context: Context
) : ViewModel()
