/*
 * Declares the one method that injects dependencies into a HeartRateDemoFragment instance.
 */
package com.st.heart_rate_demo;

public interface HeartRateDemoFragment_GeneratedInjector {
  void injectHeartRateDemoFragment(HeartRateDemoFragment heartRateDemoFragment);
}
