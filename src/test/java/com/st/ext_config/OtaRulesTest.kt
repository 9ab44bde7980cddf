package com.st.ext_config

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.st.blue_sdk.features.extended.ext_configuration.ExtConfiguration
import com.st.blue_sdk.features.extended.fw_upgrade.FwUpgrade
import com.st.blue_sdk.features.getInt32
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
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import java.util.zip.CRC32

/** The upload through the SDK: chunks, progress and the board's verdict. */
@RunWith(AndroidJUnit4::class)
@OptIn(DelicateCoroutinesApi::class)
class OtaRulesTest {
    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()
    private val activity get() = compose.activity
    private val file = ByteArray(45) { (it * 7).toByte() }

    private fun upload(board: FakeBoard, nodeId: String = connect(activity, board)): List<FwUpgradeStatus> {
        val flow = blueManager(activity).upgradeFw(nodeId, file)
        val result = GlobalScope.async { flow.toList() }
        idleUntil { result.isCompleted }
        return result.getCompleted()
    }

    private val FakeBoard.chunks get() = written.filter { it.first == GattProfile.featureUuid(FwUpgrade.ID) }.map { it.second.size }

    @Test
    fun fileGoesInChunksWithProgressAfterAnnouncingLengthAndChecksum() {
        val board = FakeBoard("AA:BB:CC:07:00:01", "Cfg", 0x0A, 0x01, listOf(FwUpgrade.ID)).apply { playConfigBoard() }
        val statuses = upload(board)
        assertEquals(listOf(20, 20, 5), board.chunks)
        assertEquals(listOf(20, 40, 45).map { FwUpgradeStatus.Progress(it, 45) } + FwUpgradeStatus.Done, statuses)
        val start = board.commands.first { it.featureId == FwUpgrade.ID }
        assertEquals(FwUpgrade.START, start.commandId)
        assertEquals(45 to CRC32().apply { update(file) }.value.toInt(), start.payload.getInt32(0) to start.payload.getInt32(4))
    }

    @Test
    fun uploadFailsOnRefusalFaultsOrMissingFeature() {
        fun lastOf(board: FakeBoard) = upload(board).last()
        val refusing = FakeBoard("AA:BB:CC:07:00:02", "Cfg", 0x0A, 0x01, listOf(FwUpgrade.ID)).apply { playConfigBoard(refuse = true) }
        assertEquals(FwUpgradeStatus.Failed(FwUpgradeError.REFUSED), lastOf(refusing))
        assertEquals(emptyList<Int>(), refusing.chunks)
        val losing = FakeBoard("AA:BB:CC:07:00:03", "Cfg", 0x0A, 0x01, listOf(FwUpgrade.ID)).apply { playConfigBoard(damage = { it.copyOf(40) }) }
        assertEquals(FwUpgradeStatus.Failed(FwUpgradeError.WRONG_LENGTH), lastOf(losing))
        val corrupting = FakeBoard("AA:BB:CC:07:00:04", "Cfg", 0x0A, 0x01, listOf(FwUpgrade.ID))
            .apply { playConfigBoard(damage = { it.copyOf().also { d -> d[3] = 0 } }) }
        assertEquals(FwUpgradeStatus.Failed(FwUpgradeError.WRONG_CHECKSUM), lastOf(corrupting))
        val noUpload = FakeBoard("AA:BB:CC:07:00:05", "Cfg", 0x0A, 0x01, listOf(ExtConfiguration.ID)).apply { playConfigBoard() }
        assertEquals(listOf(FwUpgradeStatus.Failed(FwUpgradeError.REFUSED)), upload(noUpload))
        assertEquals(listOf(FwUpgradeStatus.Failed(FwUpgradeError.CONNECTION)), upload(noUpload, "AA:BB:CC:07:00:99"))
    }
}
