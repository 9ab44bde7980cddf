package com.st.blue_sdk.services

import java.util.UUID

/**
 * The boards' GATT layout, as this SDK defines it:
 * - advertisement: manufacturer data under [MANUFACTURER_ID] = protocol version, device id, fw id;
 * - feature service: one characteristic per feature, its UUID made of the feature id ([featureUuid]);
 *   notifications = 16-bit LE timestamp + the feature's payload;
 * - config service, [COMMAND]: written = feature id (16-bit LE), command id, payload; notified
 *   answers = timestamp, feature id, command id, payload;
 * - debug service: [TERM] takes console text and notifies the answers, [STDERR] notifies errors.
 */
object GattProfile {
    const val MANUFACTURER_ID = 0xFFFF
    const val PROTOCOL_VERSION = 1
    private const val BASE = "-8f1c-4b7a-9a3e-3c5e6a0b7d2"

    val FEATURE_SERVICE: UUID = uuid(0, 0)
    val CONFIG_SERVICE: UUID = uuid(0, 1)
    val COMMAND: UUID = uuid(1, 1)
    val DEBUG_SERVICE: UUID = uuid(0, 2)
    val TERM: UUID = uuid(1, 2)
    val STDERR: UUID = uuid(2, 2)
    val CCCD: UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb")

    fun featureUuid(featureId: Int): UUID = uuid(featureId, 0)

    /** The feature id of a feature characteristic's UUID, or null for any other UUID. */
    fun featureId(uuid: UUID): Int? {
        val s = uuid.toString()
        // UUID.toString is lower-case, which matches BASE. For example, id 0x0100 gives
        // 00000100-8f1c-4b7a-9a3e-3c5e6a0b7d20, and its first 8 digits read back as 256.
        return if (s.endsWith(BASE + "0")) s.substring(0, 8).toInt(16) else null
    }

    /**
     * id fills the first 8 hex digits and service fills the last one. service must be a single
     * digit, 0..9, for the UUID to stay valid.
     */
    private fun uuid(id: Int, service: Int): UUID = UUID.fromString("%08x%s%d".format(id, BASE, service))
}
