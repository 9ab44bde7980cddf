/*
 * Declares the single method that injects dependencies into a MotionIntensityFragment.
 */
package com.st.motion_intensity;

public interface MotionIntensityFragment_GeneratedInjector {
  void injectMotionIntensityFragment(MotionIntensityFragment motionIntensityFragment);
}
