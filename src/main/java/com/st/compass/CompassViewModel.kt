/*
 * Reads the heading from compass samples and names its compass point. The view model is the
 * calibrated demo for the compass feature.
 */
package com.st.compass

import com.st.blue_sdk.BlueManager
import com.st.blue_sdk.features.compass.Compass
import com.st.blue_sdk.features.compass.CompassInfo
import com.st.blue_sdk.services.calibration.CalibrationService
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Eight points, 45° apart, clockwise from north. For -10, direction gives 350, then (350 + 22.5) /
 * 45 = 8.27, so 8 % 8 = 0 and "N". For 100 it gives 122.5 / 45 = 2.72, so 2 and "E".
 */
private val DIRECTIONS = listOf("N", "NE", "E", "SE", "S", "SW", "W", "NW")

/** The compass point nearest to [heading] (degrees from north, clockwise). */
fun direction(heading: Float): String = DIRECTIONS[(((heading % 360 + 360) % 360 + 22.5f) / 45).toInt() % 8]

/** The board's heading and the calibration of its compass. */
@HiltViewModel
class CompassViewModel @Inject constructor(
    blueManager: BlueManager,
    calibrationService: CalibrationService,
    coroutineScope: CoroutineScope
) : CalibratedDemoViewModel<Float>(blueManager, calibrationService, coroutineScope, Compass.NAME, { (it as? CompassInfo)?.angle?.value }) {
    // The base's value under this name. Samples that are not CompassInfo give null and are
    // skipped.
    val heading: StateFlow<Float?> = value.asStateFlow()
}
