/*
 * Implements LoggerDB on top of Room's RoomOpenHelper. createOpenHelper supplies the SQL that
 * creates, drops and validates the FeatureLog and FeatureUpdateLog tables, and returns a
 * configured SupportSQLiteOpenHelper to Room. When the file opens, onOpen stores the connection
 * and starts the invalidation tracker, which watches both tables. clearAllTables empties both
 * tables in one transaction and then compacts the file. The DAO is built on the first loggerDao()
 * call and runs its transactions against this database instance.
 */
package com.st.blue_sdk.logger.db_logger.db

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

@Suppress("unchecked_cast", "RedundantVisibilityModifier", "RedundantUnitReturnType",
        "RemoveRedundantQualifierName", "UNUSED_VARIABLE", "UNCHECKED_CAST", "LocalVariableName",
        "RedundantSemicolon", "FunctionName", "ClassName")
public class LoggerDB_Impl : LoggerDB() {
  /**
   * Created on the first loggerDao() call and reused after that; it keeps a reference to this
   * database for its transactions and insert statements.
   */
  private val _loggerDao: Lazy<LoggerDao> = lazy {
    LoggerDao_Impl(this)
  }

  /**
   * Room calls this while building the database; the returned helper runs the delegate callbacks
   * below as the SQLite file is created, opened or migrated.
   */
  protected override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    val _openCallback: SupportSQLiteOpenHelper.Callback = RoomOpenHelper(config, object :
        RoomOpenHelper.Delegate(1) {
      public override fun createAllTables(_db: SupportSQLiteDatabase): Unit {
        // FeatureLog ids come from the caller, because this primary key has no AUTOINCREMENT,
        // unlike the FeatureUpdateLog table below.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `FeatureLog` (`nodeName` TEXT NOT NULL, `featureName` TEXT NOT NULL, `timestamp` TEXT NOT NULL, `id` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        // SQLite assigns the id here when the DAO inserts NULL, which it does for an entity id of
        // 0.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `FeatureUpdateLog` (`featureLogId` INTEGER NOT NULL, `timestamp` TEXT NOT NULL, `hostTimestamp` INTEGER NOT NULL, `data` TEXT NOT NULL, `rawData` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)")
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // Records the schema identity hash; it must equal the first hash passed to RoomOpenHelper
        // below so later opens accept this file.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '08133973bd219b549c59a2d675679807')")
      }

      // Runs on destructive migration: both tables are dropped and every registered callback is
      // told, so the logged data is lost rather than migrated.
      public override fun dropAllTables(_db: SupportSQLiteDatabase): Unit {
        _db.execSQL("DROP TABLE IF EXISTS `FeatureLog`")
        _db.execSQL("DROP TABLE IF EXISTS `FeatureUpdateLog`")
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_i in _callbacks) {
            _i.onDestructiveMigration(_db)
          }
        }
      }

