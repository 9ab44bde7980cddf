// The board stand-in's extended configuration (JSON answers, in chunks, as ExtConfiguration reads
// them) and firmware upload (as FwUpgrade describes, checking length and CRC-32 of what it received).
package com.st.stubs

import android.os.Handler
import android.os.Looper
import com.st.blue_sdk.features.extended.ext_configuration.BanksStatus
import com.st.blue_sdk.features.extended.ext_configuration.CustomCommand
import com.st.blue_sdk.features.extended.ext_configuration.ExtConfigAnswer
import com.st.blue_sdk.features.extended.ext_configuration.ExtConfigCommand
import com.st.blue_sdk.features.extended.ext_configuration.ExtConfiguration
import com.st.blue_sdk.features.extended.fw_upgrade.FwUpgrade
import com.st.blue_sdk.features.getInt32
import com.st.blue_sdk.features.toInt32Bytes
import com.st.blue_sdk.services.GattProfile
import java.util.zip.CRC32

/** The stand-in's answers to its report and control commands. */
val CONFIG_TEXTS = mapOf(
    "UID" to "0080E1B7C2D3", "VersionFw" to "FW-CONF v1.2.3", "Info" to "Config board", "Help" to "See the list",
    "PowerStatus" to "Battery 87%", "DFU" to "DFU mode", "Off" to "Off", "BanksSwap" to "Swapped", "ReadSensorsConfig" to "Acc 104 Hz",
    "ClearDB" to "Cleared"
)
val CUSTOM_COMMANDS = listOf(CustomCommand("LedOn"), CustomCommand("Period", "Integer", 10, 1000))
val CONFIG_COMMANDS = CONFIG_TEXTS.keys.toList() +
    listOf("ReadBanksFwId", "SetName", "SetDate", "SetTime", "SetWiFi", "ReadCustomCommand", "ReadCert", "SetCert", "ChangePIN")

private fun FakeBoard.later(action: FakeBoard.() -> Unit) = Handler(Looper.getMainLooper()).post { action() }

/** Sends [answer]: its JSON and a 0 byte, in 20-byte chunks. */
fun FakeBoard.sendConfigAnswer(answer: ExtConfigAnswer) =
    (ExtConfiguration.json.encodeToString(ExtConfigAnswer.serializer(), answer).toByteArray() + 0).toList().chunked(20)
        .forEach { notify(ExtConfiguration.ID, it.toByteArray()) }

/** Sends an upload status: status byte, received length and CRC-32. */
fun FakeBoard.sendUploadStatus(status: Int, length: Int = 0, crc: Int = 0) =
    notify(FwUpgrade.ID, byteArrayOf(status.toByte()) + length.toInt32Bytes() + crc.toInt32Bytes())

/**
 * Answers the configuration [commands] it offers (and its custom ones; a registered certificate is
 * read back) and takes uploads: [damage] plays a transmission fault, [refuse] refuses them all.
 */
fun FakeBoard.playConfigBoard(
    commands: List<String> = CONFIG_COMMANDS,
    banks: BanksStatus = BanksStatus(1, "0x01", "0x02"),
    damage: (ByteArray) -> ByteArray = { it },
    refuse: Boolean = false
) {
    var cert = "CERT-OF-BOARD"
    var start = 0
    var announced = byteArrayOf()
    onCommand = { cmd ->
        if (cmd.featureId == ExtConfiguration.ID) {
            val c = ExtConfiguration.json.decodeFromString(ExtConfigCommand.serializer(), String(cmd.payload))
            val answer = ExtConfigAnswer(c.command)
            later {
                sendConfigAnswer(when (c.command) {
                    "ReadCommand" -> answer.copy(commands = commands)
                    !in commands + CUSTOM_COMMANDS.map { it.name } -> answer.copy(error = "Unknown command")
                    "ReadBanksFwId" -> answer.copy(banksStatus = banks)
                    "ReadCustomCommand" -> answer.copy(customCommands = CUSTOM_COMMANDS)
                    "ReadCert" -> answer.copy(text = cert)
                    "SetCert" -> answer.copy(text = "Certificate registered").also { cert = c.argString.orEmpty() }
                    else -> answer.copy(text = CONFIG_TEXTS[c.command] ?: "${c.command} ${c.argString ?: c.argNumber}: done")
                })
            }
        } else if (cmd.commandId == FwUpgrade.START) {
            start = written.size
            announced = cmd.payload
            later { sendUploadStatus(if (refuse) FwUpgrade.REFUSED else FwUpgrade.OK) }
        } else if (cmd.commandId == FwUpgrade.END) {
            val received = damage(written.drop(start).filter { it.first == GattProfile.featureUuid(FwUpgrade.ID) }
                .fold(byteArrayOf()) { all, (_, chunk) -> all + chunk })
            val crc = CRC32().apply { update(received) }.value.toInt()
            val status = when {
                received.size != announced.getInt32(0) -> FwUpgrade.WRONG_LENGTH
                crc != announced.getInt32(4) -> FwUpgrade.WRONG_CHECKSUM
                else -> FwUpgrade.OK
            }
            later { sendUploadStatus(status, received.size, crc) }
        }
        null
    }
}
