package com.st.blue_sdk.board_catalog.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The catalog file, as the server serves it and the app ships it (assets/catalog.json). */
@Serializable
data class BoardCatalog(
    val boards: List<BoardDescription> = emptyList(),
    val firmwares: List<BoardFirmware> = emptyList(),
    val characteristics: List<BleCharacteristic> = emptyList(),
    @SerialName("sensor_adapters") val sensorAdapters: List<Sensor> = emptyList()
)
