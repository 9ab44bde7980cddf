/*
 * Declares the single method that injects dependencies into a MotionAlgorithmsFragment.
 */
package com.st.motion_algorithms;

public interface MotionAlgorithmsFragment_GeneratedInjector {
  void injectMotionAlgorithmsFragment(MotionAlgorithmsFragment motionAlgorithmsFragment);
}
