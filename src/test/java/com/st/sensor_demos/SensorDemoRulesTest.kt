/*
 * Checks the plain rules behind the sensor demos with no UI involved: turning a heading into a
 * compass point, a gravity vector into pitch and roll, a quaternion into Euler angles and rotated
 * vectors, a log header into plot field names, and FFT amplitudes into frequency points. Each test
 * calls the function directly with inputs chosen so the expected result can be worked out by hand.
 */
package com.st.sensor_demos

import com.st.blue_sdk.features.FeatureField
import com.st.blue_sdk.features.fft.FFTAmplitudeInfo
import com.st.blue_sdk.logger.Loggable
import com.st.compass.direction
import com.st.fft_amplitude.fftPoints
import com.st.fft_amplitude.utilites.FFTPoint
import com.st.level.inclination
import com.st.plot.fieldNames
import com.st.sensor_fusion.Quaternion
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import kotlin.math.round
import kotlin.math.sqrt

class SensorDemoRulesTest {
    /**
     * Rounds each angle to one decimal so float noise from the trigonometry doesn't break list
     * equality; for example 89.99997 becomes round(899.9997) / 10 = 90.0.
     */
    private fun Triple<Float, Float, Float>.rounded() = toList().map { round(it * 10) / 10 }

    @Test
    fun headingToNearestCompassPoint() {
        // The keys sit on both sides of the 22.5° sector edges: 22.4 stays N, 22.5 is already NE,
        // and 337.5 wraps back to N. The cases -90 and 450 expect headings outside 0–360 to be
        // wrapped into range first.
        val cases = mapOf(0f to "N", 22.4f to "N", 22.5f to "NE", 90f to "E", 135f to "SE", 180f to "S",
            225f to "SW", 270f to "W", 314f to "NW", 337.5f to "N", 359.9f to "N", -90f to "W", 450f to "E")
        // The heading is the assertion message, so a failure names the case that broke.
        cases.forEach { (heading, dir) -> assertEquals("$heading", dir, direction(heading)) }
    }

    @Test
    fun gravityToPitchAndRoll() {
        // A reading of 1000 mg straight along +z is a flat board, so both angles must be exactly
        // zero, with no tolerance.
        assertEquals(0f, inclination(0f, 0f, 1000f).pitch, 0f)
        assertEquals(0f, inclination(0f, 0f, 1000f).roll, 0f)
        // All of gravity on +x gives pitch -90, and all of it on +y gives roll +90, which pins
        // down the sign of each axis.
        assertEquals(-90f, inclination(1000f, 0f, 0f).pitch, 0.01f)
        assertEquals(90f, inclination(0f, 1000f, 0f).roll, 0.01f)
        // Upside down (-z) must give roll 180 rather than 0, so roll covers the full circle.
        assertEquals(180f, inclination(0f, 0f, -1000f).roll, 0.01f)
        // (500, 866) is (sin 30°, cos 30°) scaled by 1000, so the expected roll is 30°.
        assertEquals(30f, inclination(0f, 500f, 866f).roll, 0.01f)
    }

    @Test
    fun quaternionToAnglesAndTurnedBoard() {
        // h is sin 45° = cos 45°, so a quaternion with h in one vector slot and in the last
        // (scalar) slot is a 90° turn about that axis.
        val h = (sqrt(2.0) / 2).toFloat()
        assertEquals(listOf(0f, 0f, 0f), Quaternion(0f, 0f, 0f, 1f).eulerAngles().rounded())
        // A turn about z moves the first angle, and a turn about y (next line) moves the second.
        assertEquals(listOf(90f, 0f, 0f), Quaternion(0f, 0f, h, h).eulerAngles().rounded())
        assertEquals(listOf(0f, 90f, 0f), Quaternion(0f, h, 0f, h).eulerAngles().rounded())
        // A negative x component is a -90° turn about x, which shows up in the third angle.
        assertEquals(listOf(0f, 0f, -90f), Quaternion(-h, 0f, 0f, h).eulerAngles().rounded())
        // yaw 90°: the board's front (+y) turns to the left (−x); roll 90°: its top (+z) turns to −y
        assertArrayEquals(floatArrayOf(-1f, 0f, 0f), Quaternion(0f, 0f, h, h).rotate(floatArrayOf(0f, 1f, 0f)), 1e-5f)
        assertArrayEquals(floatArrayOf(0f, -1f, 0f), Quaternion(h, 0f, 0f, h).rotate(floatArrayOf(0f, 0f, 1f)), 1e-5f)
    }

    @Test
    fun plotFieldNamesFromTheLogHeader() {
        // Builds a Loggable with a chosen header and n zero values, so fieldNames can be fed
        // matching and mismatching header and value counts.
        fun sample(header: String, n: Int) = object : Loggable {
            override val logHeader = header
            override val logValue = ""
            override val logDoubleValues = List(n) { 0.0 }
        }
        // When the comma-separated header has as many names as there are values, those names are
        // used, without the space after each comma.
        assertEquals(listOf("X (mg)", "Y (mg)"), fieldNames(sample("X (mg), Y (mg)", 2)))
        // A single header name for three values falls back to the numbered names Value 1 to Value
        // 3.
        assertEquals(listOf("Value 1", "Value 2", "Value 3"), fieldNames(sample("Angle", 3)))
    }

    @Test
    fun spectrumPointsAtMultiplesOfTheStep() {
        // One component with two amplitudes and a frequency step of 0.5.
        val info = FFTAmplitudeInfo(FeatureField("Loading", value = 100), FeatureField("Samples", value = 2),
            FeatureField("Components", value = 1), FeatureField("Frequency Step", value = 0.5f), listOf(listOf(3f, 4f)))
        // Point i gets frequency i × step, so 3 sits at 0 Hz and 4 at 0.5 Hz, with one list per
        // component.
        assertEquals(listOf(listOf(FFTPoint(0f, 3f), FFTPoint(0.5f, 4f))), fftPoints(info))
    }
}
