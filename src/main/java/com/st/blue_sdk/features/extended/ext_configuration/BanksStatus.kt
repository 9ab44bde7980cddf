package com.st.blue_sdk.features.extended.ext_configuration

import kotlinx.serialization.Serializable

/** The board's two flash banks: which one runs, and the firmware id in each. */
@Serializable
data class BanksStatus(
    val currentBank: Int = 1,
    val fwId1: String = "",
    val fwId2: String = ""
) : java.io.Serializable {
    /**
     * Any currentBank other than 2, including the default 1, selects fwId1.
     */
    val currentFwId: String get() = if (currentBank == 2) fwId2 else fwId1
    val otherFwId: String get() = if (currentBank == 2) fwId1 else fwId2
}
