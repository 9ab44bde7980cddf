/*
 * Implements LoggerDao with one insertion adapter per table, each binding an entity's fields to
 * the positional parameters of an INSERT OR REPLACE statement. A DateConverter owned by this
 * instance turns dates into strings. Each addLog call wraps its single insert in its own
 * transaction on the shared RoomDatabase.
 */
package com.st.blue_sdk.logger.db_logger.db

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement

import com.st.blue_sdk.logger.db_logger.db.converters.DateConverter
import com.st.blue_sdk.logger.db_logger.db.model.FeatureLog
import com.st.blue_sdk.logger.db_logger.db.model.FeatureUpdateLog

@Suppress("unchecked_cast", "RedundantVisibilityModifier", "RedundantUnitReturnType",
        "RemoveRedundantQualifierName", "UNUSED_VARIABLE", "UNCHECKED_CAST", "LocalVariableName",
        "RedundantSemicolon", "FunctionName", "ClassName")
public class LoggerDao_Impl(
  __db: RoomDatabase
) : LoggerDao {
  private val __db: RoomDatabase

  private val __dateConverter: DateConverter = DateConverter()

  private val __insertionAdapterOfFeatureLog: EntityInsertionAdapter<FeatureLog>

  private val __insertionAdapterOfFeatureUpdateLog: EntityInsertionAdapter<FeatureUpdateLog>
  init {
    this.__db = __db
    // The adapters are built once here and reuse their compiled statement across inserts.
    this.__insertionAdapterOfFeatureLog = object : EntityInsertionAdapter<FeatureLog>(__db) {
      protected override fun createQuery(): String {
        return "INSERT OR REPLACE INTO `FeatureLog` (`nodeName`,`featureName`,`timestamp`,`id`) VALUES (?,?,?,?)"
      }

      protected override fun bind(statement: SupportSQLiteStatement, entity: FeatureLog): Unit {
        statement.bindString(1, entity.nodeName)
        statement.bindString(2, entity.featureName)
        // The timestamp is stored as the converter's string form, which matches the TEXT column.
        val _tmp: String = __dateConverter.fromDate(entity.timestamp)
        statement.bindString(3, _tmp)
        statement.bindLong(4, entity.id.toLong())
      }
    }
    this.__insertionAdapterOfFeatureUpdateLog = object : EntityInsertionAdapter<FeatureUpdateLog>(__db) {
      protected override fun createQuery(): String {
        // nullif turns an id of 0 into NULL, so SQLite assigns the next rowid: an entity with id 0
        // adds a new row, while an entity with id 5 replaces the existing row 5.
        return "INSERT OR REPLACE INTO `FeatureUpdateLog` (`featureLogId`,`timestamp`,`hostTimestamp`,`data`,`rawData`,`id`) VALUES (?,?,?,?,?,nullif(?, 0))"
      }

      protected override fun bind(statement: SupportSQLiteStatement, entity:
          FeatureUpdateLog): Unit {
        statement.bindLong(1, entity.featureLogId.toLong())
        val _tmp: String = __dateConverter.fromDate(entity.timestamp)
        statement.bindString(2, _tmp)
        statement.bindLong(3, entity.hostTimestamp.toLong())
        statement.bindString(4, entity.data)
        statement.bindString(5, entity.rawData)
        statement.bindLong(6, entity.id.toLong())
      }
    }
  }

  public override fun addLog(featureLog: FeatureLog): Unit {
    // Room's check rejects calls made from within a suspending transaction.
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      __insertionAdapterOfFeatureLog.insert(featureLog)
      // Without this mark, endTransaction rolls the insert back, which is also what happens when
      // insert throws.
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  public override fun addLog(featureUpdateLog: FeatureUpdateLog): Unit {
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      __insertionAdapterOfFeatureUpdateLog.insert(featureUpdateLog)
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  public companion object {
    /**
     * Returns an empty list, so LoggerDB_Impl registers no required converters for this DAO.
     */
    @JvmStatic
    public fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}
