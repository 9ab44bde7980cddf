/*
 * Unit tests of the feature codecs, with no UI. Each command builder is checked for its id and
 * payload bytes. Each parser is fed a two-byte prefix followed by the feature's fields, and
 * malformed input must raise IllegalArgumentException.
 */
package com.st.control

import com.st.blue_sdk.features.battery.Battery
import com.st.blue_sdk.features.binary_content.BinaryContent
import com.st.blue_sdk.features.led_control.LedControl
import com.st.blue_sdk.features.nfc_writer.NfcWriter
import com.st.blue_sdk.features.piano.Piano
import com.st.blue_sdk.features.switch_status.SwitchStatus
import com.st.blue_sdk.features.toUInt16Bytes
import com.st.node_status.R
import com.st.node_status.batteryIcon
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class ControlFeaturesTest {
    /**
     * Every parse input starts with these two bytes, so the feature's own fields begin at offset
     * 2.
     */
    private val ts = 1.toUInt16Bytes()

    private fun rejects(block: () -> Unit) = assertThrows(IllegalArgumentException::class.java, block)

    @Test
    fun onOffCommandsAndStatesPackOneByte() {
        val piano = Piano()
        // A note travels as one byte; 0 to 127 is accepted, 128 and -1 are refused, and null means
        // STOP with an empty payload.
        assertArrayEquals(byteArrayOf(60), piano.command(60).payload)
        assertEquals(Piano.PLAY, piano.command(127).commandId)
        assertEquals(Piano.STOP to 0, piano.command(null).let { it.commandId to it.payload.size })
        rejects { piano.command(128) }
        rejects { piano.command(-1) }
        assertArrayEquals(byteArrayOf(1), LedControl().setLed(true).payload)
        assertArrayEquals(byteArrayOf(0), SwitchStatus().set(false).payload)
        // Bytes 0 and 2 give LED off and alarm on; a nonzero byte counts as true here, as 5 does
        // for the switch below.
        val led = LedControl().parse(ts + byteArrayOf(0, 2)).data
        assertEquals(false to true, led.led.value to led.alarm.value)
        assertEquals(true, SwitchStatus().parse(ts + byteArrayOf(5)).data.isOn.value)
        // Each state needs all of its bytes after the prefix: one byte is too short for the LED,
        // and none at all for the switch.
        rejects { LedControl().parse(ts + byteArrayOf(1)) }
        rejects { SwitchStatus().parse(ts) }
    }

    @Test
    fun nfcRecordsEndEachFieldWithZeroAndRefuseBadRecords() {
        val nfc = NfcWriter()
        // The empty middle field still gets its own zero, which yields two zeros in a row.
        val vcard = nfc.record(NfcWriter.VCARD, listOf("Ann", "", "a@b.c"))
        assertEquals(NfcWriter.VCARD, vcard.commandId)
        assertArrayEquals("Ann\u0000\u0000a@b.c\u0000".toByteArray(), vcard.payload)
        // é is two bytes in UTF-8, so 254 of them plus the terminating zero make 509 bytes, which
        // must equal MAX_PAYLOAD. MAX_PAYLOAD x's plus the zero is one byte over and is refused.
        assertEquals(NfcWriter.MAX_PAYLOAD, nfc.record(NfcWriter.TEXT, listOf("é".repeat(254))).payload.size)
        rejects { nfc.record(NfcWriter.TEXT, listOf("x".repeat(NfcWriter.MAX_PAYLOAD))) }
        // Type 5 is not a known record, and a field containing a zero byte is refused because zero
        // ends each field.
        rejects { nfc.record(5, listOf("x")) }
        rejects { nfc.record(NfcWriter.LINK, listOf("a\u0000b")) }
        // Statuses other than 0 and 1 fall back to showing their number.
        assertEquals(listOf("Written on the tag", "No tag on the board", "Unknown status 9"),
            listOf(0, 1, 9).map { nfc.parse(ts + byteArrayOf(it.toByte())).data.description })
    }

    @Test
    fun binaryContentGoesInNumberedChunks() {
        val feature = BinaryContent()
        // 300 bytes split into 128, 128 and 44 data bytes, each behind a 4-byte index-and-count
        // header, giving 132, 132 and 48.
        val chunks = feature.chunks(ByteArray(300) { it.toByte() })
        assertEquals(listOf(132, 132, 48), chunks.map { it.payload.size })
        // The third chunk's header holds zero-based index 2 and count 3.
        assertArrayEquals(2.toUInt16Bytes() + 3.toUInt16Bytes(), chunks[2].payload.copyOf(4))
        // Empty content still yields one chunk, so the board always receives a count.
        assertEquals(1, feature.chunks(byteArrayOf()).size)
        val info = feature.parse(ts + 1.toUInt16Bytes() + 2.toUInt16Bytes() + byteArrayOf(7, 8)).data
        assertEquals(Triple(1, 2, listOf<Byte>(7, 8)), Triple(info.index.value, info.count.value, info.content.toList()))
        // Index 2 is out of range for count 2, and a lone index plus one byte leaves no complete
        // count field.
        rejects { feature.parse(ts + 2.toUInt16Bytes() + 2.toUInt16Bytes()) }
        rejects { feature.parse(ts + 0.toUInt16Bytes() + byteArrayOf(1)) }
    }

    @Test
    fun batteryScalesFieldsNamesStatusAndPicksItsPicture() {
        fun parse(level: Int, status: Int) =
            Battery().parse(ts + level.toUInt16Bytes() + 3912.toUInt16Bytes() + (-120).toUInt16Bytes() + byteArrayOf(status.toByte())).data
        val b = parse(555, 1)
        assertEquals(listOf(55.5f, 3.912f, -120f), listOf(b.level.value, b.voltage.value, b.current.value))
        assertEquals(listOf("Discharging", "Charging", "Unknown"), listOf(1, 3, 7).map { parse(0, it).statusName })
        // The picture depends on level and status together. 55.5 % while discharging gives the 40
        // picture, and 100 % charging gives 100c. 120 % with status 4 still gives 100, and status
        // 0 gives missing at any level.
        assertEquals(R.drawable.battery_40, batteryIcon(b))
        assertEquals(R.drawable.battery_100c, batteryIcon(parse(1000, 3)))
        assertEquals(R.drawable.battery_100, batteryIcon(parse(1200, 4)))
        assertEquals(R.drawable.battery_missing, batteryIcon(parse(500, 0)))
        // Six bytes after the prefix are one short of the seven the fields need (2 + 2 + 2 + 1).
        rejects { Battery().parse(ts + ByteArray(6)) }
    }
}
