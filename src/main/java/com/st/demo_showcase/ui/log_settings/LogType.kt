/*
 * Lists log outputs, each paired with a fixed tag string.
 */
package com.st.demo_showcase.ui.log_settings

enum class LogType(val tag : String) {
    LOG_CAT("LogCatLogger"), CSV("CsvFileLogger"), DB("DbLogger")
}
