package com.st.hight_speed_data_log

import androidx.lifecycle.ViewModel
import com.st.blue_sdk.BlueManager
import com.st.preferences.StPreferences
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class HighSpeedDataLogViewModel @Inject constructor(
    private val blueManager: BlueManager,
    private val stPreferences: StPreferences
) : ViewModel() {
    fun startDemo(nodeId: String) = Unit

    fun stopDemo(nodeId: String) = Unit
}
