package com.st.ext_config

import com.st.blue_sdk.features.extended.ext_configuration.BanksStatus
import com.st.blue_sdk.features.extended.ext_configuration.ExtConfigCommand
import com.st.blue_sdk.features.extended.ext_configuration.ExtConfiguration
import com.st.blue_sdk.features.extended.fw_upgrade.FwUpgrade
import com.st.blue_sdk.features.toInt32Bytes
import com.st.blue_sdk.features.toUInt16Bytes
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test

class ExtConfigRulesTest {
    private fun packet(text: String, end: Boolean = false) = 7.toUInt16Bytes() + text.toByteArray() + if (end) byteArrayOf(0) else byteArrayOf()

    @Test
    fun answersAreJoinedFromChunksUntilTheZeroByte() {
        val feature = ExtConfiguration()
        assertNull(feature.parse(packet("""{"command":"ReadBanksFwId",""")).data.answer)
        val answer = feature.parse(packet(""""banksStatus":{"currentBank":2,"fwId1":"0x01","fwId2":"0x03"},"new":1}""", end = true)).data.answer!!
        assertEquals(BanksStatus(2, "0x01", "0x03"), answer.banksStatus)
        assertEquals("0x03" to "0x01", answer.banksStatus!!.currentFwId to answer.banksStatus!!.otherFwId)
        assertEquals(listOf("UID", "Info"), feature.parse(packet("""{"command":"ReadCommand","commands":["UID","Info"]}""", true)).data.answer!!.commands)
        // a broken answer is dropped whole, and the next one starts afresh
        assertThrows(IllegalArgumentException::class.java) { feature.parse(packet("""{"command":"UID","te""", true)) }
        assertEquals("X1", feature.parse(packet("""{"command":"UID","text":"X1"}""", true)).data.answer!!.text)
        assertThrows(IllegalArgumentException::class.java) { feature.parse(packet("""{"text":"no command"}""", true)) }
    }

    @Test
    fun commandsAreJsonWithOnlyTheirArguments() {
        val feature = ExtConfiguration()
        assertEquals("""{"command":"UID"}""", String(feature.command(ExtConfigCommand("UID")).payload))
        assertEquals("""{"command":"Period","argNumber":500}""", String(feature.command(ExtConfigCommand("Period", argNumber = 500)).payload))
        assertEquals(ExtConfiguration.COMMAND_ID, feature.command(ExtConfigCommand("UID")).commandId)
    }

    @Test
    fun uploadStatusNeedsStatusLengthAndChecksum() {
        val status = FwUpgrade().parse(0.toUInt16Bytes() + byteArrayOf(FwUpgrade.WRONG_CHECKSUM.toByte()) + 45.toInt32Bytes() + (-2).toInt32Bytes()).data
        assertEquals(FwUpgrade.WRONG_CHECKSUM, status.status.value)
        assertEquals(45L, status.received.value)
        assertEquals(0xFFFFFFFEL, status.crc.value)
        assertThrows(IllegalArgumentException::class.java) { FwUpgrade().parse(0.toUInt16Bytes() + byteArrayOf(1) + 45.toInt32Bytes()) }
    }
}
