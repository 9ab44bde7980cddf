/*
 * Implements BoardCatalogDB on Room's open-helper machinery. createOpenHelper wraps a delegate
 * that creates, drops, validates and opens the four catalog tables at version 21, then hands that
 * callback to the configured SQLite helper factory. On each open the delegate stores the database
 * in mDatabase and starts the invalidation tracker, which watches the table names listed in
 * createInvalidationTracker. The DDL in createAllTables, the expectations in onValidateSchema, the
 * tracked names and the DELETE statements in clearAllTables all name the same four tables and must
 * change together. The DAO is built on first request and then shared.
 */
package com.st.blue_sdk.board_catalog.db

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.dropFtsSyncTriggers
import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper

@Suppress("unchecked_cast", "ConvertSecondaryConstructorToPrimary",
    "RedundantVisibilityModifier")
/**
 * Room instantiates this subclass of BoardCatalogDB. All database access goes through the helper
 * built in createOpenHelper and the single DAO held below.
 */
class BoardCatalogDB_Impl : BoardCatalogDB() {
    /**
     * Built on first access and reused afterwards. Kotlin's default lazy mode is synchronized, so
     * concurrent first calls to boardCatalogDao still yield one BoardCatalogDao_Impl bound to this
     * database.
     */
    private val _boardCatalogDao: Lazy<BoardCatalogDao> = lazy {
        BoardCatalogDao_Impl(this)
    }

