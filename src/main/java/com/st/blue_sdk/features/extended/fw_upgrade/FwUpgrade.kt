package com.st.blue_sdk.features.extended.fw_upgrade

import com.st.blue_sdk.features.Feature
import com.st.blue_sdk.features.FeatureField
import com.st.blue_sdk.features.FeatureUpdate
import com.st.blue_sdk.features.getUInt32
import com.st.blue_sdk.features.requireBytes
import com.st.blue_sdk.logger.Loggable

/**
 * Firmware upload. The app announces the file with command [START] (payload: length and CRC-32,
 * uint32 LE each), writes it in chunks of at most [CHUNK_SIZE] bytes to this feature's
 * characteristic, then sends command [END]. The board answers each command with a notification:
 * status byte ([OK]: ready after START, file checked after END; else [REFUSED], [WRONG_LENGTH] or
 * [WRONG_CHECKSUM]), then the length and CRC-32 of what it has received (uint32 LE each).
 */
class FwUpgrade : Feature<FwUpgradeInfo>(NAME, ID) {
    companion object {
        const val NAME = "Firmware Upgrade"
        const val ID = 0x0801
        const val START = 0x01
        const val END = 0x02
        /**
         * The largest write of file data in one chunk.
         */
        const val CHUNK_SIZE = 20
        /**
         * Status byte values in the board's notification.
         */
        const val OK = 0
        const val REFUSED = 1
        const val WRONG_LENGTH = 2
        const val WRONG_CHECKSUM = 3
    }

    override fun extractData(timestamp: Long, data: ByteArray, dataOffset: Int): FeatureUpdate<FwUpgradeInfo> {
        // 9 bytes: status (1), received length (4), CRC-32 (4).
        requireBytes(name, data, dataOffset, 9)
        // Length and CRC are UInt32, held as Long so values above Int.MAX_VALUE stay positive.
        val info = FwUpgradeInfo(
            FeatureField("Status", value = data[dataOffset].toInt() and 0xFF),
            FeatureField("Received", "B", value = data.getUInt32(dataOffset + 1)),
            FeatureField("CRC", value = data.getUInt32(dataOffset + 5))
        )
        return FeatureUpdate(name, timestamp, data, 9, info)
    }
}

/** The board's upload status, with the length and CRC-32 of what it has received. */
data class FwUpgradeInfo(val status: FeatureField<Int>, val received: FeatureField<Long>, val crc: FeatureField<Long>) : Loggable {
    /**
     * These are computed once, when the info is built.
     */
    override val logHeader: String = listOf(status, received, crc).joinToString { it.logHeader }
    override val logValue: String = listOf(status, received, crc).joinToString { it.logValue }
    override val logDoubleValues: List<Double> = listOf(status.value.toDouble(), received.value.toDouble(), crc.value.toDouble())

    /**
     * %08X pads the CRC to 8 hex digits: 0x1A2B prints 00001A2B.
     */
    override fun toString(): String = "\tStatus = ${status.value}, received = ${received.value} B, CRC = %08X\n".format(crc.value)
}
