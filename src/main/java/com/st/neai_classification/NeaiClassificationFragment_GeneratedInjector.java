/*
 * Declares the single method through which a NeaiClassificationFragment receives its injected
 * dependencies.
 */
package com.st.neai_classification;

public interface NeaiClassificationFragment_GeneratedInjector {
  void injectNeaiClassificationFragment(NeaiClassificationFragment neaiClassificationFragment);
}
