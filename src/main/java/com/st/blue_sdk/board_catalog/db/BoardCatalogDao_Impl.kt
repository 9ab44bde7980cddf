/*
 * Stores and loads the board catalog in four SQLite tables through Room: board_firmware,
 * board_description, sensor_adapters and bleCharacteristic. Each add method passes a list to an
 * EntityInsertionAdapter. Its bind step flattens every entity into positional SQL arguments,
 * turning nested lists and objects into text through the converter fields and enums into their
 * constant names. Each get method runs a fixed SELECT, looks up the column indexes once, then
 * rebuilds the entities row by row with the same converter instances and the string-to-enum
 * helpers. Inserts and deletes run inside an explicit database transaction on Room's coroutine
 * executor, and only board_firmware and board_description have a bulk delete.
 */
package com.st.blue_sdk.board_catalog.db

import android.database.Cursor
import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.createCancellationSignal
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import com.st.blue_sdk.board_catalog.db.converters.BleCharacteristicDataConverter
import com.st.blue_sdk.board_catalog.db.converters.BleCharacteristicFormatDataConverter
import com.st.blue_sdk.board_catalog.db.converters.Board_compatibilityDataConverter
import com.st.blue_sdk.board_catalog.db.converters.CloudAppDataConverter
import com.st.blue_sdk.board_catalog.db.converters.CompatibleSensorAdapterDataConverter
import com.st.blue_sdk.board_catalog.db.converters.ComponentsDataConverter
import com.st.blue_sdk.board_catalog.db.converters.DemoDecoratorDataConverter
import com.st.blue_sdk.board_catalog.db.converters.FotaDetailsConverter
import com.st.blue_sdk.board_catalog.db.converters.OptionByteDataConverter
import com.st.blue_sdk.board_catalog.db.converters.PowerModeDataConverter
import com.st.blue_sdk.board_catalog.db.converters.SensorConfigurationConverter
import com.st.blue_sdk.board_catalog.models.BleCharacteristic
import com.st.blue_sdk.board_catalog.models.BleCharacteristicFormat
import com.st.blue_sdk.board_catalog.models.BoardDescription
import com.st.blue_sdk.board_catalog.models.BoardFirmware
import com.st.blue_sdk.board_catalog.models.BoardStatus
import com.st.blue_sdk.board_catalog.models.CloudApp
import com.st.blue_sdk.board_catalog.models.DemoDecorator
import com.st.blue_sdk.board_catalog.models.FirmwareMaturity
import com.st.blue_sdk.board_catalog.models.FotaDetails
import com.st.blue_sdk.board_catalog.models.OptionByte
import com.st.blue_sdk.board_catalog.models.PowerMode
import com.st.blue_sdk.board_catalog.models.Sensor
import com.st.blue_sdk.board_catalog.models.SensorConfiguration
import java.util.concurrent.Callable

/**
 * Implements BoardCatalogDao on top of one RoomDatabase. The init block builds the insertion
 * adapters and shared delete statements once, and every suspend method reuses them. The converter
 * fields are created inline and shared by the bind code and the cursor-reading code, so a change
 * to a converter affects both storing and loading.
 */
