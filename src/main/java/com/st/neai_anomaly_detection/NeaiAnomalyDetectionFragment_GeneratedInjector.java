/*
 * Declares the single method that injects dependencies into a NeaiAnomalyDetectionFragment.
 */
package com.st.neai_anomaly_detection;

public interface NeaiAnomalyDetectionFragment_GeneratedInjector {
  void injectNeaiAnomalyDetectionFragment(NeaiAnomalyDetectionFragment neaiAnomalyDetectionFragment);
}
