/*
 * Holds the single required nodeId argument for the beam forming screen and converts it to and
 * from a Bundle and a SavedStateHandle under the key "nodeId". Reading works the same as for
 * BlueVoiceFragmentArgs: an absent key and a null value each raise a distinct
 * IllegalArgumentException, so every returned instance has a non-null nodeId.
 */
package com.st.blue_voice.beamforming

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

public data class BeamFormingFragmentArgs(
  public val nodeId: String,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("nodeId", this.nodeId)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("nodeId", this.nodeId)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): BeamFormingFragmentArgs {
      bundle.setClassLoader(BeamFormingFragmentArgs::class.java.classLoader)
      val __nodeId : String?
      if (bundle.containsKey("nodeId")) {
        __nodeId = bundle.getString("nodeId")
        if (__nodeId == null) {
          throw IllegalArgumentException("Argument \"nodeId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"nodeId\" is missing and does not have an android:defaultValue")
      }
      return BeamFormingFragmentArgs(__nodeId)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): BeamFormingFragmentArgs {
      // Uses the same two checks as fromBundle, this time against the SavedStateHandle's contains
      // and indexed get.
      val __nodeId : String?
      if (savedStateHandle.contains("nodeId")) {
        __nodeId = savedStateHandle["nodeId"]
        if (__nodeId == null) {
          throw IllegalArgumentException("Argument \"nodeId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"nodeId\" is missing and does not have an android:defaultValue")
      }
      return BeamFormingFragmentArgs(__nodeId)
    }
  }
}
