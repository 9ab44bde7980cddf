package com.st.blue_sdk.features.binary_content

import com.st.blue_sdk.features.Feature
import com.st.blue_sdk.features.FeatureCommand
import com.st.blue_sdk.features.FeatureField
import com.st.blue_sdk.features.FeatureUpdate
import com.st.blue_sdk.features.getUInt16
import com.st.blue_sdk.features.requireBytes
import com.st.blue_sdk.features.toUInt16Bytes
import com.st.blue_sdk.logger.Loggable
import kotlinx.serialization.Serializable

/**
 * A file sent in chunks, both ways. A chunk = index (UInt16), count of chunks (UInt16), then up to
 * [CHUNK] bytes of content; notifications carry the board's chunks, command [CHUNK_CMD] the app's.
 */
class BinaryContent : Feature<BinaryContentInfo>(NAME, ID) {
    companion object {
        const val NAME = "Binary Content"
        const val ID = 0x0604
        const val CHUNK_CMD = 1
        const val CHUNK = 128
    }

    override fun extractData(timestamp: Long, data: ByteArray, dataOffset: Int): FeatureUpdate<BinaryContentInfo> {
        requireBytes(name, data, dataOffset, 4)
        val index = data.getUInt16(dataOffset)
        val count = data.getUInt16(dataOffset + 2)
        // index < count also rejects a count of 0, since no index is below it.
        require(index < count) { "$name: chunk $index of $count" }
        // The content is everything after the 4-byte header and may be empty. readByte covers the
        // whole rest of the buffer.
        val info = BinaryContentInfo(
            FeatureField("Chunk", value = index), FeatureField("Chunks", value = count),
            data.copyOfRange(dataOffset + 4, data.size)
        )
        return FeatureUpdate(name, timestamp, data, data.size - dataOffset, info)
    }

    /** The commands that send [content], one per chunk (an empty content is one empty chunk). */
    fun chunks(content: ByteArray): List<FeatureCommand> {
        // chunked(128) splits 300 bytes into 128, 128 and 44. Empty content still gives one empty
        // chunk, so the board receives a count of 1.
        val parts = content.toList().chunked(CHUNK).ifEmpty { listOf(emptyList()) }
        // Index and count are UInt16, so at most 65535 chunks, i.e. 65535 × 128 = 8,388,480 bytes.
        require(parts.size <= 0xFFFF) { "${content.size} bytes: too many chunks" }
        // Each payload is index, then parts.size, then that chunk's bytes.
        return parts.mapIndexed { i, part ->
            FeatureCommand(this, CHUNK_CMD, i.toUInt16Bytes() + parts.size.toUInt16Bytes() + part.toByteArray())
        }
    }
}

@Serializable
data class BinaryContentInfo(val index: FeatureField<Int>, val count: FeatureField<Int>, val content: ByteArray) : Loggable {
    override val logHeader: String get() = "${index.logHeader}, ${count.logHeader}, Bytes"
    override val logValue: String get() = "${index.logValue}, ${count.logValue}, ${content.size}"
    override val logDoubleValues: List<Double> get() = listOf(index.value.toDouble(), count.value.toDouble())
    /**
     * index is 0-based but shown 1-based: chunk 0 of 3 prints "1 / 3".
     */
    override fun toString(): String = "\t${index.name} = ${index.value + 1} / ${count.value}, ${content.size} bytes\n"
}
