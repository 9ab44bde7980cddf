/*
 * Holds one spectrum sample: an amplitude paired with its frequency.
 */
package com.st.fft_amplitude.utilites

data class FFTPoint(val frequency: Float, val amplitude: Float)
