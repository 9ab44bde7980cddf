/*
 * Holds two time-domain figures: acceleration peak and RMS speed.
 */
package com.st.fft_amplitude.utilites

data class TimeDomainStats(val accPeak:Float, val rmsSpeed:Float)