    /**
     * Room calls this while initialising the database from its configuration. The delegate hooks
     * below run only when the returned helper actually opens the database.
     */
    protected override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        val _openCallback: SupportSQLiteOpenHelper.Callback = RoomOpenHelper(config, object :
            RoomOpenHelper.Delegate(21) {
            // Runs for a new database file or after a destructive drop. IF NOT EXISTS keeps a
            // statement from failing on a table that is already present.
            public override fun createAllTables(db: SupportSQLiteDatabase) {
                // The composite key allows one firmware row per pair of device id and firmware id,
                // so a second insert of the same pair conflicts with the first. Column names,
                // types and nullability must match _columnsBoardFirmware in onValidateSchema
                // exactly.
                db.execSQL("CREATE TABLE IF NOT EXISTS `board_firmware` (`ble_dev_id` TEXT NOT NULL, `ble_fw_id` TEXT NOT NULL, `board_name` TEXT NOT NULL, `fw_version` TEXT NOT NULL, `fw_name` TEXT NOT NULL, `dtmi` TEXT, `cloud_apps` TEXT NOT NULL, `characteristics` TEXT NOT NULL, `option_bytes` TEXT NOT NULL, `fw_desc` TEXT NOT NULL, `changelog` TEXT, `fota` TEXT NOT NULL, `compatible_sensor_adapters` TEXT, `demoDecorator` TEXT, `maturity` TEXT NOT NULL, PRIMARY KEY(`ble_dev_id`, `ble_fw_id`))")
                // unique_dev_id is a NOT NULL INTEGER, so the field mapped to it cannot hold null.
                // The key is ble_dev_id alone.
                db.execSQL("CREATE TABLE IF NOT EXISTS `board_description` (`ble_dev_id` TEXT NOT NULL, `nfc_dev_id` TEXT, `usb_dev_id` TEXT, `unique_dev_id` INTEGER NOT NULL, `brd_name` TEXT NOT NULL, `brd_part` TEXT NOT NULL, `brd_variant` TEXT NOT NULL, `friendly_name` TEXT NOT NULL, `status` TEXT NOT NULL, `description` TEXT, `documentation_url` TEXT, `order_url` TEXT, `video_url` TEXT, `release_date` TEXT, PRIMARY KEY(`ble_dev_id`))")
                // unique_id is a nullable INTEGER PRIMARY KEY, which SQLite treats as the rowid.
                // Inserting a row with unique_id null gets one more than the largest existing id,
                // e.g. 8 when the highest is 7.
                db.execSQL("CREATE TABLE IF NOT EXISTS `sensor_adapters` (`unique_id` INTEGER, `id` TEXT NOT NULL, `description` TEXT NOT NULL, `icon` TEXT NOT NULL, `output` TEXT NOT NULL, `outputs` TEXT NOT NULL, `model` TEXT NOT NULL, `notes` TEXT NOT NULL, `dataType` TEXT NOT NULL, `um` TEXT NOT NULL, `fullScaleUm` TEXT NOT NULL, `datasheetLink` TEXT NOT NULL, `fullScales` TEXT, `powerModes` TEXT, `acquisitionTime` REAL, `samplingFrequencies` TEXT, `bleMaxOdr` REAL, `board_compatibility` TEXT NOT NULL, `configuration` TEXT, PRIMARY KEY(`unique_id`))")
                // uuid is the only key column, so two characteristics sharing a UUID cannot both
                // be stored, even under different names.
                db.execSQL("CREATE TABLE IF NOT EXISTS `bleCharacteristic` (`name` TEXT NOT NULL, `uuid` TEXT NOT NULL, `uuidType` INTEGER, `maxWriteLength` INTEGER, `dtmiName` TEXT, `formatNotify` TEXT, `formatWrite` TEXT, PRIMARY KEY(`uuid`))")
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                // INSERT OR REPLACE on the fixed id keeps a single bookkeeping row. The stored
                // string must equal the first hash passed to RoomOpenHelper at the end of
                // createOpenHelper, or Room rejects the database when it opens.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b974c3c4cd23001aba0e37de7f893192')")
            }

            // Drops only the four catalog tables and leaves room_master_table in place.
            // createAllTables then recreates the tables and rewrites that row.
            public override fun dropAllTables(db: SupportSQLiteDatabase) {
                db.execSQL("DROP TABLE IF EXISTS `board_firmware`")
                db.execSQL("DROP TABLE IF EXISTS `board_description`")
                db.execSQL("DROP TABLE IF EXISTS `sensor_adapters`")
                db.execSQL("DROP TABLE IF EXISTS `bleCharacteristic`")
                // mCallbacks holds the callbacks registered on the database builder and may be
                // null, hence the check before notifying each one.
                val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
                if (_callbacks != null) {
                    for (_callback: RoomDatabase.Callback in _callbacks) {
                        // Callbacks are notified after the tables are gone, so they see the
                        // emptied schema rather than the old data.
                        _callback.onDestructiveMigration(db)
                    }
                }
            }

            // Runs after createAllTables on a freshly created database, so registered callbacks
            // act on the complete new schema.
            public override fun onCreate(db: SupportSQLiteDatabase) {
                val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
                if (_callbacks != null) {
                    for (_callback: RoomDatabase.Callback in _callbacks) {
                        _callback.onCreate(db)
                    }
                }
            }

            public override fun onOpen(db: SupportSQLiteDatabase) {
                // mDatabase must be set before the tracker and callbacks run, because both work
                // against the database Room now treats as open.
                mDatabase = db
                // Sets up the tracking state that lets observers of the tables named in
                // createInvalidationTracker learn of writes. It runs on every open, not only on
                // create.
                internalInitInvalidationTracker(db)
                val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
                if (_callbacks != null) {
                    for (_callback: RoomDatabase.Callback in _callbacks) {
                        _callback.onOpen(db)
                    }
                }
            }

            public override fun onPreMigrate(db: SupportSQLiteDatabase) {
                // Runs before any migration starts. It removes Room's full-text-search content
                // sync triggers; this schema declares no full-text tables.
                dropFtsSyncTriggers(db)
            }

            // No work follows a migration. Schema checking is done separately in onValidateSchema.
            public override fun onPostMigrate(db: SupportSQLiteDatabase) {
            }

            // Reads each table from SQLite and compares it with the expected shape, in the order
            // board_firmware, board_description, sensor_adapters, bleCharacteristic. It returns at
            // the first mismatch. A false result makes RoomOpenHelper refuse to open the database
            // and report this message with both definitions.
            public override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
                // The capacity of 15 equals the number of columns. Each TableInfo.Column gives the
                // name, SQL type, not-null flag, primary-key position (0 when outside the key),
                // default value and origin.
                val _columnsBoardFirmware: HashMap<String, TableInfo.Column> = HashMap(15)
                // Key positions 1 and 2 for ble_dev_id and ble_fw_id mirror the order in PRIMARY
                // KEY(`ble_dev_id`, `ble_fw_id`). Swapping them in the DDL without swapping them
                // here makes validation fail.
                _columnsBoardFirmware.put("ble_dev_id", TableInfo.Column("ble_dev_id", "TEXT", true,
                    1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsBoardFirmware.put("ble_fw_id", TableInfo.Column("ble_fw_id", "TEXT", true, 2,
                    null, TableInfo.CREATED_FROM_ENTITY))
                _columnsBoardFirmware.put("board_name", TableInfo.Column("board_name", "TEXT", true,
                    0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsBoardFirmware.put("fw_version", TableInfo.Column("fw_version", "TEXT", true,
                    0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsBoardFirmware.put("fw_name", TableInfo.Column("fw_name", "TEXT", true, 0,
                    null, TableInfo.CREATED_FROM_ENTITY))
                // notNull false matches dtmi being declared TEXT without NOT NULL. These flags
                // must agree with the DDL column by column.
                _columnsBoardFirmware.put("dtmi", TableInfo.Column("dtmi", "TEXT", false, 0, null,
                    TableInfo.CREATED_FROM_ENTITY))
                _columnsBoardFirmware.put("cloud_apps", TableInfo.Column("cloud_apps", "TEXT", true,
                    0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsBoardFirmware.put("characteristics", TableInfo.Column("characteristics",
                    "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsBoardFirmware.put("option_bytes", TableInfo.Column("option_bytes", "TEXT",
                    true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsBoardFirmware.put("fw_desc", TableInfo.Column("fw_desc", "TEXT", true, 0,
                    null, TableInfo.CREATED_FROM_ENTITY))
                _columnsBoardFirmware.put("changelog", TableInfo.Column("changelog", "TEXT", false,
                    0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsBoardFirmware.put("fota", TableInfo.Column("fota", "TEXT", true, 0, null,
                    TableInfo.CREATED_FROM_ENTITY))
                _columnsBoardFirmware.put("compatible_sensor_adapters", TableInfo.Column("compatible_sensor_adapters",
                    "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsBoardFirmware.put("demoDecorator", TableInfo.Column("demoDecorator", "TEXT",
                    false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsBoardFirmware.put("maturity", TableInfo.Column("maturity", "TEXT", true, 0,
                    null, TableInfo.CREATED_FROM_ENTITY))
                // Empty sets mean the table must have no foreign keys and no indices on disk. An
                // index added in SQL but not listed here would fail the comparison.
                val _foreignKeysBoardFirmware: HashSet<TableInfo.ForeignKey> = HashSet(0)
                val _indicesBoardFirmware: HashSet<TableInfo.Index> = HashSet(0)
                val _infoBoardFirmware: TableInfo = TableInfo("board_firmware",
                    _columnsBoardFirmware, _foreignKeysBoardFirmware, _indicesBoardFirmware)
                // TableInfo.read asks SQLite for the live columns, foreign keys and indices of the
                // table, producing the value that equals compares below.
                val _existingBoardFirmware: TableInfo = TableInfo.read(db, "board_firmware")
                // On a mismatch the message embeds both TableInfo strings. For example, a missing
                // maturity column appears in Expected but not in Found.
                if (!_infoBoardFirmware.equals(_existingBoardFirmware)) {
                    return RoomOpenHelper.ValidationResult(false,
                            "board_firmware(com.st.blue_sdk.board_catalog.models.BoardFirmware).\n"
                                    + " Expected:\n" + _infoBoardFirmware + "\n"
                                    + " Found:\n" + _existingBoardFirmware)
                }
                // Same pattern for board_description: 14 columns, with ble_dev_id alone at key
                // position 1.
                val _columnsBoardDescription: HashMap<String, TableInfo.Column> = HashMap(14)
                _columnsBoardDescription.put("ble_dev_id", TableInfo.Column("ble_dev_id", "TEXT",
                    true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsBoardDescription.put("nfc_dev_id", TableInfo.Column("nfc_dev_id", "TEXT",
                    false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsBoardDescription.put("usb_dev_id", TableInfo.Column("usb_dev_id", "TEXT",
                    false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                // The INTEGER type and not-null flag must match unique_dev_id INTEGER NOT NULL in
                // createAllTables.
                _columnsBoardDescription.put("unique_dev_id", TableInfo.Column("unique_dev_id",
                    "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsBoardDescription.put("brd_name", TableInfo.Column("brd_name", "TEXT", true,
                    0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsBoardDescription.put("brd_part", TableInfo.Column("brd_part", "TEXT", true,
                    0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsBoardDescription.put("brd_variant", TableInfo.Column("brd_variant", "TEXT",
                    true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsBoardDescription.put("friendly_name", TableInfo.Column("friendly_name",
                    "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsBoardDescription.put("status", TableInfo.Column("status", "TEXT", true, 0,
                    null, TableInfo.CREATED_FROM_ENTITY))
                _columnsBoardDescription.put("description", TableInfo.Column("description", "TEXT",
                    false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsBoardDescription.put("documentation_url",
                        TableInfo.Column("documentation_url", "TEXT", false, 0, null,
                            TableInfo.CREATED_FROM_ENTITY))
                _columnsBoardDescription.put("order_url", TableInfo.Column("order_url", "TEXT",
                    false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsBoardDescription.put("video_url", TableInfo.Column("video_url", "TEXT",
                    false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsBoardDescription.put("release_date", TableInfo.Column("release_date", "TEXT",
                    false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysBoardDescription: HashSet<TableInfo.ForeignKey> = HashSet(0)
                val _indicesBoardDescription: HashSet<TableInfo.Index> = HashSet(0)
                val _infoBoardDescription: TableInfo = TableInfo("board_description",
                    _columnsBoardDescription, _foreignKeysBoardDescription, _indicesBoardDescription)
                val _existingBoardDescription: TableInfo = TableInfo.read(db, "board_description")
                if (!_infoBoardDescription.equals(_existingBoardDescription)) {
                    return RoomOpenHelper.ValidationResult(false,
                            "board_description(com.st.blue_sdk.board_catalog.models.BoardDescription).\n"
                                    + " Expected:\n" + _infoBoardDescription + "\n"
                                    + " Found:\n" + _existingBoardDescription)
                }
                // sensor_adapters has 19 columns. The mismatch message below names this table
                // together with the Sensor model class.
                val _columnsSensorAdapters: HashMap<String, TableInfo.Column> = HashMap(19)
                // unique_id has not-null false yet key position 1. This matches the nullable
                // INTEGER PRIMARY KEY in the DDL, which SQLite fills from the rowid.
                _columnsSensorAdapters.put("unique_id", TableInfo.Column("unique_id", "INTEGER",
                    false, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsSensorAdapters.put("id", TableInfo.Column("id", "TEXT", true, 0, null,
                    TableInfo.CREATED_FROM_ENTITY))
                _columnsSensorAdapters.put("description", TableInfo.Column("description", "TEXT",
                    true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsSensorAdapters.put("icon", TableInfo.Column("icon", "TEXT", true, 0, null,
                    TableInfo.CREATED_FROM_ENTITY))
                _columnsSensorAdapters.put("output", TableInfo.Column("output", "TEXT", true, 0,
                    null, TableInfo.CREATED_FROM_ENTITY))
                _columnsSensorAdapters.put("outputs", TableInfo.Column("outputs", "TEXT", true, 0,
                    null, TableInfo.CREATED_FROM_ENTITY))
                _columnsSensorAdapters.put("model", TableInfo.Column("model", "TEXT", true, 0, null,
                    TableInfo.CREATED_FROM_ENTITY))
                _columnsSensorAdapters.put("notes", TableInfo.Column("notes", "TEXT", true, 0, null,
                    TableInfo.CREATED_FROM_ENTITY))
                _columnsSensorAdapters.put("dataType", TableInfo.Column("dataType", "TEXT", true, 0,
                    null, TableInfo.CREATED_FROM_ENTITY))
                _columnsSensorAdapters.put("um", TableInfo.Column("um", "TEXT", true, 0, null,
                    TableInfo.CREATED_FROM_ENTITY))
                _columnsSensorAdapters.put("fullScaleUm", TableInfo.Column("fullScaleUm", "TEXT",
                    true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsSensorAdapters.put("datasheetLink", TableInfo.Column("datasheetLink", "TEXT",
                    true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsSensorAdapters.put("fullScales", TableInfo.Column("fullScales", "TEXT",
                    false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsSensorAdapters.put("powerModes", TableInfo.Column("powerModes", "TEXT",
                    false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                // acquisitionTime and bleMaxOdr are the only REAL columns. Every other sensor
                // column except unique_id is TEXT.
                _columnsSensorAdapters.put("acquisitionTime", TableInfo.Column("acquisitionTime",
                    "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsSensorAdapters.put("samplingFrequencies", TableInfo.Column("samplingFrequencies",
                    "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsSensorAdapters.put("bleMaxOdr", TableInfo.Column("bleMaxOdr", "REAL", false,
                    0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsSensorAdapters.put("board_compatibility", TableInfo.Column("board_compatibility",
                    "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsSensorAdapters.put("configuration", TableInfo.Column("configuration", "TEXT",
                    false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysSensorAdapters: HashSet<TableInfo.ForeignKey> = HashSet(0)
                val _indicesSensorAdapters: HashSet<TableInfo.Index> = HashSet(0)
                val _infoSensorAdapters: TableInfo = TableInfo("sensor_adapters",
                    _columnsSensorAdapters, _foreignKeysSensorAdapters, _indicesSensorAdapters)
                val _existingSensorAdapters: TableInfo = TableInfo.read(db, "sensor_adapters")
                if (!_infoSensorAdapters.equals(_existingSensorAdapters)) {
                    return RoomOpenHelper.ValidationResult(false,
                            "sensor_adapters(com.st.blue_sdk.board_catalog.models.Sensor).\n"
                                    + " Expected:\n" + _infoSensorAdapters + "\n"
                                    + " Found:\n" + _existingSensorAdapters)
                }
                // bleCharacteristic has 7 columns. uuid is the only key column at position 1, and
                // name is not-null but outside the key.
                val _columnsBleCharacteristic: HashMap<String, TableInfo.Column> = HashMap(7)
                _columnsBleCharacteristic.put("name", TableInfo.Column("name", "TEXT", true, 0, null,
                    TableInfo.CREATED_FROM_ENTITY))
                _columnsBleCharacteristic.put("uuid", TableInfo.Column("uuid", "TEXT", true, 1,
                    null, TableInfo.CREATED_FROM_ENTITY))
                _columnsBleCharacteristic.put("uuidType", TableInfo.Column("uuidType", "INTEGER",
                    false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsBleCharacteristic.put("maxWriteLength", TableInfo.Column("maxWriteLength",
                    "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsBleCharacteristic.put("dtmiName", TableInfo.Column("dtmiName", "TEXT", false,
                    0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsBleCharacteristic.put("formatNotify", TableInfo.Column("formatNotify",
                    "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsBleCharacteristic.put("formatWrite", TableInfo.Column("formatWrite", "TEXT",
                    false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysBleCharacteristic: HashSet<TableInfo.ForeignKey> = HashSet(0)
                val _indicesBleCharacteristic: HashSet<TableInfo.Index> = HashSet(0)
                val _infoBleCharacteristic: TableInfo = TableInfo("bleCharacteristic",
                    _columnsBleCharacteristic, _foreignKeysBleCharacteristic,
                    _indicesBleCharacteristic)
                val _existingBleCharacteristic: TableInfo = TableInfo.read(db, "bleCharacteristic")
                if (!_infoBleCharacteristic.equals(_existingBleCharacteristic)) {
                    return RoomOpenHelper.ValidationResult(false,
                            "bleCharacteristic(com.st.blue_sdk.board_catalog.models.BleCharacteristic).\n"
                                    + " Expected:\n" + _infoBleCharacteristic + "\n"
                                    + " Found:\n" + _existingBleCharacteristic)
                }
                // Reached only when all four tables matched their expected shapes.
                return RoomOpenHelper.ValidationResult(true, null)
            }
        }, "b974c3c4cd23001aba0e37de7f893192", "a6a24a492cdd4acab02e29a6d2a76fdf")
        // The helper configuration receives the context, the database name and the callback above.
        // The factory from the Room configuration then decides how the SQLite file is opened.
        val _sqliteConfig: SupportSQLiteOpenHelper.Configuration =
            SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name)
                .callback(_openCallback).build()
        val _helper: SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory.create(_sqliteConfig)
        return _helper
    }

    /**
     * No shadow tables or views exist, so both maps are empty. A table left off the name list
     * would not notify observers when written.
     */
    protected override fun createInvalidationTracker(): InvalidationTracker {
        val _shadowTablesMap: HashMap<String, String> = HashMap(0)
        val _viewTables: HashMap<String, Set<String>> = HashMap(0)
        return InvalidationTracker(this, _shadowTablesMap, _viewTables, "board_firmware",
                "board_description", "sensor_adapters", "bleCharacteristic")
    }

    /**
     * Deletes run in one transaction, so a failure partway leaves all four tables as they were.
     * room_master_table is not touched.
     */
    public override fun clearAllTables() {
        // Throws when called on the main thread unless the builder allowed main-thread queries,
        // since the deletes, checkpoint and VACUUM can block.
        super.assertNotMainThread()
        // Getting writableDatabase opens the file if it is not yet open, which runs the delegate
        // hooks in createOpenHelper.
        val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
        try {
            // Transactions go through RoomDatabase rather than the raw handle, which also keeps
            // the invalidation tracker in step so observers learn of the deletes.
            super.beginTransaction()
            _db.execSQL("DELETE FROM `board_firmware`")
            _db.execSQL("DELETE FROM `board_description`")
            _db.execSQL("DELETE FROM `sensor_adapters`")
            _db.execSQL("DELETE FROM `bleCharacteristic`")
            // Without this mark, endTransaction rolls back and the tables keep their rows.
            super.setTransactionSuccessful()
        } finally {
            // Runs whether or not a delete threw, so the transaction is closed before the
            // checkpoint and VACUUM.
            super.endTransaction()
            // flush the WAL and reclaim space once no transaction is open
            _db.query("PRAGMA wal_checkpoint(FULL)").close()
            // If this call ran inside an outer transaction, that transaction is still open after
            // endTransaction. VACUUM, which SQLite rejects inside a transaction, is then skipped.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM")
            }
        }
    }

    /**
     * Maps the DAO interface to the converter classes its implementation needs, so Room can check
     * that each one was supplied.
     */
    protected override fun getRequiredTypeConverters(): Map<Class<out Any>, List<Class<out Any>>> {
        val _typeConvertersMap: HashMap<Class<out Any>, List<Class<out Any>>> = HashMap()
        _typeConvertersMap.put(BoardCatalogDao::class.java,
                BoardCatalogDao_Impl.getRequiredConverters())
        return _typeConvertersMap
    }

    /**
     * No auto-migration specs are declared, and getAutoMigrations returns an empty list. An
     * upgrade from an older version therefore depends on migrations given in the configuration or
     * on destructive fallback.
     */
    public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
        val _autoMigrationSpecsSet: HashSet<Class<out AutoMigrationSpec>> = HashSet()
        return _autoMigrationSpecsSet
    }

    public override
            fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>):
            List<Migration> {
        val _autoMigrations: MutableList<Migration> = mutableListOf()
        return _autoMigrations
    }

    /**
     * Every call returns the same DAO instance created by the lazy field.
     */
    public override fun boardCatalogDao(): BoardCatalogDao = _boardCatalogDao.value
}
