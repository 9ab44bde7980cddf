/*
 * Checks, without the UI, how ExtConfiguration joins chunked JSON answers and builds JSON
 * commands, how FwUpgrade reads a status packet, and how upgradeFw sends a file to a FakeBoard
 * scripted by playConfigBoard. The upload helper connects the board, collects the whole status
 * flow in the background and keeps the main looper idling until the flow completes, so each test
 * checks the full list of statuses at once. Chunk sizes and the START command are then read back
 * from what the board recorded.
 */
package com.st.ext_config

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.st.blue_sdk.features.extended.ext_configuration.ExtConfigCommand
import com.st.blue_sdk.features.extended.ext_configuration.ExtConfiguration
import com.st.blue_sdk.features.extended.fw_upgrade.FwUpgrade
import com.st.blue_sdk.features.getInt32
import com.st.blue_sdk.features.toInt32Bytes
import com.st.blue_sdk.features.toUInt16Bytes
import com.st.blue_sdk.services.GattProfile
import com.st.blue_sdk.services.ota.FwUpgradeError
import com.st.blue_sdk.services.ota.FwUpgradeStatus
import com.st.bluems.MainActivity
import com.st.stubs.FakeBoard
import com.st.stubs.playConfigBoard
import com.st.testing.blueManager
import com.st.testing.connect
import com.st.testing.idleUntil
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.toList
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import java.util.zip.CRC32

/** Configuration answers and commands, upload status packets, and the upload through the SDK to the stand-in. */
@RunWith(AndroidJUnit4::class)
@OptIn(DelicateCoroutinesApi::class)
class ExtConfigRulesTest {
    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()
    /**
     * 45 bytes, so an upload splits into two 20-byte chunks and a 5-byte tail, as the chunk
     * assertion below expects; byte i is i*7 truncated to Byte.
     */
    private val file = ByteArray(45) { (it * 7).toByte() }

    /**
     * Every packet starts with the two bytes of 7.toUInt16Bytes() ahead of the text, and end adds
     * the zero byte that these tests use to close an answer.
     */
    private fun packet(text: String, end: Boolean = false) = 7.toUInt16Bytes() + text.toByteArray() + if (end) byteArrayOf(0) else byteArrayOf()

    /**
     * Each n gives its own address ending in 0n, so the boards of one test stay apart; by default
     * the only feature is FwUpgrade.
     */
    private fun board(n: Int, vararg features: Int = intArrayOf(FwUpgrade.ID)) = FakeBoard("AA:BB:CC:07:00:0$n", "Cfg", 0x0A, 0x01, features.toList())

    /**
     * nodeId defaults to connecting the board, and a default argument is evaluated only when none
     * is passed, so an explicit id skips the connection, as the CONNECTION check does with an
     * unknown address.
     */
    private fun upload(board: FakeBoard, nodeId: String = connect(compose.activity, board)): List<FwUpgradeStatus> {
        val flow = blueManager(compose.activity).upgradeFw(nodeId, file)
        // Collected asynchronously so idleUntil can keep the main looper running while the flow
        // progresses; getCompleted is only valid once isCompleted is true, which the wait ensures.
        val result = GlobalScope.async { flow.toList() }
        idleUntil { result.isCompleted }
        return result.getCompleted()
    }

    /**
     * Sizes of the writes to the FwUpgrade characteristic, in the order they were made.
     */
    private val FakeBoard.chunks get() = written.filter { it.first == GattProfile.featureUuid(FwUpgrade.ID) }.map { it.second.size }

