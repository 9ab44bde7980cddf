package com.st.predicted_maintenance;

/**
 * Lets a Dagger component inject dependencies into an existing PredictedMaintenanceFragment
 * instance.
 */
public interface PredictedMaintenanceFragment_GeneratedInjector {
  void injectPredictedMaintenanceFragment(PredictedMaintenanceFragment predictedMaintenanceFragment);
}
