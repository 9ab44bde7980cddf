// Encoders of the control features (LED, switch, NFC writer, binary content, battery) for
// the board stand-in, in the layouts their parsers read.
package com.st.stubs

import com.st.blue_sdk.features.battery.Battery
import com.st.blue_sdk.features.binary_content.BinaryContent
import com.st.blue_sdk.features.led_control.LedControl
import com.st.blue_sdk.features.nfc_writer.NfcWriter
import com.st.blue_sdk.features.switch_status.SwitchStatus
import com.st.blue_sdk.features.toUInt16Bytes

private fun flag(on: Boolean): Byte = if (on) 1 else 0

fun FakeBoard.sendLed(on: Boolean, alarm: Boolean = false) = notify(LedControl.ID, byteArrayOf(flag(on), flag(alarm)))

fun FakeBoard.sendSwitch(on: Boolean) = notify(SwitchStatus.ID, byteArrayOf(flag(on)))

/** The outcome of a tag write: 0 written, 1 no tag, 2 failed. */
fun FakeBoard.sendNfcStatus(code: Int) = notify(NfcWriter.ID, byteArrayOf(code.toByte()))

/** Sends [content] as the board does, in chunks of [BinaryContent.CHUNK] bytes. */
fun FakeBoard.sendBinaryContent(content: ByteArray) {
    val parts = content.toList().chunked(BinaryContent.CHUNK).ifEmpty { listOf(emptyList()) }
    parts.forEachIndexed { i, p -> notify(BinaryContent.ID, i.toUInt16Bytes() + parts.size.toUInt16Bytes() + p.toByteArray()) }
}

fun FakeBoard.sendBattery(levelPercent: Float, volts: Float, milliAmps: Int, status: Int) = notify(
    Battery.ID,
    (levelPercent * 10).toInt().toUInt16Bytes() + (volts * 1000).toInt().toUInt16Bytes() + milliAmps.toUInt16Bytes() +
        byteArrayOf(status.toByte())
)
