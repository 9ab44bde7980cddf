/*
 * Declares the single method through which a NeaiExtrapolationFragment receives its injected
 * dependencies.
 */
package com.st.neai_extrapolation;

public interface NeaiExtrapolationFragment_GeneratedInjector {
  void injectNeaiExtrapolationFragment(NeaiExtrapolationFragment neaiExtrapolationFragment);
}
