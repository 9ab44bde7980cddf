/*
 * Ties MotionDemoViewModel to the electric charge variation feature by its NAME, typed to
 * ElectricChargeVariationInfo. The BlueManager and CoroutineScope from Hilt pass straight through
 * to that base.
 */
package com.st.electric_charge_variation

import com.st.blue_sdk.BlueManager
import com.st.blue_sdk.features.electric_charge_variation.ElectricChargeVariation
import com.st.blue_sdk.features.electric_charge_variation.ElectricChargeVariationInfo
import com.st.motion_common.MotionDemoViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.CoroutineScope
import javax.inject.Inject

@HiltViewModel
class ElectricChargeVariationViewModel @Inject constructor(
    blueManager: BlueManager,
    coroutineScope: CoroutineScope
) : MotionDemoViewModel<ElectricChargeVariationInfo>(blueManager, coroutineScope, ElectricChargeVariation.NAME)