      public override fun onCreate(_db: SupportSQLiteDatabase): Unit {
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_i in _callbacks) {
            _i.onCreate(_db)
          }
        }
      }

      public override fun onOpen(_db: SupportSQLiteDatabase): Unit {
        // The connection is stored and the invalidation tracker started before user callbacks run,
        // so callbacks can already query and observe the tables.
        mDatabase = _db
        internalInitInvalidationTracker(_db)
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_i in _callbacks) {
            _i.onOpen(_db)
          }
        }
      }

      // Removes Room's FTS sync triggers before any migration step; this schema declares no FTS
      // tables.
      public override fun onPreMigrate(_db: SupportSQLiteDatabase): Unit {
        dropFtsSyncTriggers(_db)
      }

      public override fun onPostMigrate(_db: SupportSQLiteDatabase): Unit {
      }

      // Builds the expected columns of each entity and compares them with TableInfo.read from the
      // file; the first table that differs returns a failed result with both descriptions, and the
      // schema is accepted only when both tables match.
      public override fun onValidateSchema(_db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
        val _columnsFeatureLog: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(4)
        _columnsFeatureLog.put("nodeName", TableInfo.Column("nodeName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFeatureLog.put("featureName", TableInfo.Column("featureName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFeatureLog.put("timestamp", TableInfo.Column("timestamp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // The 1 marks id as the first primary-key column; the 0 on every other column keeps it out
        // of the key.
        _columnsFeatureLog.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysFeatureLog: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesFeatureLog: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoFeatureLog: TableInfo = TableInfo("FeatureLog", _columnsFeatureLog, _foreignKeysFeatureLog, _indicesFeatureLog)
        val _existingFeatureLog: TableInfo = TableInfo.read(_db, "FeatureLog")
        if (!_infoFeatureLog.equals(_existingFeatureLog)) {
          return RoomOpenHelper.ValidationResult(false, "FeatureLog(com.st.blue_sdk.logger.db_logger.db.model.FeatureLog).\n"
                  + " Expected:\n" + _infoFeatureLog + "\n"
                  + " Found:\n" + _existingFeatureLog)
        }
        val _columnsFeatureUpdateLog: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(6)
        _columnsFeatureUpdateLog.put("featureLogId", TableInfo.Column("featureLogId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFeatureUpdateLog.put("timestamp", TableInfo.Column("timestamp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFeatureUpdateLog.put("hostTimestamp", TableInfo.Column("hostTimestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFeatureUpdateLog.put("data", TableInfo.Column("data", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFeatureUpdateLog.put("rawData", TableInfo.Column("rawData", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFeatureUpdateLog.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysFeatureUpdateLog: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesFeatureUpdateLog: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoFeatureUpdateLog: TableInfo = TableInfo("FeatureUpdateLog", _columnsFeatureUpdateLog, _foreignKeysFeatureUpdateLog, _indicesFeatureUpdateLog)
        val _existingFeatureUpdateLog: TableInfo = TableInfo.read(_db, "FeatureUpdateLog")
        if (!_infoFeatureUpdateLog.equals(_existingFeatureUpdateLog)) {
          return RoomOpenHelper.ValidationResult(false, "FeatureUpdateLog(com.st.blue_sdk.logger.db_logger.db.model.FeatureUpdateLog).\n"
                  + " Expected:\n" + _infoFeatureUpdateLog + "\n"
                  + " Found:\n" + _existingFeatureUpdateLog)
        }
        return RoomOpenHelper.ValidationResult(true, null)
      }
    }, "08133973bd219b549c59a2d675679807", "9c5bddccc6bc70819be8e11934884aac")
    val _sqliteConfig: SupportSQLiteOpenHelper.Configuration = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build()
    val _helper: SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory.create(_sqliteConfig)
    return _helper
  }

  protected override fun createInvalidationTracker(): InvalidationTracker {
    // There are no FTS shadow tables or views, so the tracker only watches the two table names.
    val _shadowTablesMap: HashMap<String, String> = HashMap<String, String>(0)
    val _viewTables: HashMap<String, Set<String>> = HashMap<String, Set<String>>(0)
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "FeatureLog","FeatureUpdateLog")
  }

  public override fun clearAllTables() {
    // Throws if called on the main thread, because the deletes, the checkpoint and VACUUM block on
    // disk I/O.
    super.assertNotMainThread()
    val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
    try {
      super.beginTransaction()
      _db.execSQL("DELETE FROM `FeatureLog`")
      _db.execSQL("DELETE FROM `FeatureUpdateLog`")
      super.setTransactionSuccessful()
    } finally {
      super.endTransaction()
      // Runs in finally, so the WAL is checkpointed even if a delete failed; SQLite refuses VACUUM
      // inside a transaction, so it is skipped while a caller's outer transaction is still open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM")
      }
    }
  }

  protected override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap<Class<*>, List<Class<*>>>()
    // LoggerDao needs no converters supplied from outside, because its implementation creates its
    // own DateConverter.
    _typeConvertersMap.put(LoggerDao::class.java, LoggerDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  /**
   * Version 1 has no auto-migrations, so this method and the next return empty collections.
   */
  public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: HashSet<Class<out AutoMigrationSpec>> = HashSet<Class<out AutoMigrationSpec>>()
    return _autoMigrationSpecsSet
  }

  public override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>,
      AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  public override fun loggerDao(): LoggerDao = _loggerDao.value
}
