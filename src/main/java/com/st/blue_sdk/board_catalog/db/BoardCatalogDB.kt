/*
 * Declares the Room database for four entity tables (board firmware, board descriptions, sensors
 * and BLE characteristics) at schema version 21, with BoardCatalogConverters applied to field
 * conversion and one DAO accessor.
 */
package com.st.blue_sdk.board_catalog.db

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.st.blue_sdk.board_catalog.models.BleCharacteristic
import com.st.blue_sdk.board_catalog.models.BoardDescription
import com.st.blue_sdk.board_catalog.models.BoardFirmware
import com.st.blue_sdk.board_catalog.models.Sensor

@Database(
    entities = [BoardFirmware::class,BoardDescription::class, Sensor::class,BleCharacteristic::class],
    version = 21
)
@TypeConverters(value = [BoardCatalogConverters::class])
abstract class BoardCatalogDB : RoomDatabase() {
    abstract fun boardCatalogDao(): BoardCatalogDao
}
