/*
 * Exposes, under this fragment's name, app-wide navigation actions from
 * DemoShowcaseNavGraphDirections; each function passes its arguments straight through and returns
 * the NavDirections built there.
 */
package com.st.fft_amplitude

import androidx.navigation.NavDirections
import com.st.demo_showcase.DemoShowcaseNavGraphDirections

/**
 * The private constructor stops instances, so callers use only the companion functions.
 */
class FFTAmplitudeFragmentDirections private constructor() {
    companion object {
        /**
         * demoName defaults to null, so callers may pass just nodeId.
         */
        fun globalActionToPnplFragment(nodeId: String, demoName: String? = null): NavDirections = DemoShowcaseNavGraphDirections.globalActionToPnplFragment(nodeId, demoName)

        fun globalActionToDebugConsole(): NavDirections = DemoShowcaseNavGraphDirections.globalActionToDebugConsole()

        fun globalActionToHomeFragment(): NavDirections = DemoShowcaseNavGraphDirections.globalActionToHomeFragment()

        fun globalActionToLogSettings(): NavDirections = DemoShowcaseNavGraphDirections.globalActionToLogSettings()

        fun globalActionToSerialConsole(nodeId: String): NavDirections = DemoShowcaseNavGraphDirections.globalActionToSerialConsole(nodeId)

        fun actionUserProfilingNavGraphToDemoList(): NavDirections = DemoShowcaseNavGraphDirections.actionUserProfilingNavGraphToDemoList()
    }
}
