package com.st.blue_sdk.features.extended.raw_pnpl

import com.st.blue_sdk.features.Feature
import com.st.blue_sdk.features.FeatureField
import com.st.blue_sdk.features.FeatureUpdate
import com.st.blue_sdk.features.requireBytes
import com.st.blue_sdk.logger.Loggable

/**
 * Raw data the board streams as its PnPL device model describes: a stream id (8 bits, the id of a
 * component's stream in the [com.st.blue_sdk.features.extended.pnpl.DtmiModel]), then the sample's bytes.
 */
class RawPnplControlled : Feature<RawPnplInfo>(NAME, ID) {
    companion object {
        const val NAME = "Raw PnPL Controlled"
        const val ID = 0x0701
    }

    override fun extractData(timestamp: Long, data: ByteArray, dataOffset: Int): FeatureUpdate<RawPnplInfo> {
        requireBytes(name, data, dataOffset, 1)
        // The id byte is read unsigned (0..255). The sample is a copy of the remaining bytes and
        // may be empty.
        val info = RawPnplInfo(FeatureField("Stream", min = 0, max = 255, value = data[dataOffset].toInt() and 0xFF), data.copyOfRange(dataOffset + 1, data.size))
        return FeatureUpdate(name, timestamp, data, data.size - dataOffset, info)
    }
}

/** One sample of stream [streamId], its bytes still to decode by the model. */
class RawPnplInfo(val streamId: FeatureField<Int>, val data: ByteArray) : Loggable {
    override val logHeader: String get() = "${streamId.logHeader},Data"
    /**
     * Upper-case hex, two digits per byte with no separator, e.g. bytes 1 and 255 give "01FF".
     */
    override val logValue: String get() = "${streamId.value},${data.joinToString("") { "%02X".format(it) }}"
    override val logDoubleValues: List<Double> get() = listOf(streamId.value.toDouble())
    override fun toString() = "\t${streamId.name} = ${streamId.value}, ${data.size} bytes\n"
}
