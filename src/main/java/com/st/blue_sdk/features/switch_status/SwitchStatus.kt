/*
 * Decodes the switch feature's one-byte notification into an on/off field, and builds the command
 * that sets the switch. extractData reads the byte at dataOffset, where any nonzero value means
 * on, and reports one byte consumed. set wraps a 1 or a 0 byte in a FeatureCommand with command id
 * SET. SwitchStatusInfo gives the state to the loggers, as 1.0 or 0.0 among its numbers.
 */
package com.st.blue_sdk.features.switch_status

import com.st.blue_sdk.features.Feature
import com.st.blue_sdk.features.FeatureCommand
import com.st.blue_sdk.features.FeatureField
import com.st.blue_sdk.features.FeatureUpdate
import com.st.blue_sdk.features.requireBytes
import com.st.blue_sdk.logger.Loggable
import kotlinx.serialization.Serializable

/** The board's switch. Notifications: its state (1 byte, 0 off). Command [SET] with the new state byte. */
class SwitchStatus : Feature<SwitchStatusInfo>(NAME, ID) {
    companion object {
        const val NAME = "Switch"
        const val ID = 0x0602
        const val SET = 1
    }

    override fun extractData(timestamp: Long, data: ByteArray, dataOffset: Int): FeatureUpdate<SwitchStatusInfo> {
        requireBytes(name, data, dataOffset, 1)
        return FeatureUpdate(name, timestamp, data, 1, SwitchStatusInfo(FeatureField("Switch", value = data[dataOffset].toInt() != 0)))
    }

    fun set(on: Boolean) = FeatureCommand(this, SET, byteArrayOf(if (on) 1 else 0))
}

@Serializable
data class SwitchStatusInfo(val isOn: FeatureField<Boolean>) : Loggable {
    override val logHeader: String get() = isOn.logHeader
    override val logValue: String get() = isOn.logValue
    override val logDoubleValues: List<Double> get() = listOf(if (isOn.value) 1.0 else 0.0)
    override fun toString(): String = "\t${isOn.name} = ${if (isOn.value) "on" else "off"}\n"
}
