/*
 * Maps the device id byte of an advertisement to a known board and its family. The lookup is a
 * linear search of the entries by deviceId that falls back to GENERIC. So 0x05 gives STWIN_KT1,
 * and an unlisted 0x0B gives GENERIC, the same result as an advertised 0x00.
 */
package com.st.blue_sdk.models

/** Board types, by the device id byte of the advertisement. */
object Boards {
    enum class Model(val deviceId: Int, val boardName: String, val family: Family) {
        GENERIC(0x00, "Generic", Family.OTHER),
        STEVAL_WESU1(0x01, "STEVAL-WESU1", Family.BLUE_NRG),
        SENSOR_TILE(0x02, "SensorTile", Family.STM32),
        BLUE_COIN(0x03, "BlueCoin", Family.STM32),
        SENSOR_TILE_BOX(0x04, "SensorTile.box", Family.STM32),
        STWIN_KT1(0x05, "STWIN.KT1", Family.STM32),
        STWIN_BOX(0x06, "STWIN.box", Family.STM32),
        SENSOR_TILE_BOX_PRO(0x07, "SensorTile.box PRO", Family.STM32),
        B_L475E_IOT01A(0x08, "B-L475E-IOT01A", Family.STM32),
        PROTEUS(0x09, "PROTEUS", Family.WB),
        ASTRA(0x0A, "ASTRA", Family.STM32),
        NUCLEO(0x80, "NUCLEO", Family.NUCLEO),
        NUCLEO_WB55(0x81, "NUCLEO-WB55", Family.WB),
        NUCLEO_WBA(0x82, "NUCLEO-WBA", Family.WBA),
        WB55_USB_DONGLE(0x83, "WB55 USB dongle", Family.WB),
        DISCOVERY_WB5M(0x84, "STM32WB5MM-DK", Family.WB);

        companion object {
            fun fromDeviceId(deviceId: Int): Model = entries.firstOrNull { it.deviceId == deviceId } ?: GENERIC
        }
    }

    /**
     * A family groups boards across ids; for example PROTEUS, NUCLEO_WB55, WB55_USB_DONGLE and
     * DISCOVERY_WB5M all belong to WB.
     */
    enum class Family { STM32, NUCLEO, WB, WBA, BLUE_NRG, OTHER }
}
