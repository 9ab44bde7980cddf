/*
 * Declares the single method through which a PedometerFragment receives its injected dependencies.
 */
package com.st.pedometer;

public interface PedometerFragment_GeneratedInjector {
  void injectPedometerFragment(PedometerFragment pedometerFragment);
}
