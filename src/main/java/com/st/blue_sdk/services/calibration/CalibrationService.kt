package com.st.blue_sdk.services.calibration

import com.st.blue_sdk.services.NodeServiceConsumer
import javax.inject.Inject
import javax.inject.Singleton

/** Calibration of a node's sensors. */
interface CalibrationService

@Singleton
class CalibrationServiceImpl @Inject constructor(
    private val nodeServiceConsumer: NodeServiceConsumer
) : CalibrationService
