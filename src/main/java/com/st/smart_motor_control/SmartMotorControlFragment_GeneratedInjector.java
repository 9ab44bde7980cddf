package com.st.smart_motor_control;

/**
 * Hilt's injection hook for SmartMotorControlFragment.
 */
public interface SmartMotorControlFragment_GeneratedInjector {
  void injectSmartMotorControlFragment(SmartMotorControlFragment smartMotorControlFragment);
}
