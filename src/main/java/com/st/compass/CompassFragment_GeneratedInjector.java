/*
 * Declares the one method that injects dependencies into a given CompassFragment.
 */
package com.st.compass;

public interface CompassFragment_GeneratedInjector {
  void injectCompassFragment(CompassFragment compassFragment);
}
