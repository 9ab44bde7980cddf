/*
 * Defines the single method a component calls to inject this fragment.
 */
package com.st.environmental;

public interface EnvironmentalDemoFragment_GeneratedInjector {
  void injectEnvironmentalDemoFragment(EnvironmentalDemoFragment environmentalDemoFragment);
}
