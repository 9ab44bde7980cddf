/*
 * Turns a scan result into AdvertiseInfo. It returns null when the result has no manufacturer data
 * under the expected id, has fewer than three bytes, or has a first byte other than the protocol
 * version. The id bytes are masked to 0..255, so a device byte of 0x80 reads as 128 and maps to
 * NUCLEO through Boards.
 */
package com.st.blue_sdk.models

import android.annotation.SuppressLint
import android.bluetooth.le.ScanResult
import com.st.blue_sdk.services.GattProfile

/** Reads a board's advertisement: manufacturer data [protocol version, device id, fw id]. */
object AdvertiseParser {
    @SuppressLint("MissingPermission")
    fun parse(result: ScanResult): AdvertiseInfo? {
        val data = result.scanRecord?.getManufacturerSpecificData(GattProfile.MANUFACTURER_ID) ?: return null
        if (data.size < 3 || data[0].toInt() != GattProfile.PROTOCOL_VERSION) return null
        val deviceId = data[1].toInt() and 0xFF
        val name = result.scanRecord?.deviceName ?: runCatching { result.device.name }.getOrNull() ?: "Unknown"
        return AdvertiseInfo(
            name = name, address = result.device.address, protocolVersion = data[0].toInt(),
            deviceId = deviceId, fwId = data[2].toInt() and 0xFF, boardType = Boards.Model.fromDeviceId(deviceId)
        )
    }
}
