/*
 * Pairs a drawing color with a label, and LINES supplies three presets: red X, blue Y and green Z.
 */
package com.st.fft_amplitude.utilites

import android.graphics.Color

data class LineConf(val color:Int, val name: String) {
    companion object {
        val LINES = arrayOf(
            LineConf(Color.RED, name = "X"),
            LineConf(Color.BLUE, name = "Y"),
            LineConf(Color.GREEN, name = "Z")
        )
    }
}