    @Test
    fun answersAreJoinedFromChunksUntilTheZeroByteAndCommandsAreJson() {
        val feature = ExtConfiguration()
        // The first chunk carries no zero byte, so no answer is produced yet.
        assertNull(feature.parse(packet("""{"command":"ReadBanksFwId",""")).data.answer)
        val banks = feature.parse(packet(""""banksStatus":{"currentBank":2,"fwId1":"0x01","fwId2":"0x03"},"new":1}""", true)).data.answer!!.banksStatus!!
        // currentBank 2 makes fwId2 (0x03) the running firmware and fwId1 (0x01) the other bank's.
        assertEquals(listOf(2, "0x03", "0x01"), listOf(banks.currentBank, banks.currentFwId, banks.otherFwId))
        // a broken answer is dropped whole, and the next one starts afresh
        assertThrows(IllegalArgumentException::class.java) { feature.parse(packet("""{"command":"UID","te""", true)) }
        assertEquals("X1", feature.parse(packet("""{"command":"UID","text":"X1"}""", true)).data.answer!!.text)
        // Well-formed JSON with no command field is still refused.
        assertThrows(IllegalArgumentException::class.java) { feature.parse(packet("""{"text":"no command"}""", true)) }
        // argNumber is written as a JSON number, and the unset fields of the command do not appear
        // in the payload.
        assertEquals("""{"command":"Period","argNumber":500}""", String(feature.command(ExtConfigCommand("Period", argNumber = 500)).payload))
        // an upload status needs status, length and checksum
        val status = FwUpgrade().parse(packet("\u0003") + 45.toInt32Bytes() + (-2).toInt32Bytes()).data
        // -2 written as Int32 reads back unsigned as 0xFFFFFFFE, so crc is compared as a Long; the
        // status 3 is the first byte after the prefix.
        assertEquals(listOf(3L, 45L, 0xFFFFFFFEL), listOf(status.status.value.toLong(), status.received.value, status.crc.value))
        // One Int32 short, with no checksum after the length, the packet is refused.
        assertThrows(IllegalArgumentException::class.java) { FwUpgrade().parse(packet("\u0003") + 45.toInt32Bytes()) }
    }

    @Test
    fun fileGoesInChunksWithProgressAfterAnnouncingLengthAndChecksum() {
        val board = board(1).apply { playConfigBoard() }
        val statuses = upload(board)
        // 45 bytes go as 20 + 20 + 5.
        assertEquals(listOf(20, 20, 5), board.chunks)
        // Progress counts the bytes sent so far out of 45 after each chunk, and Done follows the
        // last one.
        assertEquals(listOf(20, 40, 45).map { FwUpgradeStatus.Progress(it, 45) } + FwUpgradeStatus.Done, statuses)
        val start = board.commands.first { it.featureId == FwUpgrade.ID }
        assertEquals(FwUpgrade.START, start.commandId)
        // The START payload holds the file length at offset 0 and the file's CRC32, as an Int32,
        // at offset 4.
        assertEquals(45 to CRC32().apply { update(file) }.value.toInt(), start.payload.getInt32(0) to start.payload.getInt32(4))
    }

    @Test
    fun uploadFailsOnRefusalFaultsOrMissingFeature() {
        val refusing = board(2).apply { playConfigBoard(refuse = true) }
        assertEquals(FwUpgradeStatus.Failed(FwUpgradeError.REFUSED), upload(refusing).last())
        // A refusal comes before any chunk is written.
        assertEquals(emptyList<Int>(), refusing.chunks)
        // damage alters what the board received: cutting it to 40 bytes gives WRONG_LENGTH, and
        // zeroing byte 3 keeps the length but gives WRONG_CHECKSUM.
        val losing = board(3).apply { playConfigBoard(damage = { it.copyOf(40) }) }
        assertEquals(FwUpgradeStatus.Failed(FwUpgradeError.WRONG_LENGTH), upload(losing).last())
        val corrupting = board(4).apply { playConfigBoard(damage = { it.copyOf().also { d -> d[3] = 0 } }) }
        assertEquals(FwUpgradeStatus.Failed(FwUpgradeError.WRONG_CHECKSUM), upload(corrupting).last())
        // Without the FwUpgrade feature the flow emits a single REFUSED; with a node id that was
        // never connected it emits a single CONNECTION.
        val noUpload = board(5, ExtConfiguration.ID).apply { playConfigBoard() }
        assertEquals(listOf(FwUpgradeStatus.Failed(FwUpgradeError.REFUSED)), upload(noUpload))
        assertEquals(listOf(FwUpgradeStatus.Failed(FwUpgradeError.CONNECTION)), upload(noUpload, "AA:BB:CC:07:00:99"))
    }
}
