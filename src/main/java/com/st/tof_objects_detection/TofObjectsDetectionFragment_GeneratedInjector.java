/*
 * Declares one method that receives a TofObjectsDetectionFragment so that its dependencies can be
 * injected into it.
 */
package com.st.tof_objects_detection;

public abstract interface TofObjectsDetectionFragment_GeneratedInjector {
  void injectTofObjectsDetectionFragment(
      TofObjectsDetectionFragment fragment);
}
