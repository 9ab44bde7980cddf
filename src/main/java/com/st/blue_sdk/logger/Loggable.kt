package com.st.blue_sdk.logger

/**
 * A sample that the loggers can write: a header line, a value line, and its numbers.
 */
interface Loggable {
    /**
     * CsvFileLogger writes this once per file and logValue on every row, so both must list the
     * same fields in the same order.
     */
    val logHeader: String
    val logValue: String
    val logDoubleValues: List<Double>
}
