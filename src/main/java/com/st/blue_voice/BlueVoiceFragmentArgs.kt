/*
 * Holds the single required nodeId navigation argument and converts it to and from a Bundle and a
 * SavedStateHandle, always under the key "nodeId". Both readers reject an absent key and a null
 * value, each with its own IllegalArgumentException, so every instance they return has a non-null
 * nodeId.
 */
package com.st.blue_voice

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

public data class BlueVoiceFragmentArgs(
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
    public fun fromBundle(bundle: Bundle): BlueVoiceFragmentArgs {
      bundle.setClassLoader(BlueVoiceFragmentArgs::class.java.classLoader)
      val __nodeId : String?
      if (bundle.containsKey("nodeId")) {
        __nodeId = bundle.getString("nodeId")
        if (__nodeId == null) {
          throw IllegalArgumentException("Argument \"nodeId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"nodeId\" is missing and does not have an android:defaultValue")
      }
      return BlueVoiceFragmentArgs(__nodeId)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): BlueVoiceFragmentArgs {
      val __nodeId : String?
      if (savedStateHandle.contains("nodeId")) {
        __nodeId = savedStateHandle["nodeId"]
        if (__nodeId == null) {
          throw IllegalArgumentException("Argument \"nodeId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"nodeId\" is missing and does not have an android:defaultValue")
      }
      return BlueVoiceFragmentArgs(__nodeId)
    }
  }
}
