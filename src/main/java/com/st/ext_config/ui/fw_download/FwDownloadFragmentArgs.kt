/*
 * Holds the firmware download screen's navigation arguments: a required node id and an optional
 * BanksStatus. It converts them to and from a Bundle or a SavedStateHandle under the keys "nodeId"
 * and "bankStatus". The writers store bankStatus as Parcelable or as Serializable, depending on
 * which interface BanksStatus implements. The readers reject a missing or null nodeId with
 * IllegalArgumentException and read an absent bankStatus key as null.
 */
package com.st.ext_config.ui.fw_download

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.st.blue_sdk.features.extended.ext_configuration.BanksStatus
import java.io.Serializable

data class FwDownloadFragmentArgs(
    val nodeId: String,
    val bankStatus: BanksStatus? = null
) : NavArgs {
    /**
     * The Parcelable check is made first, so it wins if BanksStatus implements both interfaces; if
     * it implements neither, bankStatus is left out of the bundle.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("nodeId", this.nodeId)
        if (Parcelable::class.java.isAssignableFrom(BanksStatus::class.java)) {
            result.putParcelable("bankStatus", this.bankStatus as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(BanksStatus::class.java)) {
            result.putSerializable("bankStatus", this.bankStatus as Serializable?)
        }
        return result
    }

    /**
     * Uses the same keys and the same type choice as toBundle, so fromSavedStateHandle can read
     * the result back.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("nodeId", this.nodeId)
        if (Parcelable::class.java.isAssignableFrom(BanksStatus::class.java)) {
            result.set("bankStatus", this.bankStatus as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(BanksStatus::class.java)) {
            result.set("bankStatus", this.bankStatus as Serializable?)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FwDownloadFragmentArgs {
            // The class loader must be set before reading so that the stored bankStatus object can
            // be rebuilt from this module's classes.
            bundle.classLoader = FwDownloadFragmentArgs::class.java.classLoader
            val nodeId : String?
            if (bundle.containsKey("nodeId")) {
                nodeId = bundle.getString("nodeId")
                // A key that is present but holds null is rejected just like a missing key.
                if (nodeId == null) {
                    throw IllegalArgumentException("Argument \"nodeId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"nodeId\" is missing and does not have an android:defaultValue")
            }
            val bankStatus : BanksStatus?
            if (bundle.containsKey("bankStatus")) {
                // If BanksStatus is neither Parcelable nor Serializable, a present bankStatus key
                // throws UnsupportedOperationException instead of being read.
                if (Parcelable::class.java.isAssignableFrom(BanksStatus::class.java) || Serializable::class.java.isAssignableFrom(
                        BanksStatus::class.java)) {
                    // The stored object is cast directly, so a value of any other type fails here
                    // with ClassCastException.
                    bankStatus = bundle.get("bankStatus") as BanksStatus?
                } else {
                    throw UnsupportedOperationException(BanksStatus::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // An absent key gives the same null as the constructor's default.
                bankStatus = null
            }
            return FwDownloadFragmentArgs(nodeId, bankStatus)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): FwDownloadFragmentArgs {
            val nodeId : String?
            if (savedStateHandle.contains("nodeId")) {
                nodeId = savedStateHandle["nodeId"]
                if (nodeId == null) {
                    throw IllegalArgumentException("Argument \"nodeId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"nodeId\" is missing and does not have an android:defaultValue")
            }
            val bankStatus : BanksStatus?
            if (savedStateHandle.contains("bankStatus")) {
                bankStatus = if (Parcelable::class.java.isAssignableFrom(BanksStatus::class.java) || Serializable::class.java.isAssignableFrom(
                        BanksStatus::class.java)) {
                    savedStateHandle["bankStatus"]
                } else {
                    throw UnsupportedOperationException(BanksStatus::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                bankStatus = null
            }
            return FwDownloadFragmentArgs(nodeId, bankStatus)
        }
    }
}
