/*
 * Carries the required nodeId navigation argument for the FFT amplitude screen and converts it to
 * and from a Bundle or a SavedStateHandle under the "nodeId" key. Both read paths reject an absent
 * key and a present-but-null value with IllegalArgumentException, so any instance they build holds
 * a non-null nodeId.
 */
package com.st.fft_amplitude

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * The args which have to be passed to the fragment
 */
data class FFTAmplitudeFragmentArgs(val nodeId: String) : NavArgs {
    /**
     * Writes under the same "nodeId" key that fromBundle reads and that the fragment's
     * onCreateView looks up in its arguments.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("nodeId", this.nodeId)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("nodeId", this.nodeId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FFTAmplitudeFragmentArgs {
            // Sets this class's loader on the bundle before any value is read from it.
            bundle.setClassLoader(FFTAmplitudeFragmentArgs::class.java.classLoader)
            val __nodeId : String?
            if (bundle.containsKey("nodeId")) {
                __nodeId = bundle.getString("nodeId")
                // A key that is present but maps to null is rejected separately from a missing
                // key, so each case gets its own message.
                if (__nodeId == null) {
                    throw IllegalArgumentException("Argument \"nodeId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"nodeId\" is missing and does not have an android:defaultValue")
            }
            return FFTAmplitudeFragmentArgs(__nodeId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): FFTAmplitudeFragmentArgs {
            // Applies the same two checks as fromBundle to the form written by toSavedStateHandle.
            val __nodeId : String?
            if (savedStateHandle.contains("nodeId")) {
                __nodeId = savedStateHandle["nodeId"]
                if (__nodeId == null) {
                    throw IllegalArgumentException("Argument \"nodeId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"nodeId\" is missing and does not have an android:defaultValue")
            }
            return FFTAmplitudeFragmentArgs(__nodeId)
        }
    }
}
