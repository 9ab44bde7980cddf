/*
 * Declares the method that injects members into a LogSettingsFragment instance.
 */
package com.st.demo_showcase.ui.log_settings;

public interface LogSettingsFragment_GeneratedInjector {
  void injectLogSettingsFragment(LogSettingsFragment logSettingsFragment);
}
