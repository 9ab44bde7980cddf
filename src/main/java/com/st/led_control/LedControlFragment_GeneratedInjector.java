/*
 * Declares the one method that injects dependencies into a LedControlFragment.
 */
package com.st.led_control;

public interface LedControlFragment_GeneratedInjector {
  void injectLedControlFragment(LedControlFragment ledControlFragment);
}
