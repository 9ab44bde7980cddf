/*
 * Room DAO for the catalog's four tables. BoardCatalogRepoImpl's store clears the firmware and
 * board tables and then inserts all four lists. Reads return whole tables and leave filtering to
 * the repository.
 */
package com.st.blue_sdk.board_catalog.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.st.blue_sdk.board_catalog.models.BleCharacteristic
import com.st.blue_sdk.board_catalog.models.BoardDescription
import com.st.blue_sdk.board_catalog.models.BoardFirmware
import com.st.blue_sdk.board_catalog.models.Sensor

/** Reads and writes the catalog tables; inserts replace rows with the same key. */
@Dao
interface BoardCatalogDao {
    /**
     * REPLACE overwrites a row whose primary key is already present, so re-inserting a downloaded
     * catalog does not abort on duplicates.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun add(firmwares: List<BoardFirmware>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addDesc(boardDescr: List<BoardDescription>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addSensors(sensorDescr: List<Sensor>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addBleCharacteristics(bleCharacteristics: List<BleCharacteristic>)

    /**
     * Firmware and board rows are cleared before each store, so entries dropped from the catalog
     * disappear. The sensor and characteristic tables have no delete and keep rows not present in
     * a newer catalog.
     */
    @Query("DELETE FROM board_firmware")
    suspend fun deleteAllEntries()

    @Query("DELETE FROM board_description")
    suspend fun deleteAllDescEntries()

    /**
     * The ordering sorts only by board id, so firmwares that share one board id come back in no
     * fixed order. The repository's firstOrNull then picks whichever matching firmware comes
     * first.
     */
    @Query("SELECT * FROM board_firmware ORDER BY ble_dev_id DESC")
    suspend fun getDeviceFirmwares(): List<BoardFirmware>

    @Query("SELECT * FROM board_description ORDER BY ble_dev_id DESC")
    suspend fun getBoardsDescription(): List<BoardDescription>

    @Query("SELECT * FROM sensor_adapters ORDER BY unique_id DESC")
    suspend fun getSensorsDescription(): List<Sensor>

    /**
     * An empty table gives an empty list, not null.
     */
    @Query("SELECT * FROM BleCharacteristic ORDER BY uuid DESC")
    suspend fun getBleCharacteristics(): List<BleCharacteristic>
}