@Suppress("NAME_SHADOWING", "UNCHECKED_CAST", "LocalVariableName", "LocalVariableName")
public class BoardCatalogDao_Impl(
  __db: RoomDatabase,
) : BoardCatalogDao {
  /**
   * Database that every adapter, shared statement and query in this class is tied to. It is
   * assigned first in init because the adapters built after it are constructed against the same
   * instance.
   */
  private val __db: RoomDatabase

  /**
   * Built in init. It turns each BoardFirmware into one INSERT OR REPLACE on board_firmware, and
   * add() is the only caller.
   */
  private val __insertionAdapterOfBoardFirmware: EntityInsertionAdapter<BoardFirmware>

  /**
   * Converts BoardFirmware.cloudApps to text for column 7 when writing, and back to a List of
   * CloudApp in getDeviceFirmwares.
   */
  private val __cloudAppDataConverter: CloudAppDataConverter = CloudAppDataConverter()

  /**
   * Used in both directions for the characteristics column of board_firmware (bind position 8).
   * This is separate from the bleCharacteristic table, which stores each characteristic as its own
   * row.
   */
  private val __bleCharacteristicDataConverter: BleCharacteristicDataConverter =
      BleCharacteristicDataConverter()

  /**
   * Converts the firmware's option bytes list to text for column 9, and back when reading
   * board_firmware.
   */
  private val __optionByteDataConverter: OptionByteDataConverter = OptionByteDataConverter()

  /**
   * Converts the non-null FotaDetails of a firmware to text for column 12, and back in
   * getDeviceFirmwares.
   */
  private val __fotaDetailsConverter: FotaDetailsConverter = FotaDetailsConverter()

  /**
   * Shared by two tables: the compatible_sensor_adapters column of board_firmware, and the
   * fullScales and samplingFrequencies columns of sensor_adapters. All of these are read back as a
   * nullable List of Int.
   */
  private val __compatibleSensorAdapterDataConverter: CompatibleSensorAdapterDataConverter =
      CompatibleSensorAdapterDataConverter()

  /**
   * Converts a firmware's optional DemoDecorator for column 14. The bind code only calls it when
   * the decorator is present.
   */
  private val __demoDecoratorDataConverter: DemoDecoratorDataConverter =
      DemoDecoratorDataConverter()

  /**
   * Built in init. It turns each BoardDescription into one INSERT OR REPLACE on board_description,
   * and addDesc() is the only caller.
   */
  private val __insertionAdapterOfBoardDescription: EntityInsertionAdapter<BoardDescription>

  /**
   * Built in init. It turns each Sensor into one INSERT OR REPLACE on sensor_adapters, and
   * addSensors() is the only caller.
   */
  private val __insertionAdapterOfSensor: EntityInsertionAdapter<Sensor>

  /**
   * Turns a sensor's outputs into the text bound at position 6 of the sensor_adapters insert.
   */
  private val __componentsDataConverter: ComponentsDataConverter = ComponentsDataConverter()

  /**
   * Converts a sensor's optional power modes for column 14 of sensor_adapters, and back in
   * getSensorsDescription.
   */
  private val __powerModeDataConverter: PowerModeDataConverter = PowerModeDataConverter()

  /**
   * Writes the board_compatibility column of sensor_adapters. On the read side it decodes both the
   * board_compatibility and outputs columns into string lists.
   */
  private val __board_compatibilityDataConverter: Board_compatibilityDataConverter =
      Board_compatibilityDataConverter()

  /**
   * Converts a sensor's optional configuration object for column 19, and back in
   * getSensorsDescription.
   */
  private val __sensorConfigurationConverter: SensorConfigurationConverter =
      SensorConfigurationConverter()

  /**
   * Built in init. It turns each BleCharacteristic into one INSERT OR REPLACE on
   * bleCharacteristic, and addBleCharacteristics() is the only caller.
   */
  private val __insertionAdapterOfBleCharacteristic: EntityInsertionAdapter<BleCharacteristic>

  /**
   * Converts the optional formatNotify and formatWrite lists of a BLE characteristic. Both columns
   * use this one instance.
   */
  private val __bleCharacteristicFormatDataConverter: BleCharacteristicFormatDataConverter =
      BleCharacteristicFormatDataConverter()

  /**
   * Reusable compiled statement that empties board_firmware. deleteAllEntries takes it with
   * acquire and must hand it back with release.
   */
  private val __preparedStmtOfDeleteAllEntries: SharedSQLiteStatement

  /**
   * Reusable compiled statement that empties board_description. deleteAllDescEntries uses it with
   * the same acquire and release pairing.
   */
  private val __preparedStmtOfDeleteAllDescEntries: SharedSQLiteStatement
  /**
   * Builds every adapter and shared statement against the constructor's database. None of them is
   * recreated later, so the SQL text in each createQuery is fixed for the life of this object.
   */
  init {
    this.__db = __db
    // INSERT OR REPLACE means a firmware row that clashes with an existing row on a unique key
    // replaces the stored row instead of aborting the batch. Re-adding the same catalog therefore
    // overwrites rather than fails.
    this.__insertionAdapterOfBoardFirmware = object : EntityInsertionAdapter<BoardFirmware>(__db) {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `board_firmware` (`ble_dev_id`,`ble_fw_id`,`board_name`,`fw_version`,`fw_name`,`dtmi`,`cloud_apps`,`characteristics`,`option_bytes`,`fw_desc`,`changelog`,`fota`,`compatible_sensor_adapters`,`demoDecorator`,`maturity`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Bind positions 1 to 15 must follow the column list in createQuery exactly. Adding or
      // reordering a column means changing both the SQL text and these indexes.
      protected override fun bind(statement: SupportSQLiteStatement, entity: BoardFirmware) {
        statement.bindString(1, entity.bleDevId)
        statement.bindString(2, entity.bleFwId)
        statement.bindString(3, entity.brdName)
        statement.bindString(4, entity.fwVersion)
        statement.bindString(5, entity.fwName)
        // dtmi is optional. A null value is stored as SQL NULL, and getDeviceFirmwares maps that
        // NULL back to null.
        val _tmpDtmi: String? = entity.dtmi
        if (_tmpDtmi == null) {
          statement.bindNull(6)
        } else {
          statement.bindString(6, _tmpDtmi)
        }
        // cloudApps, characteristics and optionBytes are always passed through their converters
        // and bound as strings. For these columns there is no NULL branch.
        statement.bindString(7, __cloudAppDataConverter.fromCloudApp(entity.cloudApps))
        statement.bindString(8,
            __bleCharacteristicDataConverter.fromBleCharacteristic(entity.characteristics))
        statement.bindString(9, __optionByteDataConverter.fromOptionByte(entity.optionBytes))
        statement.bindString(10, entity.fwDesc)
        // changelog is optional and follows the same NULL mapping as dtmi, at position 11.
        val _tmpChangelog: String? = entity.changelog
        if (_tmpChangelog == null) {
          statement.bindNull(11)
        } else {
          statement.bindString(11, _tmpChangelog)
        }
        // fota is bound without a null check, so the converter result for it is treated as
        // non-null text.
        statement.bindString(12, __fotaDetailsConverter.fromFotaDetails(entity.fota))
        // Here the converter itself may return null. In that case position 13 gets SQL NULL, and
        // the reader treats NULL as a missing list.
        val _tmpCompatibleSensorAdapters: String? =
            __compatibleSensorAdapterDataConverter.fromCompatibleSensorAdapter(entity.compatibleSensorAdapters)
        if (_tmpCompatibleSensorAdapters == null) {
          statement.bindNull(13)
        } else {
          statement.bindString(13, _tmpCompatibleSensorAdapters)
        }
        // The decorator is converted only when present, so the converter is never called with
        // null. A missing decorator becomes SQL NULL at position 14.
        val _tmpDemoDecorator: String? = entity.demoDecorator?.let {
          __demoDecoratorDataConverter.fromDemoDecorator(it)
        }
        if (_tmpDemoDecorator == null) {
          statement.bindNull(14)
        } else {
          statement.bindString(14, _tmpDemoDecorator)
        }
        // Maturity is stored as the constant's name, for example BETA is stored as the text
        // "BETA". __FirmwareMaturity_stringToEnum reverses this when reading.
        statement.bindString(15, __FirmwareMaturity_enumToString(entity.maturity))
      }
    }
    // INSERT OR REPLACE on board_description. A description that clashes with an existing row on a
    // unique key overwrites that row.
    this.__insertionAdapterOfBoardDescription = object : EntityInsertionAdapter<BoardDescription>(__db) {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `board_description` (`ble_dev_id`,`nfc_dev_id`,`usb_dev_id`,`unique_dev_id`,`brd_name`,`brd_part`,`brd_variant`,`friendly_name`,`status`,`description`,`documentation_url`,`order_url`,`video_url`,`release_date`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Positions 1 to 14 follow the column list in the query above. The nullable ids, texts and
      // URLs each become SQL NULL when absent.
      protected override fun bind(statement: SupportSQLiteStatement, entity: BoardDescription) {
        statement.bindString(1, entity.bleDevId)
        val _tmpNfc_dev_id: String? = entity.nfcDevId
        if (_tmpNfc_dev_id == null) {
          statement.bindNull(2)
        } else {
          statement.bindString(2, _tmpNfc_dev_id)
        }
        val _tmpUsb_dev_id: String? = entity.usbDevId
        if (_tmpUsb_dev_id == null) {
          statement.bindNull(3)
        } else {
          statement.bindString(3, _tmpUsb_dev_id)
        }
        // The Int id is widened to Long for binding, and getBoardsDescription reads it back with
        // getInt. Any Int value round-trips unchanged.
        statement.bindLong(4, entity.uniqueDevId.toLong())
        statement.bindString(5, entity.boardName)
        statement.bindString(6, entity.boardPart)
        statement.bindString(7, entity.boardVariant)
        statement.bindString(8, entity.friendlyName)
        // Board status is stored by constant name, for example NRND is stored as "NRND". It is
        // decoded by __BoardStatus_stringToEnum.
        statement.bindString(9, __BoardStatus_enumToString(entity.status))
        val _tmpDescription: String? = entity.description
        if (_tmpDescription == null) {
          statement.bindNull(10)
        } else {
          statement.bindString(10, _tmpDescription)
        }
        val _tmpDocURL: String? = entity.docURL
        if (_tmpDocURL == null) {
          statement.bindNull(11)
        } else {
          statement.bindString(11, _tmpDocURL)
        }
        val _tmpOrderURL: String? = entity.orderURL
        if (_tmpOrderURL == null) {
          statement.bindNull(12)
        } else {
          statement.bindString(12, _tmpOrderURL)
        }
        val _tmpVideoURL: String? = entity.videoURL
        if (_tmpVideoURL == null) {
          statement.bindNull(13)
        } else {
          statement.bindString(13, _tmpVideoURL)
        }
        // releaseDate is kept as plain text and is not parsed here. Whatever string the model
        // holds is stored as is.
        val _tmpReleaseDate: String? = entity.releaseDate
        if (_tmpReleaseDate == null) {
          statement.bindNull(14)
        } else {
          statement.bindString(14, _tmpReleaseDate)
        }
      }
    }
    // INSERT OR REPLACE on sensor_adapters, with 19 positional arguments that match the column
    // list one to one.
    this.__insertionAdapterOfSensor = object : EntityInsertionAdapter<Sensor>(__db) {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `sensor_adapters` (`unique_id`,`id`,`description`,`icon`,`output`,`outputs`,`model`,`notes`,`dataType`,`um`,`fullScaleUm`,`datasheetLink`,`fullScales`,`powerModes`,`acquisitionTime`,`samplingFrequencies`,`bleMaxOdr`,`board_compatibility`,`configuration`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SupportSQLiteStatement, entity: Sensor) {
        // unique_id is nullable in the model. A null is bound as SQL NULL rather than a number.
        val _tmpUnique_id: Int? = entity.unique_id
        if (_tmpUnique_id == null) {
          statement.bindNull(1)
        } else {
          statement.bindLong(1, _tmpUnique_id.toLong())
        }
        statement.bindString(2, entity.id)
        statement.bindString(3, entity.description)
        statement.bindString(4, entity.icon)
        statement.bindString(5, entity.output)
        // The outputs list is converted to text through the components converter before binding.
        statement.bindString(6, __componentsDataConverter.fromComponents(entity.outputs))
        statement.bindString(7, entity.model)
        statement.bindString(8, entity.notes)
        statement.bindString(9, entity.dataType)
        statement.bindString(10, entity.um)
        statement.bindString(11, entity.fullScaleUm)
        statement.bindString(12, entity.datasheetLink)
        // The nullable Int-list converter is used here. A null result leaves fullScales as SQL
        // NULL.
        val _tmpFullScales: String? = __compatibleSensorAdapterDataConverter.fromCompatibleSensorAdapter(entity.fullScales)
        if (_tmpFullScales == null) {
          statement.bindNull(13)
        } else {
          statement.bindString(13, _tmpFullScales)
        }
        // Write and read must use the same converter.
        val _tmpPowerModes: String? =
            __powerModeDataConverter.fromPowerMode(entity.powerModes)
        if (_tmpPowerModes == null) {
          statement.bindNull(14)
        } else {
          statement.bindString(14, _tmpPowerModes)
        }
        // Acquisition time is stored as a floating-point value with bindDouble, and is read back
        // with getDouble.
        val _tmpAcquisitionTime: Double? = entity.acquisitionTime
        if (_tmpAcquisitionTime == null) {
          statement.bindNull(15)
        } else {
          statement.bindDouble(15, _tmpAcquisitionTime)
        }
        // Sampling frequencies use the same nullable Int-list converter as fullScales, bound at
        // position 16.
        val _tmpSamplingFrequencies: String? =  __compatibleSensorAdapterDataConverter.fromCompatibleSensorAdapter(entity.samplingFrequencies)
        if (_tmpSamplingFrequencies == null) {
          statement.bindNull(16)
        } else {
          statement.bindString(16, _tmpSamplingFrequencies)
        }
        // bleMaxOdr follows the same double-or-NULL pattern as acquisitionTime, at position 17.
        val _tmpBleMaxOdr: Double? = entity.bleMaxOdr
        if (_tmpBleMaxOdr == null) {
          statement.bindNull(17)
        } else {
          statement.bindDouble(17, _tmpBleMaxOdr)
        }
        // board_compatibility has no NULL branch, so the converter output is always bound as a
        // string.
        statement.bindString(18,
            __board_compatibilityDataConverter.fromBoard_compatibility(entity.board_compatibility))
        // The configuration converter may return null, which stores SQL NULL at position 19.
        // getSensorsDescription then yields a null configuration.
        val _tmpConfiguration: String? =
            __sensorConfigurationConverter.fromSensorConfiguration(entity.configuration)
        if (_tmpConfiguration == null) {
          statement.bindNull(19)
        } else {
          statement.bindString(19, _tmpConfiguration)
        }
      }
    }
    // INSERT OR REPLACE on bleCharacteristic with seven positional arguments. name and uuid are
    // always bound, and the rest may be NULL.
    this.__insertionAdapterOfBleCharacteristic = object : EntityInsertionAdapter<BleCharacteristic>(__db) {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `bleCharacteristic` (`name`,`uuid`,`uuidType`,`maxWriteLength`,`dtmiName`,`formatNotify`,`formatWrite`) VALUES (?,?,?,?,?,?,?)"

      protected override fun bind(statement: SupportSQLiteStatement, entity: BleCharacteristic) {
        statement.bindString(1, entity.name)
        statement.bindString(2, entity.uuid)
        // uuidType and maxWriteLength are nullable Ints. They are widened to Long when present and
        // read back with getInt.
        val _tmpUuidType: Int? = entity.uuidType
        if (_tmpUuidType == null) {
          statement.bindNull(3)
        } else {
          statement.bindLong(3, _tmpUuidType.toLong())
        }
        val _tmpMaxWriteLength: Int? = entity.maxWriteLength
        if (_tmpMaxWriteLength == null) {
          statement.bindNull(4)
        } else {
          statement.bindLong(4, _tmpMaxWriteLength.toLong())
        }
        val _tmpDtmiName: String? = entity.dtmiName
        if (_tmpDtmiName == null) {
          statement.bindNull(5)
        } else {
          statement.bindString(5, _tmpDtmiName)
        }
        // formatNotify and formatWrite are converted only when non-null. An absent list is stored
        // as SQL NULL and read back as null, not as an empty list.
        val _tmpFormatNotify: String? = entity.formatNotify?.let {
          __bleCharacteristicFormatDataConverter.fromBleCharacteristicFormat(it)
        }
        if (_tmpFormatNotify == null) {
          statement.bindNull(6)
        } else {
          statement.bindString(6, _tmpFormatNotify)
        }
        val _tmpFormatWrite: String? = entity.formatWrite?.let {
          __bleCharacteristicFormatDataConverter.fromBleCharacteristicFormat(it)
        }
        if (_tmpFormatWrite == null) {
          statement.bindNull(7)
        } else {
          statement.bindString(7, _tmpFormatWrite)
        }
      }
    }
    // Statement with no arguments that removes every row of board_firmware. Being shared, one
    // compiled statement can be reused across calls.
    this.__preparedStmtOfDeleteAllEntries = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String = "DELETE FROM board_firmware"
    }
    // Same pattern for board_description. sensor_adapters and bleCharacteristic have no delete
    // statement in this class.
    this.__preparedStmtOfDeleteAllDescEntries = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String = "DELETE FROM board_description"
    }
  }

  /**
   * The explicit transaction makes the whole list atomic. If any row's insert throws,
   * setTransactionSuccessful is skipped and endTransaction rolls back, so none of that batch is
   * kept. An empty list commits a transaction that changes nothing.
   */
  public override suspend fun add(firmwares: List<BoardFirmware>): Unit = CoroutinesRoom.execute(__db,
      true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __insertionAdapterOfBoardFirmware.insert(firmwares)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * Same all-or-nothing batch insert as add, applied to board_description through its own adapter.
   */
  public override suspend fun addDesc(boardDescr: List<BoardDescription>): Unit = CoroutinesRoom.execute(__db,
      true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __insertionAdapterOfBoardDescription.insert(boardDescr)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * Same all-or-nothing batch insert, applied to sensor_adapters. Each Sensor passes through the
   * converter-heavy bind above.
   */
  public override suspend fun addSensors(sensorDescr: List<Sensor>): Unit = CoroutinesRoom.execute(__db,
      true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __insertionAdapterOfSensor.insert(sensorDescr)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * Same all-or-nothing batch insert, applied to the bleCharacteristic table.
   */
  public override suspend fun addBleCharacteristics(bleCharacteristics: List<BleCharacteristic>): Unit =
      CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __insertionAdapterOfBleCharacteristic.insert(bleCharacteristics)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * Takes the shared statement before opening the transaction. The outer finally returns it even
   * if the delete or the transaction fails, so later calls can reuse it.
   */
  public override suspend fun deleteAllEntries(): Unit = CoroutinesRoom.execute(__db, true, object :
      Callable<Unit> {
    public override fun call() {
      val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteAllEntries.acquire()
      try {
        __db.beginTransaction()
        try {
          // executeUpdateDelete runs the DELETE. Its count of removed rows is ignored, so an
          // already empty table simply commits.
          _stmt.executeUpdateDelete()
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
      } finally {
        // Releasing the statement in the outer finally keeps acquire and release paired on every
        // path, including exceptions thrown by beginTransaction.
        __preparedStmtOfDeleteAllEntries.release(_stmt)
      }
    }
  })

  /**
   * Same acquire, transaction and release sequence as deleteAllEntries, but for board_description.
   */
  public override suspend fun deleteAllDescEntries(): Unit = CoroutinesRoom.execute(__db, true, object :
      Callable<Unit> {
    public override fun call() {
      val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteAllDescEntries.acquire()
      try {
        __db.beginTransaction()
        try {
          _stmt.executeUpdateDelete()
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
      } finally {
        __preparedStmtOfDeleteAllDescEntries.release(_stmt)
      }
    }
  })

  /**
   * Returns every firmware row ordered by ble_dev_id, descending. It runs outside a transaction,
   * and an empty table gives an empty list.
   */
  public override suspend fun getDeviceFirmwares(): List<BoardFirmware> {
    val _sql: String = "SELECT * FROM board_firmware ORDER BY ble_dev_id DESC"
    // Acquires a pooled query object with zero bind arguments, because the SQL has no
    // placeholders. It is returned to the pool in the finally block below.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    // Creates a cancellation signal that is passed to CoroutinesRoom.execute together with the
    // callable.
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<List<BoardFirmware>> {
      public override fun call(): List<BoardFirmware> {
        // Runs the SELECT against the database and returns a cursor that must be closed. The
        // finally block does this even when row decoding throws.
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          // Column indexes are resolved by name once, before the loop. getColumnIndexOrThrow
          // throws if a named column is missing from the result.
          val _cursorIndexOfBleDevId: Int = getColumnIndexOrThrow(_cursor, "ble_dev_id")
          val _cursorIndexOfBleFwId: Int = getColumnIndexOrThrow(_cursor, "ble_fw_id")
          val _cursorIndexOfBrdName: Int = getColumnIndexOrThrow(_cursor, "board_name")
          val _cursorIndexOfFwVersion: Int = getColumnIndexOrThrow(_cursor, "fw_version")
          val _cursorIndexOfFwName: Int = getColumnIndexOrThrow(_cursor, "fw_name")
          val _cursorIndexOfDtmi: Int = getColumnIndexOrThrow(_cursor, "dtmi")
          val _cursorIndexOfCloudApps: Int = getColumnIndexOrThrow(_cursor, "cloud_apps")
          val _cursorIndexOfCharacteristics: Int = getColumnIndexOrThrow(_cursor, "characteristics")
          val _cursorIndexOfOptionBytes: Int = getColumnIndexOrThrow(_cursor, "option_bytes")
          val _cursorIndexOfFwDesc: Int = getColumnIndexOrThrow(_cursor, "fw_desc")
          val _cursorIndexOfChangelog: Int = getColumnIndexOrThrow(_cursor, "changelog")
          val _cursorIndexOfFota: Int = getColumnIndexOrThrow(_cursor, "fota")
          val _cursorIndexOfCompatibleSensorAdapters: Int = getColumnIndexOrThrow(_cursor, "compatible_sensor_adapters")
          val _cursorIndexOfDemoDecorator: Int = getColumnIndexOrThrow(_cursor, "demoDecorator")
          val _cursorIndexOfMaturity: Int = getColumnIndexOrThrow(_cursor, "maturity")
          // Preallocates the list using the cursor's row count, so the loop adds exactly one item
          // per row without resizing.
          val _result: MutableList<BoardFirmware> = ArrayList<BoardFirmware>(_cursor.getCount())
          while (_cursor.moveToNext()) {
            var _item: BoardFirmware
            val _tmpBleDevId: String
            _tmpBleDevId = _cursor.getString(_cursorIndexOfBleDevId)
            val _tmpBleFwId: String
            _tmpBleFwId = _cursor.getString(_cursorIndexOfBleFwId)
            val _tmpBrdName: String
            _tmpBrdName = _cursor.getString(_cursorIndexOfBrdName)
            val _tmpFwVersion: String
            _tmpFwVersion = _cursor.getString(_cursorIndexOfFwVersion)
            val _tmpFwName: String
            _tmpFwName = _cursor.getString(_cursorIndexOfFwName)
            // For nullable columns, isNull is checked before reading, so an SQL NULL becomes a
            // Kotlin null instead of a read value.
            val _tmpDtmi: String?
            if (_cursor.isNull(_cursorIndexOfDtmi)) {
              _tmpDtmi = null
            } else {
              _tmpDtmi = _cursor.getString(_cursorIndexOfDtmi)
            }
            // cloud_apps, characteristics and option_bytes are read with getString and decoded
            // with the same converter instances the bind step used.
            val _tmpCloudApps: List<CloudApp>
            val _tmp: String
            _tmp = _cursor.getString(_cursorIndexOfCloudApps)
            _tmpCloudApps = __cloudAppDataConverter.toCloudApp(_tmp)
            val _tmpCharacteristics: List<BleCharacteristic>
            val _tmp_1: String
            _tmp_1 = _cursor.getString(_cursorIndexOfCharacteristics)
            _tmpCharacteristics = __bleCharacteristicDataConverter.toBleCharacteristic(_tmp_1)
            val _tmpOptionBytes: List<OptionByte>
            val _tmp_2: String
            _tmp_2 = _cursor.getString(_cursorIndexOfOptionBytes)
            _tmpOptionBytes = __optionByteDataConverter.toOptionByte(_tmp_2)
            val _tmpFwDesc: String
            _tmpFwDesc = _cursor.getString(_cursorIndexOfFwDesc)
            val _tmpChangelog: String?
            if (_cursor.isNull(_cursorIndexOfChangelog)) {
              _tmpChangelog = null
            } else {
              _tmpChangelog = _cursor.getString(_cursorIndexOfChangelog)
            }
            val _tmpFota: FotaDetails
            val _tmp_3: String
            _tmp_3 = _cursor.getString(_cursorIndexOfFota)
            _tmpFota = __fotaDetailsConverter.toFotaDetails(_tmp_3)
            // Two steps: an SQL NULL gives a null string, and only a non-null string goes to the
            // converter. A stored NULL therefore yields a null list.
            val _tmpCompatibleSensorAdapters: List<Int>?
            val _tmp_4: String?
            if (_cursor.isNull(_cursorIndexOfCompatibleSensorAdapters)) {
              _tmp_4 = null
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfCompatibleSensorAdapters)
            }
            if (_tmp_4 == null) {
              _tmpCompatibleSensorAdapters = null
            } else {
              _tmpCompatibleSensorAdapters = __compatibleSensorAdapterDataConverter.toCompatibleSensorAdapter(_tmp_4)
            }
            val _tmpDemoDecorator: DemoDecorator?
            val _tmp_5: String?
            if (_cursor.isNull(_cursorIndexOfDemoDecorator)) {
              _tmp_5 = null
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfDemoDecorator)
            }
            if (_tmp_5 == null) {
              _tmpDemoDecorator = null
            } else {
              _tmpDemoDecorator = __demoDecoratorDataConverter.toDemoDecorator(_tmp_5)
            }
            // Maturity text is mapped back to the enum. An unexpected value such as "beta" in
            // lowercase throws IllegalArgumentException, which aborts the whole query. The cursor
            // is still closed in finally.
            val _tmpMaturity: FirmwareMaturity
            val _tmp_6: String
            _tmp_6 = _cursor.getString(_cursorIndexOfMaturity)
            _tmpMaturity = __FirmwareMaturity_stringToEnum(_tmp_6)
            // The constructor arguments are positional and must follow BoardFirmware's parameter
            // order. For example, swapping the fwVersion and fwName locals would compile but store
            // the wrong fields.
            _item = BoardFirmware(_tmpBleDevId,_tmpBleFwId,_tmpBrdName,_tmpFwVersion,_tmpFwName,_tmpDtmi,_tmpCloudApps,_tmpCharacteristics,_tmpOptionBytes,_tmpFwDesc,_tmpChangelog,_tmpFota,_tmpCompatibleSensorAdapters,_tmpDemoDecorator,_tmpMaturity)
            _result.add(_item)
          }
          return _result
        } finally {
          // Closes the cursor and then returns the query object to its pool. Both happen after
          // success and after any decoding failure.
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  /**
   * Returns every board description ordered by ble_dev_id, descending, with the same acquire,
   * query, decode and release sequence as getDeviceFirmwares.
   */
  public override suspend fun getBoardsDescription(): List<BoardDescription> {
    val _sql: String = "SELECT * FROM board_description ORDER BY ble_dev_id DESC"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<List<BoardDescription>> {
      public override fun call(): List<BoardDescription> {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _cursorIndexOfBleDevId: Int = getColumnIndexOrThrow(_cursor, "ble_dev_id")
          val _cursorIndexOfNfcDevId: Int = getColumnIndexOrThrow(_cursor, "nfc_dev_id")
          val _cursorIndexOfUsbDevId: Int = getColumnIndexOrThrow(_cursor, "usb_dev_id")
          val _cursorIndexOfUniqueDevId: Int = getColumnIndexOrThrow(_cursor, "unique_dev_id")
          val _cursorIndexOfBoardName: Int = getColumnIndexOrThrow(_cursor, "brd_name")
          val _cursorIndexOfBoardPart: Int = getColumnIndexOrThrow(_cursor, "brd_part")
          val _cursorIndexOfBoardVariant: Int = getColumnIndexOrThrow(_cursor, "brd_variant")
          val _cursorIndexOfFriendlyName: Int = getColumnIndexOrThrow(_cursor, "friendly_name")
          val _cursorIndexOfStatus: Int = getColumnIndexOrThrow(_cursor, "status")
          val _cursorIndexOfDescription: Int = getColumnIndexOrThrow(_cursor, "description")
          val _cursorIndexOfDocURL: Int = getColumnIndexOrThrow(_cursor, "documentation_url")
          val _cursorIndexOfOrderURL: Int = getColumnIndexOrThrow(_cursor, "order_url")
          val _cursorIndexOfVideoURL: Int = getColumnIndexOrThrow(_cursor, "video_url")
          val _cursorIndexOfReleaseDate: Int = getColumnIndexOrThrow(_cursor, "release_date")
          val _result: MutableList<BoardDescription> = ArrayList<BoardDescription>(_cursor.getCount())
          while (_cursor.moveToNext()) {
            var _item: BoardDescription
            val _tmpBleDevId: String
            _tmpBleDevId = _cursor.getString(_cursorIndexOfBleDevId)
            val _tmpNfcDevId: String?
            if (_cursor.isNull(_cursorIndexOfNfcDevId)) {
              _tmpNfcDevId = null
            } else {
              _tmpNfcDevId = _cursor.getString(_cursorIndexOfNfcDevId)
            }
            val _tmpUsbDevId: String?
            if (_cursor.isNull(_cursorIndexOfUsbDevId)) {
              _tmpUsbDevId = null
            } else {
              _tmpUsbDevId = _cursor.getString(_cursorIndexOfUsbDevId)
            }
            // unique_dev_id is read with getInt, matching the Int that bind widened to Long.
            val _tmpUniqueDevId: Int
            _tmpUniqueDevId = _cursor.getInt(_cursorIndexOfUniqueDevId)
            val _tmpBoardName: String
            _tmpBoardName = _cursor.getString(_cursorIndexOfBoardName)
            val _tmpBoardPart: String
            _tmpBoardPart = _cursor.getString(_cursorIndexOfBoardPart)
            val _tmpBoardVariant: String
            _tmpBoardVariant = _cursor.getString(_cursorIndexOfBoardVariant)
            val _tmpFriendlyName: String
            _tmpFriendlyName = _cursor.getString(_cursorIndexOfFriendlyName)
            // Status text must be exactly "NRND" or "ACTIVE". Any other text throws, and no
            // partial list is returned.
            val _tmpStatus: BoardStatus
            val _tmp: String
            _tmp = _cursor.getString(_cursorIndexOfStatus)
            _tmpStatus = __BoardStatus_stringToEnum(_tmp)
            val _tmpDescription: String?
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription)
            }
            val _tmpDocURL: String?
            if (_cursor.isNull(_cursorIndexOfDocURL)) {
              _tmpDocURL = null
            } else {
              _tmpDocURL = _cursor.getString(_cursorIndexOfDocURL)
            }
            val _tmpOrderURL: String?
            if (_cursor.isNull(_cursorIndexOfOrderURL)) {
              _tmpOrderURL = null
            } else {
              _tmpOrderURL = _cursor.getString(_cursorIndexOfOrderURL)
            }
            val _tmpVideoURL: String?
            if (_cursor.isNull(_cursorIndexOfVideoURL)) {
              _tmpVideoURL = null
            } else {
              _tmpVideoURL = _cursor.getString(_cursorIndexOfVideoURL)
            }
            val _tmpReleaseDate: String?
            if (_cursor.isNull(_cursorIndexOfReleaseDate)) {
              _tmpReleaseDate = null
            } else {
              _tmpReleaseDate = _cursor.getString(_cursorIndexOfReleaseDate)
            }
            // The positional arguments follow BoardDescription's parameter order, with the
            // nullable URL and date fields passed through unchanged.
            _item = BoardDescription(_tmpBleDevId,_tmpNfcDevId,_tmpUsbDevId,_tmpUniqueDevId,_tmpBoardName,_tmpBoardPart,_tmpBoardVariant,_tmpFriendlyName,_tmpStatus,_tmpDescription,_tmpDocURL,_tmpOrderURL,_tmpVideoURL,_tmpReleaseDate)
            _result.add(_item)
          }
          return _result
        } finally {
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  /**
   * Returns all sensors ordered by unique_id, descending. Under SQLite ordering, NULL is smaller
   * than any number, so rows with a NULL unique_id come last.
   */
  public override suspend fun getSensorsDescription(): List<Sensor> {
    val _sql: String = "SELECT * FROM sensor_adapters ORDER BY unique_id DESC"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<List<Sensor>> {
      public override fun call(): List<Sensor> {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _cursorIndexOfUniqueId: Int = getColumnIndexOrThrow(_cursor, "unique_id")
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfDescription: Int = getColumnIndexOrThrow(_cursor, "description")
          val _cursorIndexOfIcon: Int = getColumnIndexOrThrow(_cursor, "icon")
          val _cursorIndexOfOutput: Int = getColumnIndexOrThrow(_cursor, "output")
          val _cursorIndexOfOutputs: Int = getColumnIndexOrThrow(_cursor, "outputs")
          val _cursorIndexOfModel: Int = getColumnIndexOrThrow(_cursor, "model")
          val _cursorIndexOfNotes: Int = getColumnIndexOrThrow(_cursor, "notes")
          val _cursorIndexOfDataType: Int = getColumnIndexOrThrow(_cursor, "dataType")
          val _cursorIndexOfUm: Int = getColumnIndexOrThrow(_cursor, "um")
          val _cursorIndexOfFullScaleUm: Int = getColumnIndexOrThrow(_cursor, "fullScaleUm")
          val _cursorIndexOfDatasheetLink: Int = getColumnIndexOrThrow(_cursor, "datasheetLink")
          val _cursorIndexOfFullScales: Int = getColumnIndexOrThrow(_cursor, "fullScales")
          val _cursorIndexOfPowerModes: Int = getColumnIndexOrThrow(_cursor, "powerModes")
          val _cursorIndexOfAcquisitionTime: Int = getColumnIndexOrThrow(_cursor, "acquisitionTime")
          val _cursorIndexOfSamplingFrequencies: Int = getColumnIndexOrThrow(_cursor, "samplingFrequencies")
          val _cursorIndexOfBleMaxOdr: Int = getColumnIndexOrThrow(_cursor, "bleMaxOdr")
          val _cursorIndexOfBoardCompatibility: Int = getColumnIndexOrThrow(_cursor, "board_compatibility")
          val _cursorIndexOfConfiguration: Int = getColumnIndexOrThrow(_cursor, "configuration")
          val _result: MutableList<Sensor> = ArrayList<Sensor>(_cursor.getCount())
          while (_cursor.moveToNext()) {
            var _item: Sensor
            // A NULL unique_id becomes null, keeping the nullable id the insert allowed.
            val _tmpUnique_id: Int?
            if (_cursor.isNull(_cursorIndexOfUniqueId)) {
              _tmpUnique_id = null
            } else {
              _tmpUnique_id = _cursor.getInt(_cursorIndexOfUniqueId)
            }
            val _tmpId: String
            _tmpId = _cursor.getString(_cursorIndexOfId)
            val _tmpDescription: String
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription)
            val _tmpIcon: String
            _tmpIcon = _cursor.getString(_cursorIndexOfIcon)
            val _tmpOutput: String
            _tmpOutput = _cursor.getString(_cursorIndexOfOutput)
            // outputs are read back as a plain string list
            val _tmpOutputs: List<String>
            val _tmp: String
            _tmp = _cursor.getString(_cursorIndexOfOutputs)
            _tmpOutputs = __board_compatibilityDataConverter.toBoard_compatibility(_tmp)
            val _tmpModel: String
            _tmpModel = _cursor.getString(_cursorIndexOfModel)
            val _tmpNotes: String
            _tmpNotes = _cursor.getString(_cursorIndexOfNotes)
            val _tmpDataType: String
            _tmpDataType = _cursor.getString(_cursorIndexOfDataType)
            val _tmpUm: String
            _tmpUm = _cursor.getString(_cursorIndexOfUm)
            val _tmpFullScaleUm: String
            _tmpFullScaleUm = _cursor.getString(_cursorIndexOfFullScaleUm)
            val _tmpDatasheetLink: String
            _tmpDatasheetLink = _cursor.getString(_cursorIndexOfDatasheetLink)
            // fullScales, powerModes and samplingFrequencies each use the two-step null check, so
            // a stored NULL gives a null list.
            val _tmpFullScales: List<Int>?
            val _tmp_1: String?
            if (_cursor.isNull(_cursorIndexOfFullScales)) {
              _tmp_1 = null
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfFullScales)
            }
            if (_tmp_1 == null) {
              _tmpFullScales = null
            } else {
              _tmpFullScales = __compatibleSensorAdapterDataConverter.toCompatibleSensorAdapter(_tmp_1)
            }
            val _tmpPowerModes: List<PowerMode>?
            val _tmp_2: String?
            if (_cursor.isNull(_cursorIndexOfPowerModes)) {
              _tmp_2 = null
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfPowerModes)
            }
            if (_tmp_2 == null) {
              _tmpPowerModes = null
            } else {
              _tmpPowerModes = __powerModeDataConverter.toPowerMode(_tmp_2)
            }
            // acquisitionTime and bleMaxOdr are read with getDouble only when not NULL.
            val _tmpAcquisitionTime: Double?
            if (_cursor.isNull(_cursorIndexOfAcquisitionTime)) {
              _tmpAcquisitionTime = null
            } else {
              _tmpAcquisitionTime = _cursor.getDouble(_cursorIndexOfAcquisitionTime)
            }
            val _tmpSamplingFrequencies: List<Int>?
            val _tmp_3: String?
            if (_cursor.isNull(_cursorIndexOfSamplingFrequencies)) {
              _tmp_3 = null
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfSamplingFrequencies)
            }
            if (_tmp_3 == null) {
              _tmpSamplingFrequencies = null
            } else {
              _tmpSamplingFrequencies = __compatibleSensorAdapterDataConverter.toCompatibleSensorAdapter(_tmp_3)
            }
            val _tmpBleMaxOdr: Double?
            if (_cursor.isNull(_cursorIndexOfBleMaxOdr)) {
              _tmpBleMaxOdr = null
            } else {
              _tmpBleMaxOdr = _cursor.getDouble(_cursorIndexOfBleMaxOdr)
            }
            // board_compatibility has no NULL check and is always decoded into an ArrayList of
            // strings.
            val _tmpBoard_compatibility: ArrayList<String>
            val _tmp_4: String
            _tmp_4 = _cursor.getString(_cursorIndexOfBoardCompatibility)
            _tmpBoard_compatibility = __board_compatibilityDataConverter.toBoard_compatibility(_tmp_4)
            // A NULL configuration column yields a null SensorConfiguration, and the converter is
            // skipped.
            val _tmpConfiguration: SensorConfiguration?
            val _tmp_5: String?
            if (_cursor.isNull(_cursorIndexOfConfiguration)) {
              _tmp_5 = null
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfConfiguration)
            }
            if (_tmp_5 == null) {
              _tmpConfiguration = null
            } else {
              _tmpConfiguration = __sensorConfigurationConverter.toSensorConfiguration(_tmp_5)
            }
            // The 19 positional arguments must follow the Sensor constructor's order, which is the
            // same order as the insert's column list.
            _item = Sensor(_tmpUnique_id,_tmpId,_tmpDescription,_tmpIcon,_tmpOutput,_tmpOutputs,_tmpModel,_tmpNotes,_tmpDataType,_tmpUm,_tmpFullScaleUm,_tmpDatasheetLink,_tmpFullScales,_tmpPowerModes,_tmpAcquisitionTime,_tmpSamplingFrequencies,_tmpBleMaxOdr,_tmpBoard_compatibility,_tmpConfiguration)
            _result.add(_item)
          }
          return _result
        } finally {
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  /**
   * Returns all BLE characteristics ordered by uuid, descending. SQLite matches table names
   * without regard to case, so BleCharacteristic here names the bleCharacteristic table the insert
   * writes to.
   */
  public override suspend fun getBleCharacteristics(): List<BleCharacteristic> {
    val _sql: String = "SELECT * FROM BleCharacteristic ORDER BY uuid DESC"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<List<BleCharacteristic>> {
      public override fun call(): List<BleCharacteristic> {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          // Resolves seven column indexes once, matching the seven columns the insert writes.
          val _cursorIndexOfName: Int = getColumnIndexOrThrow(_cursor, "name")
          val _cursorIndexOfUuid: Int = getColumnIndexOrThrow(_cursor, "uuid")
          val _cursorIndexOfUuidType: Int = getColumnIndexOrThrow(_cursor, "uuidType")
          val _cursorIndexOfMaxWriteLength: Int = getColumnIndexOrThrow(_cursor, "maxWriteLength")
          val _cursorIndexOfDtmiName: Int = getColumnIndexOrThrow(_cursor, "dtmiName")
          val _cursorIndexOfFormatNotify: Int = getColumnIndexOrThrow(_cursor, "formatNotify")
          val _cursorIndexOfFormatWrite: Int = getColumnIndexOrThrow(_cursor, "formatWrite")
          val _result: MutableList<BleCharacteristic> = ArrayList<BleCharacteristic>(_cursor.getCount())
          while (_cursor.moveToNext()) {
            var _item: BleCharacteristic
            val _tmpName: String
            _tmpName = _cursor.getString(_cursorIndexOfName)
            val _tmpUuid: String
            _tmpUuid = _cursor.getString(_cursorIndexOfUuid)
            // The optional Int columns uuidType and maxWriteLength become null when the stored
            // value is NULL.
            val _tmpUuidType: Int?
            if (_cursor.isNull(_cursorIndexOfUuidType)) {
              _tmpUuidType = null
            } else {
              _tmpUuidType = _cursor.getInt(_cursorIndexOfUuidType)
            }
            val _tmpMaxWriteLength: Int?
            if (_cursor.isNull(_cursorIndexOfMaxWriteLength)) {
              _tmpMaxWriteLength = null
            } else {
              _tmpMaxWriteLength = _cursor.getInt(_cursorIndexOfMaxWriteLength)
            }
            val _tmpDtmiName: String?
            if (_cursor.isNull(_cursorIndexOfDtmiName)) {
              _tmpDtmiName = null
            } else {
              _tmpDtmiName = _cursor.getString(_cursorIndexOfDtmiName)
            }
            // The format lists use the two-step null check, so a NULL column yields a null list
            // and the converter is never given null.
            val _tmpFormatNotify: List<BleCharacteristicFormat>?
            val _tmp: String?
            if (_cursor.isNull(_cursorIndexOfFormatNotify)) {
              _tmp = null
            } else {
              _tmp = _cursor.getString(_cursorIndexOfFormatNotify)
            }
            if (_tmp == null) {
              _tmpFormatNotify = null
            } else {
              _tmpFormatNotify = __bleCharacteristicFormatDataConverter.toBleCharacteristicFormat(_tmp)
            }
            val _tmpFormatWrite: List<BleCharacteristicFormat>?
            val _tmp_1: String?
            if (_cursor.isNull(_cursorIndexOfFormatWrite)) {
              _tmp_1 = null
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfFormatWrite)
            }
            if (_tmp_1 == null) {
              _tmpFormatWrite = null
            } else {
              _tmpFormatWrite = __bleCharacteristicFormatDataConverter.toBleCharacteristicFormat(_tmp_1)
            }
            // The positional arguments follow BleCharacteristic's constructor: name, uuid,
            // uuidType, maxWriteLength, dtmiName, formatNotify, formatWrite.
            _item = BleCharacteristic(_tmpName,_tmpUuid,_tmpUuidType,_tmpMaxWriteLength,_tmpDtmiName,_tmpFormatNotify,_tmpFormatWrite)
            _result.add(_item)
          }
          return _result
        } finally {
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  /**
   * The when expression covers each FirmwareMaturity constant, so adding a constant breaks
   * compilation until it gets a mapping. Each constant maps to its own name, for example DEMO maps
   * to "DEMO".
   */
  private fun __FirmwareMaturity_enumToString(_value: FirmwareMaturity): String = when (_value) {
    FirmwareMaturity.DRAFT -> "DRAFT"
    FirmwareMaturity.BETA -> "BETA"
    FirmwareMaturity.RELEASE -> "RELEASE"
    FirmwareMaturity.DEMO -> "DEMO"
    FirmwareMaturity.CUSTOM -> "CUSTOM"
    FirmwareMaturity.SPECIAL -> "SPECIAL"
  }

  /**
   * Maps both BoardStatus constants to their names. A new constant would need a case here and in
   * __BoardStatus_stringToEnum.
   */
  private fun __BoardStatus_enumToString(_value: BoardStatus): String = when (_value) {
    BoardStatus.NRND -> "NRND"
    BoardStatus.ACTIVE -> "ACTIVE"
  }

  /**
   * Exact, case-sensitive match on the six stored names, for example "RELEASE" gives RELEASE. Any
   * other text, including an empty string, throws IllegalArgumentException.
   */
  private fun __FirmwareMaturity_stringToEnum(_value: String): FirmwareMaturity = when (_value) {
    "SPECIAL" -> FirmwareMaturity.SPECIAL
    "BETA" -> FirmwareMaturity.BETA
    "DEMO" -> FirmwareMaturity.DEMO
    "DRAFT" -> FirmwareMaturity.DRAFT
    "RELEASE" -> FirmwareMaturity.RELEASE
    "CUSTOM" -> FirmwareMaturity.CUSTOM
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  /**
   * Accepts only "NRND" and "ACTIVE". Anything else throws IllegalArgumentException, which fails
   * the surrounding getBoardsDescription call.
   */
  private fun __BoardStatus_stringToEnum(_value: String): BoardStatus = when (_value) {
    "NRND" -> BoardStatus.NRND
    "ACTIVE" -> BoardStatus.ACTIVE
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  /**
   * Reports no required converter classes. Every converter this class uses is created directly by
   * its own field initialisers.
   */
  public companion object {
    @JvmStatic
    public fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}
