/*
 * Decodes a carbon monoxide reading. extractData reads a 32-bit float at dataOffset and reports 4
 * bytes read. It wraps the value in a COSensorInfo field bounded 0..1000 ppm.
 */
package com.st.blue_sdk.features.co_sensor

import com.st.blue_sdk.features.Feature
import com.st.blue_sdk.features.FeatureField
import com.st.blue_sdk.features.FeatureUpdate
import com.st.blue_sdk.features.getFloat
import com.st.blue_sdk.features.requireBytes

/** Carbon monoxide concentration: a 32-bit float in ppm. */
class COSensor : Feature<COSensorInfo>(NAME, ID) {
    companion object {
        const val NAME = "CO Sensor"
        const val ID = 0x0001
    }

    override fun extractData(timestamp: Long, data: ByteArray, dataOffset: Int): FeatureUpdate<COSensorInfo> {
        requireBytes(name, data, dataOffset, 4)
        // The float is passed on unchanged, and no check here holds it within the field's 0..1000
        // bounds.
        val ppm = data.getFloat(dataOffset)
        return FeatureUpdate(
            featureName = name, timeStamp = timestamp, rawData = data, readByte = 4,
            data = COSensorInfo(FeatureField(name = "CO Concentration", unit = "ppm", min = 0f, max = 1000f, value = ppm))
        )
    }
}
