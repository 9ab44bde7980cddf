package com.st.blue_sdk.services.calibration

import com.st.blue_sdk.features.Feature
import com.st.blue_sdk.features.FeatureCommand
import com.st.blue_sdk.services.NodeServiceConsumer
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Calibration of a node's sensors, by commands to the feature that needs it: [GET_STATUS] asks for
 * the status, [START] starts a calibration; the board answers both with one byte, 1 when the
 * feature is calibrated, 0 when not (it answers [START] once the calibration ends).
 */
interface CalibrationService {
    companion object {
        const val START = 0xFF
        const val GET_STATUS = 0xFE
    }

    /** Whether [feature] is calibrated; null when the board does not answer. */
    suspend fun getCalibration(nodeId: String, feature: Feature<*>): Boolean?

    /** Starts calibrating [feature]; returns the status at its end (null: no answer within 30 s). */
    suspend fun startCalibration(nodeId: String, feature: Feature<*>): Boolean?
}

@Singleton
class CalibrationServiceImpl @Inject constructor(
    private val nodeServiceConsumer: NodeServiceConsumer
) : CalibrationService {
    /**
     * Null when the node is not connected, the command gets no answer, or the answer is empty. Any
     * first byte other than 1 reads as not calibrated.
     */
    private suspend fun send(nodeId: String, feature: Feature<*>, commandId: Int, timeout: Long): Boolean? =
        nodeServiceConsumer.getNodeService(nodeId)?.writeCommand(FeatureCommand(feature, commandId), timeout)
            ?.payload?.firstOrNull()?.let { it.toInt() == 1 }

    /**
     * Two seconds are enough, as the board answers the status at once.
     */
    override suspend fun getCalibration(nodeId: String, feature: Feature<*>) = send(nodeId, feature, CalibrationService.GET_STATUS, 2000)

    /**
     * 30 s, because the board answers START only after the calibration ends.
     */
    override suspend fun startCalibration(nodeId: String, feature: Feature<*>) = send(nodeId, feature, CalibrationService.START, 30000)
}
