/*
 * Room type converters for the catalog columns. Each from function runs when a field is written
 * and turns it into JSON text through BoardCatalogConverters. Each to function runs when the
 * column is read and parses the text back with the same settings, which ignore unknown keys and
 * coerce unexpected values where defaults exist.
 */
package com.st.blue_sdk.board_catalog.db.converters

import androidx.room.TypeConverter
import com.st.blue_sdk.board_catalog.db.BoardCatalogConverters.decode
import com.st.blue_sdk.board_catalog.db.BoardCatalogConverters.encode
import com.st.blue_sdk.board_catalog.models.BleCharacteristic
import com.st.blue_sdk.board_catalog.models.BleCharacteristicFormat
import com.st.blue_sdk.board_catalog.models.CloudApp
import com.st.blue_sdk.board_catalog.models.DemoDecorator
import com.st.blue_sdk.board_catalog.models.FotaDetails
import com.st.blue_sdk.board_catalog.models.OptionByte
import com.st.blue_sdk.board_catalog.models.PowerMode
import com.st.blue_sdk.board_catalog.models.SensorConfiguration

// Room type converters of the catalog columns: each value is stored as JSON text.

class CloudAppDataConverter {
    /**
     * A list of cloud apps becomes a JSON array. An empty list is stored as [] and read back as an
     * empty list.
     */
    @TypeConverter fun fromCloudApp(value: List<CloudApp>): String = encode(value)
    @TypeConverter fun toCloudApp(text: String): List<CloudApp> = decode(text)
}

class BleCharacteristicDataConverter {
    /**
     * Characteristics nested inside another entity are stored as text, separate from the
     * BleCharacteristic table.
     */
    @TypeConverter fun fromBleCharacteristic(value: List<BleCharacteristic>): String = encode(value)
    @TypeConverter fun toBleCharacteristic(text: String): List<BleCharacteristic> = decode(text)
}

class BleCharacteristicFormatDataConverter {
    @TypeConverter fun fromBleCharacteristicFormat(value: List<BleCharacteristicFormat>): String = encode(value)
    @TypeConverter fun toBleCharacteristicFormat(text: String): List<BleCharacteristicFormat> = decode(text)
}

/**
 * Decoding text that does not match the OptionByte shape, such as a missing required field, throws
 * a SerializationException while the row is read.
 */
class OptionByteDataConverter {
    @TypeConverter fun fromOptionByte(value: List<OptionByte>): String = encode(value)
    @TypeConverter fun toOptionByte(text: String): List<OptionByte> = decode(text)
}

class FotaDetailsConverter {
    /**
     * A single object is stored, not a list, so the column holds one JSON object.
     */
    @TypeConverter fun fromFotaDetails(value: FotaDetails): String = encode(value)
    @TypeConverter fun toFotaDetails(text: String): FotaDetails = decode(text)
}

class DemoDecoratorDataConverter {
    @TypeConverter fun fromDemoDecorator(value: DemoDecorator): String = encode(value)
    @TypeConverter fun toDemoDecorator(text: String): DemoDecorator = decode(text)
}

/** Lists of numbers: compatible sensor adapters, full scales, sampling frequencies. */
class CompatibleSensorAdapterDataConverter {
    /**
     * A null list gives a null String, so Room writes SQL NULL instead of the text null. For
     * example, listOf(2, 4) is stored as [2,4].
     */
    @TypeConverter fun fromCompatibleSensorAdapter(value: List<Int>?): String? = value?.let { encode(it) }
    @TypeConverter fun toCompatibleSensorAdapter(text: String): List<Int> = decode(text)
}

class PowerModeDataConverter {
    /**
     * Nullable on write, like the numeric lists: a missing power-mode list becomes a NULL column.
     */
    @TypeConverter fun fromPowerMode(value: List<PowerMode>?): String? = value?.let { encode(it) }
    @TypeConverter fun toPowerMode(text: String): List<PowerMode> = decode(text)
}

/** A sensor's outputs, written as a JSON list of strings (read back by [Board_compatibilityDataConverter]). */
class ComponentsDataConverter {
    /**
     * Writes only. Reading the same JSON array of strings back is done by
     * Board_compatibilityDataConverter's reader.
     */
    @TypeConverter fun fromComponents(value: List<String>): String = encode(value)
}

class Board_compatibilityDataConverter {
    @TypeConverter fun fromBoard_compatibility(value: List<String>): String = encode(value)
    /**
     * Decodes into a List and copies it into an ArrayList, because Room picks converters by type
     * and this one has to yield ArrayList<String>.
     */
    @TypeConverter fun toBoard_compatibility(text: String): ArrayList<String> = ArrayList(decode<List<String>>(text))
}

class SensorConfigurationConverter {
    /**
     * A null configuration is stored as NULL. The reader returns a non-null SensorConfiguration,
     * so it handles only columns that hold JSON.
     */
    @TypeConverter fun fromSensorConfiguration(value: SensorConfiguration?): String? = value?.let { encode(it) }
    @TypeConverter fun toSensorConfiguration(text: String): SensorConfiguration = decode(text)
}
