package com.st.blue_sdk.board_catalog

import com.st.blue_sdk.board_catalog.models.BleCharacteristic
import com.st.blue_sdk.board_catalog.models.BoardDescription
import com.st.blue_sdk.board_catalog.models.BoardFirmware
import com.st.blue_sdk.board_catalog.models.Sensor

/**
 * The catalog of boards and firmwares: downloaded from the catalog server into the database,
 * answered from the database (or the catalog shipped with the app) when offline.
 */
interface BoardCatalogRepo {
    /** Every firmware of every board. */
    suspend fun getBoardCatalog(): List<BoardFirmware>

    /** The firmware that a board with [deviceId] (e.g. "0x0A") runs when it advertises [bleFwId]. */
    suspend fun getFwDetailsNode(deviceId: String, bleFwId: String): BoardFirmware?

    /** The firmwares the catalog offers for a board type. */
    suspend fun getFwCompatibleWithBoard(deviceId: String): List<BoardFirmware>

    /**
     * The description of every board type in the catalog.
     */
    suspend fun getBoardsDescription(): List<BoardDescription>

    /**
     * The description of the board type [deviceId], matched ignoring case; null when the catalog
     * has none.
     */
    suspend fun getBoardDescription(deviceId: String): BoardDescription?

    suspend fun getSensorAdapters(): List<Sensor>

    /**
     * Every BLE characteristic description in the catalog.
     */
    suspend fun getBleCharacteristics(): List<BleCharacteristic>

    /** Downloads the catalog again (from [url] when given, else the configured server). */
    suspend fun reset(url: String? = null)
}
