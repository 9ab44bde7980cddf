/*
 * Carries the single required nodeId navigation argument and converts it to and from a Bundle or a
 * SavedStateHandle, using the key "nodeId" in both. Both from-methods throw
 * IllegalArgumentException when the key is absent or holds null, so any instance they return has a
 * non-null id.
 */
package com.st.fitness

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class FitnessActivityFragmentArgs(
  val nodeId: String
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("nodeId", this.nodeId)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("nodeId", this.nodeId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): FitnessActivityFragmentArgs {
      // The class loader is set before reading so that the bundle's values are unpacked with this
      // class's loader.
      bundle.setClassLoader(FitnessActivityFragmentArgs::class.java.classLoader)
      val __nodeId : String?
      if (bundle.containsKey("nodeId")) {
        __nodeId = bundle.getString("nodeId")
        if (__nodeId == null) {
          throw IllegalArgumentException("Argument \"nodeId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"nodeId\" is missing and does not have an android:defaultValue")
      }
      return FitnessActivityFragmentArgs(__nodeId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): FitnessActivityFragmentArgs {
      val __nodeId : String?
      if (savedStateHandle.contains("nodeId")) {
        // Unlike fromBundle, no class loader is set here, and the value is read by key through the
        // handle's get operator.
        __nodeId = savedStateHandle["nodeId"]
        if (__nodeId == null) {
          throw IllegalArgumentException("Argument \"nodeId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"nodeId\" is missing and does not have an android:defaultValue")
      }
      return FitnessActivityFragmentArgs(__nodeId)
    }
  }
}
