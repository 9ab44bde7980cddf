/*
 * Appends each feature update to a CSV file kept per node and per feature. log builds the path
 * with logFile and creates the directory. For a new file it first writes the header taken from the
 * update being logged, then appends a row. logFiles lists the csv files, giving an empty list when
 * the directory is missing; clear deletes those files.
 */
package com.st.blue_sdk.logger

import com.st.blue_sdk.features.Feature
import com.st.blue_sdk.features.FeatureUpdate
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton

/**
 * One CSV file per node and feature under [logDirectoryPath]: a header line, then a row per update
 * (host date, node timestamp, raw bytes in hex, the feature's values).
 */
@Singleton
class CsvFileLogger @Inject constructor(private val logDirectoryPath: String) : Logger {
    override val id = "CsvFileLogger"
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.US)

    /**
     * Colons are removed from the node id and non-word characters become underscores, so
     * AA:BB:CC:DD:EE:FF with ToF Objects gives AABBCCDDEEFF_ToF_Objects.csv.
     */
    fun logFile(nodeId: String, featureName: String): File =
        File(logDirectoryPath, "${nodeId.replace(":", "")}_${featureName.replace(Regex("\\W"), "_")}.csv")

    /**
     * log and clear share the instance lock, which also keeps the SimpleDateFormat, not
     * thread-safe, to one thread at a time.
     */
    @Synchronized
    override fun log(nodeId: String, feature: Feature<*>, update: FeatureUpdate<*>) {
        val file = logFile(nodeId, feature.name)
        file.parentFile?.mkdirs()
        if (!file.exists()) file.writeText("Date,NodeTimestamp,RawData,${update.data.logHeader}\n")
        val raw = update.rawData.joinToString("") { "%02X".format(it) }
        file.appendText("${dateFormat.format(update.notificationTime)},${update.timeStamp},$raw,${update.data.logValue}\n")
    }

    fun logFiles(): List<File> =
        File(logDirectoryPath).listFiles { f -> f.extension == "csv" }?.sortedBy { it.name } ?: emptyList()

    @Synchronized
    override fun clear() {
        logFiles().forEach { it.delete() }
    }
}
