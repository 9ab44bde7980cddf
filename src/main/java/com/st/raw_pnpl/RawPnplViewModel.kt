/*
 * Gives the raw streams screen the PnPL demo view model's behaviour unchanged, with Hilt supplying
 * its dependencies; it adds no members of its own.
 */
package com.st.raw_pnpl

import com.st.blue_sdk.BlueManager
import com.st.pnpl.PnplDemoViewModel
import com.st.preferences.StPreferences
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope

@HiltViewModel
class RawPnplViewModel @Inject constructor(
    blueManager: BlueManager,
    stPreferences: StPreferences,
    coroutineScope: CoroutineScope
) : PnplDemoViewModel(blueManager, stPreferences, coroutineScope)
