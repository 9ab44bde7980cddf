package com.st.blue_sdk.features

import com.st.blue_sdk.features.battery.Battery
import com.st.blue_sdk.features.binary_content.BinaryContent
import com.st.blue_sdk.features.co_sensor.COSensor
import com.st.blue_sdk.features.led_control.LedControl
import com.st.blue_sdk.features.nfc_writer.NfcWriter
import com.st.blue_sdk.features.piano.Piano
import com.st.blue_sdk.features.switch_status.SwitchStatus

/**
 * The features the SDK knows, by feature id (the id in the characteristic's UUID).
 * Ids by range: 0x00xx SDK, 0x01xx sensor demos I, 0x02xx sensor demos II, 0x03xx motion,
 * 0x04xx AI, 0x05xx audio, 0x06xx control, 0x07xx PnPL, 0x08xx extended configuration.
 */
object Features {
    private val factories: Map<Int, () -> Feature<*>> = mapOf(
        COSensor.ID to ::COSensor,
        Piano.ID to ::Piano,
        LedControl.ID to ::LedControl,
        SwitchStatus.ID to ::SwitchStatus,
        NfcWriter.ID to ::NfcWriter,
        BinaryContent.ID to ::BinaryContent,
        Battery.ID to ::Battery,
    )

    /** A new instance of the feature with [id], or null for an id the SDK does not know. */
    fun create(id: Int): Feature<*>? = factories[id]?.invoke()

    val knownIds: Set<Int> get() = factories.keys
}
