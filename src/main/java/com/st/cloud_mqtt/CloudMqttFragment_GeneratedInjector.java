/*
 * Declares the one method that injects dependencies into a given CloudMqttFragment.
 */
package com.st.cloud_mqtt;

public interface CloudMqttFragment_GeneratedInjector {
  void injectCloudMqttFragment(CloudMqttFragment cloudMqttFragment);
}
