/*
 * Backs the data-log screen with PnplDemoViewModel as it is, passing null as the third argument.
 * This class adds no members of its own.
 */
package com.st.hight_speed_data_log

import com.st.blue_sdk.BlueManager
import com.st.pnpl.PnplDemoViewModel
import com.st.preferences.StPreferences
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class HighSpeedDataLogViewModel @Inject constructor(
    blueManager: BlueManager,
    stPreferences: StPreferences
) : PnplDemoViewModel(blueManager, stPreferences, null)
