/*
 * Declares the one method that injects dependencies into a LegacyDemoFragment.
 */
package com.st.legacy_demo;

public interface LegacyDemoFragment_GeneratedInjector {
  void injectLegacyDemoFragment(LegacyDemoFragment legacyDemoFragment);
}
