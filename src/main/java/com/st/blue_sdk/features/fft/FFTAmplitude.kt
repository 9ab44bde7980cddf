package com.st.blue_sdk.features.fft

import com.st.blue_sdk.features.Feature
import com.st.blue_sdk.features.FeatureField
import com.st.blue_sdk.features.FeatureUpdate
import com.st.blue_sdk.features.getFloat
import com.st.blue_sdk.features.getUInt16
import com.st.blue_sdk.features.requireBytes
import com.st.blue_sdk.logger.Loggable

/**
 * An amplitude spectrum per axis, sent in several notifications, each starting with a 16-bit
 * sequence number. Packet 0 carries the header: samples per axis (uint16, > 0), axes (uint8,
 * 1..3), frequency step (float, Hz, > 0). Then every packet carries float amplitudes, axis after
 * axis. A packet out of sequence, or beyond the spectrum's size, is dropped with the spectrum so
 * far; each update tells the progress, and the last one carries the whole spectrum.
 */
class FFTAmplitude : Feature<FFTAmplitudeInfo>(NAME, ID) {
    companion object {
        const val NAME = "FFT Amplitude"
        const val ID = 0x0106
    }

    /**
     * -1 means no packet is awaited; only packet 0 can then be accepted.
     */
    private var nextSeq = -1
    private var nSample = 0
    private var nComponents = 0
    private var frequencyStep = 0f
    private val values = ArrayList<Float>()

    override fun extractData(timestamp: Long, data: ByteArray, dataOffset: Int): FeatureUpdate<FFTAmplitudeInfo> {
        requireBytes(name, data, dataOffset, 2)
        val seq = data.getUInt16(dataOffset)
        val expected = nextSeq
        // Cleared before the checks, so a packet that fails a require leaves nothing awaited and
        // the transfer must restart at 0.
        nextSeq = -1
        var offset = dataOffset + 2
        if (seq == 0) {
            // 7 header bytes: uint16 samples, uint8 axes, float step.
            requireBytes(name, data, offset, 7)
            nSample = data.getUInt16(offset)
            nComponents = data[offset + 2].toInt() and 0xFF
            frequencyStep = data.getFloat(offset + 3)
            require(nSample > 0 && nComponents in 1..3 && frequencyStep > 0f) { "$name: bad header" }
            values.clear()
            offset += 7
        } else require(seq == expected) { "$name: packet $seq, $expected expected" }
        val total = nSample * nComponents
        // Amplitudes come in whole 4-byte floats and may not overrun samples × axes.
        require((data.size - offset) % 4 == 0 && values.size + (data.size - offset) / 4 <= total) { "$name: packet $seq too long" }
        for (o in offset until data.size step 4) values += data.getFloat(o)
        val done = values.size == total
        // The sequence is only advanced while the spectrum is incomplete; after the last packet
        // only 0 is accepted.
        if (!done) nextSeq = seq + 1
        val info = FFTAmplitudeInfo(
            FeatureField("Loading", "%", 0, 100, values.size * 100 / total),
            FeatureField("Samples", null, 0, null, nSample),
            FeatureField("Components", null, 1, 3, nComponents),
            FeatureField("Frequency Step", "Hz", 0f, null, frequencyStep),
            if (done) values.chunked(nSample) else emptyList()
        )
        return FeatureUpdate(name, timestamp, data, data.size - dataOffset, info)
    }
}

/** One step of a spectrum's transfer; [components] (amplitudes per axis) is empty until it is complete. */
data class FFTAmplitudeInfo(
    val loading: FeatureField<Int>,
    val nSample: FeatureField<Int>,
    val nComponents: FeatureField<Int>,
    val frequencyStep: FeatureField<Float>,
    val components: List<List<Float>>
) : Loggable {
    private val fields get() = listOf(loading, nSample, nComponents, frequencyStep)
    override val logHeader: String get() = fields.joinToString(",") { it.logHeader }
    override val logValue: String get() = fields.joinToString(",") { it.logValue }
    override val logDoubleValues: List<Double> get() = fields.map { (it.value as Number).toDouble() }
    override fun toString() = fields.joinToString("") { "\t${it.name} = ${it.value} ${it.unit ?: ""}\n" }
}
