/*
 * Checks feature parsing in three areas. CO sensor packets start with a two-byte timestamp
 * followed by the payload. GATT characteristic UUIDs carry a feature id. A catalog format places
 * scaled fields at fixed offsets. Short packets must raise IllegalArgumentException.
 */
package com.st.blue_sdk

import com.st.blue_sdk.board_catalog.models.BleCharacteristicFormat
import com.st.blue_sdk.features.co_sensor.COSensor
import com.st.blue_sdk.features.general_purpose.GeneralPurpose
import com.st.blue_sdk.features.toBytes
import com.st.blue_sdk.features.toInt32Bytes
import com.st.blue_sdk.features.toUInt16Bytes
import com.st.blue_sdk.services.GattProfile
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import java.util.UUID

class FeatureParsingTest {
    @Test
    fun featureReadsTimestampThenPayloadAndRejectsShortPackets() {
        // Two timestamp bytes and four float bytes make six; 513 comes back as the timestamp and
        // 12.5 as the concentration.
        val update = COSensor().parse(513.toUInt16Bytes() + 12.5f.toBytes())
        assertEquals(513L, update.timeStamp)
        assertEquals(12.5f, update.data.concentration.value)
        assertEquals("ppm", update.data.concentration.unit)
        assertEquals("CO Concentration (ppm)", update.data.logHeader)
        // Three bytes and one byte both fall short of the six bytes the packet needs.
        assertThrows(IllegalArgumentException::class.java) { COSensor().parse(byteArrayOf(1, 0, 0)) }
        assertThrows(IllegalArgumentException::class.java) { COSensor().parse(byteArrayOf(1)) }
    }

    @Test
    fun characteristicUuidsCarryTheFeatureId() {
        assertEquals(0x0123, GattProfile.featureId(GattProfile.featureUuid(0x0123)))
        // The command characteristic and the standard client characteristic configuration
        // descriptor UUID both carry no feature id.
        assertNull(GattProfile.featureId(GattProfile.COMMAND))
        assertNull(GattProfile.featureId(UUID.fromString("00002902-0000-1000-8000-00805f9b34fb")))
    }

    @Test
    fun catalogFormatLaysOutScaledFieldsFromThePacketStart() {
        val format = listOf(
            BleCharacteristicFormat("Timestamp", 0, "UInt16"),
            BleCharacteristicFormat("Pressure", 2, "Int32", unit = "mBar", scalefactor = 0.01),
            BleCharacteristicFormat("Temperature", 6, "Int16", unit = "°C", scalefactor = 0.1),
            BleCharacteristicFormat("Label", 8, "String", length = 4)
        )
        val feature = GeneralPurpose("Environmental", format)
        // The packet is 2 + 4 + 2 = 8 bytes, so it ends before the Label at offset 8.
        val data = 7.toUInt16Bytes() + 101325.toInt32Bytes() + (-55).toUInt16Bytes()
        val fields = feature.parse(data).data.fields
        // The timestamp becomes the update's time rather than a field, and the Label falls outside
        // the packet, so only two fields remain.
        assertEquals(listOf("Pressure", "Temperature"), fields.map { it.name })
        // 101325 × 0.01 = 1013.25 mBar, and -55 × 0.1 = -5.5 °C.
        assertEquals(1013.25, fields[0].value, 1e-9)
        assertEquals(-5.5, fields[1].value, 1e-9)
        // Seven bytes cut the Temperature at offset 6, which is rejected, unlike the Label that
        // lies wholly beyond the end.
        assertThrows(IllegalArgumentException::class.java) { feature.parse(data.copyOf(7)) }
    }
}
