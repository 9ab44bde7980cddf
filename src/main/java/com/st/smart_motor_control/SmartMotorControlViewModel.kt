package com.st.smart_motor_control

import com.st.blue_sdk.BlueManager
import com.st.pnpl.PnplDemoViewModel
import com.st.preferences.StPreferences
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope

/**
 * The motor through PnPL: component [MOTOR] ("motor_speed", "motor_status", "fault", commands
 * "start_motor", "stop_motor") and the raw stream of [TELEMETRY] (speed, bus voltage, temperature).
 */
@HiltViewModel
class SmartMotorControlViewModel @Inject constructor(
    blueManager: BlueManager,
    stPreferences: StPreferences,
    coroutineScope: CoroutineScope
) : PnplDemoViewModel(blueManager, stPreferences, coroutineScope) {
    /**
     * Component names as they appear in the device model. The screen looks up status, samples and
     * properties by them.
     */
    companion object {
        const val MOTOR = "motor_controller"
        const val TELEMETRY = "motor_telemetry"
    }

    /**
     * Start and stop are two separate commands, not one command with a flag.
     */
    fun runMotor(start: Boolean) = command(MOTOR, if (start) "start_motor" else "stop_motor")
}
