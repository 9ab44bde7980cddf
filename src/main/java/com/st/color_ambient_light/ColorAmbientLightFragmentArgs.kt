/*
 * Carries the fragment's single required navigation argument, nodeId. It converts that argument to
 * and from Bundle and SavedStateHandle, always under the key "nodeId". Both readers reject a
 * missing key and a key mapped to null with IllegalArgumentException, so any instance they return
 * holds a non-null id.
 */
package com.st.color_ambient_light

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ColorAmbientLightFragmentArgs(
  val nodeId: String
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("nodeId", this.nodeId)
    return result
  }

  /**
   * Stores under the same key that fromSavedStateHandle reads, so the two calls round-trip the
   * value.
   */
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("nodeId", this.nodeId)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ColorAmbientLightFragmentArgs {
      bundle.setClassLoader(ColorAmbientLightFragmentArgs::class.java.classLoader)
      val __nodeId : String?
      if (bundle.containsKey("nodeId")) {
        __nodeId = bundle.getString("nodeId")
        if (__nodeId == null) {
          throw IllegalArgumentException("Argument \"nodeId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"nodeId\" is missing and does not have an android:defaultValue")
      }
      return ColorAmbientLightFragmentArgs(__nodeId)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        ColorAmbientLightFragmentArgs {
      val __nodeId : String?
      if (savedStateHandle.contains("nodeId")) {
        __nodeId = savedStateHandle["nodeId"]
        if (__nodeId == null) {
          throw IllegalArgumentException("Argument \"nodeId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"nodeId\" is missing and does not have an android:defaultValue")
      }
      return ColorAmbientLightFragmentArgs(__nodeId)
    }
  }
}
