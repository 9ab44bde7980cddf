/*
 * Reads the LED and alarm states from two flag bytes, and builds the command that switches the
 * LED. Decoding notifications and building the command share no state.
 */
package com.st.blue_sdk.features.led_control

import com.st.blue_sdk.features.Feature
import com.st.blue_sdk.features.FeatureCommand
import com.st.blue_sdk.features.FeatureField
import com.st.blue_sdk.features.FeatureUpdate
import com.st.blue_sdk.features.requireBytes
import com.st.blue_sdk.logger.Loggable
import kotlinx.serialization.Serializable

/**
 * The board's LED and alarm. Notifications: LED state (1 byte, 0 off), alarm (1 byte, 0 quiet).
 * Command [SET_LED] with 1 byte: 1 switches the LED on, 0 off.
 */
class LedControl : Feature<LedControlInfo>(NAME, ID) {
    companion object {
        const val NAME = "LED Control"
        const val ID = 0x0601
        const val SET_LED = 1
    }

    override fun extractData(timestamp: Long, data: ByteArray, dataOffset: Int): FeatureUpdate<LedControlInfo> {
        requireBytes(name, data, dataOffset, 2)
        // Any nonzero byte counts as on, so 0x01 and 0xFF both give true.
        val info = LedControlInfo(
            FeatureField("LED", value = data[dataOffset].toInt() != 0),
            FeatureField("Alarm", value = data[dataOffset + 1].toInt() != 0)
        )
        return FeatureUpdate(name, timestamp, data, 2, info)
    }

    /**
     * The payload is a single byte, 1 for on and 0 for off, sent under command id SET_LED; the
     * command is only built here, and sending it is left to the caller.
     */
    fun setLed(on: Boolean) = FeatureCommand(this, SET_LED, byteArrayOf(if (on) 1 else 0))
}

@Serializable
data class LedControlInfo(val led: FeatureField<Boolean>, val alarm: FeatureField<Boolean>) : Loggable {
    override val logHeader: String get() = "${led.logHeader}, ${alarm.logHeader}"
    override val logValue: String get() = "${led.logValue}, ${alarm.logValue}"
    /**
     * Each flag is logged as 1.0 or 0.0, so both fit the list of doubles.
     */
    override val logDoubleValues: List<Double> get() = listOf(led, alarm).map { if (it.value) 1.0 else 0.0 }
    override fun toString(): String = "\t${led.name} = ${led.value}\n\t${alarm.name} = ${alarm.value}\n"
}
