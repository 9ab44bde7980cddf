package com.st.binary_content

import android.app.Application
import androidx.lifecycle.ViewModel
import com.st.blue_sdk.BlueManager
import com.st.preferences.StPreferences
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class BinaryContentViewModel @Inject constructor(
    private val blueManager: BlueManager,
    private val stPreferences: StPreferences,
    private val application: Application
) : ViewModel() {
    fun startDemo(nodeId: String) = Unit

    fun stopDemo(nodeId: String) = Unit
}
