/*
 * Lets Room store a Date as its epoch milliseconds in text, so Date(1500) is stored as "1500" and
 * read back.
 */
package com.st.blue_sdk.logger.db_logger.db.converters

import androidx.room.TypeConverter
import java.util.Date

/** Dates as their milliseconds, in text. */
class DateConverter {
    @TypeConverter
    fun fromDate(date: Date): String = date.time.toString()

    @TypeConverter
    fun toDate(value: String): Date = Date(value.toLong())
}
