// The board stand-in's extended configuration and firmware upload: answers the JSON configuration
// commands in chunks as ExtConfiguration reads them, and takes uploads as FwUpgrade describes,
// checking the length and CRC-32 of what it received.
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

/** The texts the stand-in answers to its report and control commands. */
val CONFIG_TEXTS = mapOf(
    "UID" to "0080E1B7C2D3", "VersionFw" to "FW-CONF v1.2.3", "Info" to "Configuration board", "Help" to "Commands: see the list",
    "PowerStatus" to "Battery 87%", "DFU" to "Rebooting in DFU mode", "Off" to "Switching off", "BanksSwap" to "Banks swapped",
    "ReadSensorsConfig" to "Accelerometer 104 Hz", "ClearDB" to "Security database cleared"
)

val CUSTOM_COMMANDS = listOf(CustomCommand("LedOn"), CustomCommand("Period", "Integer", 10, 1000, "Blink period (ms)"))

/** The commands the stand-in offers by default: all of its own. */
val CONFIG_COMMANDS = CONFIG_TEXTS.keys.toList() +
    listOf("ReadBanksFwId", "SetName", "SetDate", "SetTime", "SetWiFi", "ReadCustomCommand", "ReadCert", "SetCert", "ChangePIN")

/** Sends [answer] as ExtConfiguration notifications: JSON text and a 0 byte, in 20-byte chunks. */
fun FakeBoard.sendConfigAnswer(answer: ExtConfigAnswer) =
    (ExtConfiguration.json.encodeToString(ExtConfigAnswer.serializer(), answer).toByteArray() + 0).toList().chunked(20)
        .forEach { notify(ExtConfiguration.ID, it.toByteArray()) }

/** Sends an upload status: status byte, received length and CRC-32. */
fun FakeBoard.sendUploadStatus(status: Int, length: Int = 0, crc: Int = 0) =
    notify(FwUpgrade.ID, byteArrayOf(status.toByte()) + length.toInt32Bytes() + crc.toInt32Bytes())

/**
 * Lets the board answer the configuration [commands] it offers (a registered certificate is read
 * back, [banks] are its flash banks) and take firmware uploads: [damage] plays a transmission fault
 * on what it received, [refuse] makes it refuse every upload.
 */
fun FakeBoard.playConfigBoard(
    commands: List<String> = CONFIG_COMMANDS,
    banks: BanksStatus = BanksStatus(1, "0x01", "0x02"),
    damage: (ByteArray) -> ByteArray = { it },
    refuse: Boolean = false
) {
    val main = Handler(Looper.getMainLooper())
    var cert = "-----BEGIN CERTIFICATE-----\nMIIBboard\n-----END CERTIFICATE-----"
    var start = 0
    var announced = byteArrayOf()
    onCommand = { cmd ->
        if (cmd.featureId == ExtConfiguration.ID) {
            val c = ExtConfiguration.json.decodeFromString(ExtConfigCommand.serializer(), String(cmd.payload))
            val answer = when (c.command) {
                "ReadCommand" -> ExtConfigAnswer(c.command, commands = commands)
                !in commands + CUSTOM_COMMANDS.map { it.name } -> ExtConfigAnswer(c.command, error = "Unknown command ${c.command}")
                "ReadBanksFwId" -> ExtConfigAnswer(c.command, banksStatus = banks)
                "ReadCustomCommand" -> ExtConfigAnswer(c.command, customCommands = CUSTOM_COMMANDS)
                "ReadCert" -> ExtConfigAnswer(c.command, text = cert)
                "SetCert" -> ExtConfigAnswer(c.command, text = "Certificate registered").also { cert = c.argString.orEmpty() }
                else -> ExtConfigAnswer(c.command, text = CONFIG_TEXTS[c.command] ?: "${c.command} ${c.argString ?: c.argNumber}: done")
            }
            main.post { sendConfigAnswer(answer) }
        } else if (cmd.featureId == FwUpgrade.ID && cmd.commandId == FwUpgrade.START) {
            start = written.size
            announced = cmd.payload
            main.post { sendUploadStatus(if (refuse) FwUpgrade.REFUSED else FwUpgrade.READY) }
        } else if (cmd.featureId == FwUpgrade.ID && cmd.commandId == FwUpgrade.END) {
            val received = damage(written.drop(start).filter { it.first == GattProfile.featureUuid(FwUpgrade.ID) }
                .fold(byteArrayOf()) { all, (_, chunk) -> all + chunk })
            val crc = CRC32().apply { update(received) }.value.toInt()
            val status = when {
                received.size != announced.getInt32(0) -> FwUpgrade.WRONG_LENGTH
                crc != announced.getInt32(4) -> FwUpgrade.WRONG_CHECKSUM
                else -> FwUpgrade.DONE
            }
            main.post { sendUploadStatus(status, received.size, crc) }
        }
        null
    }
}
