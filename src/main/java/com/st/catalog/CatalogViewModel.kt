package com.st.catalog

import androidx.lifecycle.ViewModel
import com.st.blue_sdk.BlueManager
import com.st.preferences.StPreferences
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class CatalogViewModel @Inject constructor(
    private val blueManager: BlueManager,
    private val stPreferences: StPreferences
) : ViewModel() {
    fun startDemo(nodeId: String) = Unit

    fun stopDemo(nodeId: String) = Unit
}
