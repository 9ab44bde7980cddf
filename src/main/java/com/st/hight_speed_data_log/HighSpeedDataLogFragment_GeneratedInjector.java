/*
 * Declares the one method that injects dependencies into a HighSpeedDataLogFragment instance.
 */
package com.st.hight_speed_data_log;

public interface HighSpeedDataLogFragment_GeneratedInjector {
  void injectHighSpeedDataLogFragment(HighSpeedDataLogFragment highSpeedDataLogFragment);
}
