/*
 * Holds the one required navigation argument, nodeId, and converts it to and from a Bundle and a
 * SavedStateHandle under the same "nodeId" key. Both readers throw IllegalArgumentException for a
 * missing key and for a key holding null. As a result, a constructed instance always has a
 * non-null id.
 */
package com.st.legacy_demo

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class LegacyDemoFragmentArgs(
  val nodeId: String
) : NavArgs {
  @Suppress("DEPRECATION")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("nodeId", this.nodeId)
    return result
  }

  /**
   * The SavedStateHandle form lets a ViewModel read the same argument under the identical key.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("nodeId", this.nodeId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): LegacyDemoFragmentArgs {
      // Sets the class loader before reading, so values stored in the bundle resolve with this
      // module's classes.
      bundle.setClassLoader(LegacyDemoFragmentArgs::class.java.classLoader)
      val __nodeId : String?
      if (bundle.containsKey("nodeId")) {
        __nodeId = bundle.getString("nodeId")
        if (__nodeId == null) {
          throw IllegalArgumentException("Argument \"nodeId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"nodeId\" is missing and does not have an android:defaultValue")
      }
      return LegacyDemoFragmentArgs(__nodeId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): LegacyDemoFragmentArgs {
      val __nodeId : String?
      if (savedStateHandle.contains("nodeId")) {
        // Here a stored value of another type is not caught by the null check.
        __nodeId = savedStateHandle["nodeId"]
        if (__nodeId == null) {
          throw IllegalArgumentException("Argument \"nodeId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"nodeId\" is missing and does not have an android:defaultValue")
      }
      return LegacyDemoFragmentArgs(__nodeId)
    }
  }
}
