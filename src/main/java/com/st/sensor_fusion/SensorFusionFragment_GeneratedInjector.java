package com.st.sensor_fusion;

/**
 * Method Hilt invokes to inject dependencies into SensorFusionFragment.
 */
public interface SensorFusionFragment_GeneratedInjector {
  void injectSensorFusionFragment(SensorFusionFragment sensorFusionFragment);
}
