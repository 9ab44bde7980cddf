/*
 * Declares the one method Hilt uses to inject dependencies into a
 * ProximityGestureRecognitionFragment.
 */
package com.st.proximity_gesture_recognition;

public interface ProximityGestureRecognitionFragment_GeneratedInjector {
  void injectProximityGestureRecognitionFragment(
      ProximityGestureRecognitionFragment proximityGestureRecognitionFragment);
}
