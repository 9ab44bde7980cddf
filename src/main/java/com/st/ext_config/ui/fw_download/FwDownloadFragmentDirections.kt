/*
 * Builds the navigation action from the firmware download screen to the firmware upgrade screen.
 * It packs the node id and a url string into the argument bundle.
 */
package com.st.ext_config.ui.fw_download

import android.os.Bundle
import androidx.navigation.NavDirections
import com.st.ext_config.R

/**
 * The private constructor keeps this class from being instantiated, so actions come only from the
 * companion factory.
 */
internal class FwDownloadFragmentDirections private constructor() {
    private data class ActionFwDownloadFragmentToFwUpgrade(
        val nodeId: String,

        val url: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_fwDownloadFragment_to_fwUpgrade

        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("nodeId", this.nodeId)
            result.putString("url", this.url)
            return result
        }
    }

    companion object {
        fun actionFwDownloadFragmentToFwUpgrade(nodeId: String, url: String): NavDirections =
                ActionFwDownloadFragmentToFwUpgrade(nodeId, url)
    }
}
